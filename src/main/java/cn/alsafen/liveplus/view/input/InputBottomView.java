/*
 * Contract InputLayoutParent calls on its bottom view to open, switch or close the panel and soft
 * keyboard.
 */
package cn.alsafen.liveplus.view.input;

/**
 * Description:底部view，通常为emoji表情gridView
 */
public interface InputBottomView {
    int MODE_EMOJI = 1;

    // 展开
    public void showPanel(int mode);

    // 更改面板
    public void onModeChanged(int mode);

    // 隐藏面板
    public void hidePanel();

    // 隐藏键盘
    public void hideKeyboard();

    // 显示键盘
    public void showKeyboard();
}
