package cn.alsafen.liveplus.view.input;

/**
 * Input bar that switches between the soft keyboard and its emoji panel.
 */
public interface InputPanel {

    void showKeyboard();

    void hideKeyboard();

    void hideEmojiLayout(int height);

    void resetEmojiLayout();

    void onPanelChanged(int type);
}
