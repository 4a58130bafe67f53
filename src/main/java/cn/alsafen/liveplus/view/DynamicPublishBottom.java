/*
 * A bottom toolbar for composing a post. It holds gallery, emoji, video, lottery, vote and
 * keywords buttons, a notify-fans checkbox, and an emoji panel that writes into a text field owned
 * by the parent's top view. Like the comment bar it implements InputBottomView. It finds both its
 * InputLayoutParent and the target EmojiEditText only on the first measure pass, and only then
 * attaches the emoji panel's click handler. Gallery, keywords and video taps go to a
 * DynamicPublishClickListener; the lottery and vote views are exposed through getters.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.input.InputBottomView;
import cn.alsafen.liveplus.view.input.InputLayoutParent;

import com.lib.basic.utils.DeviceUtils;
import com.alriria.live.view.emoji.EmojiItem;
import com.alriria.live.view.emoji.ui.EmojiEditText;
import com.alriria.live.view.emoji.ui.EmojiLayout;

public class DynamicPublishBottom extends FrameLayout implements InputBottomView, View.OnClickListener {

    private DynamicPublishClickListener clickListener;

    /**
     * Not part of this view's own layout: it is looked up in the parent's top view during the
     * first onMeasure and stays null before that.
     */
    private EmojiEditText contentEditText;
    private ImageView emojiButton;
    private ImageView galleryButton;
    private EmojiLayout emojiLayout;
    private InputLayoutParent parentLayout;
    private InputMethodManager inputMethodManager;
    private TextView keywordsView;
    private CheckBox notifyFansBox;
    private ImageView videoButton;
    private ImageView lotteryButton;
    private ImageView voteButton;
    /**
     * Same emoji handling as the comment bar. Type 0 inserts at the cursor, or appends when there
     * is none, and type 2 sends a DEL key, but into the top view's text field.
     */
    private View.OnClickListener emojiClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EmojiItem emojiItem = (EmojiItem) v.getTag(R.id.tag_key);
            if (emojiItem == null) {
                return;
            }
            switch (emojiItem.type) {
                case 0:// insert emoji symbol
                    int curIndex = contentEditText.getSelectionStart();
                    Editable text = contentEditText.getEditableText();
                    if (curIndex < 0) {
                        text.append(emojiItem.text);
                    } else {
                        text.insert(curIndex, emojiItem.text);
                    }
                    break;
                case 2:// delete symbol/image
                    KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_DEL);
                    contentEditText.onKeyDown(KeyEvent.KEYCODE_DEL, keyEvent);
                    break;
            }
        }
    };

    public DynamicPublishBottom(Context context) {
        super(context);
        initView(context, null);
    }

    public DynamicPublishBottom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DynamicPublishBottom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with a null root drops the layout root's own layout attributes; addView then
        // gives it this FrameLayout's default params, which fill the frame in both directions.
        View view = LayoutInflater.from(context).inflate(R.layout.lp_bottomview_dynamic_publish, null);
        addView(view);
        galleryButton = findViewById(R.id.dynamic_gallery_iv);
        emojiButton = findViewById(R.id.dynamic_emoji_iv);
        videoButton = findViewById(R.id.bbs_video);
        lotteryButton = (ImageView) findViewById(R.id.bbs_lottery);
        voteButton = (ImageView) findViewById(R.id.bbs_vote);
        emojiLayout = findViewById(R.id.dynamic_emoji_layout);
        keywordsView = findViewById(R.id.article_keywords);
        notifyFansBox = findViewById(R.id.inform_fans_cb);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        galleryButton.setOnClickListener(this);
        emojiButton.setOnClickListener(this);
        videoButton.setOnClickListener(this);
        keywordsView.setOnClickListener(this);
        lotteryButton.setOnClickListener(this);
        voteButton.setOnClickListener(this);
    }

    /**
     * As in the comment bar, type 1 sizes the emoji panel to the saved keyboard height for the
     * current shape and hides the keyboard; other types do nothing.
     */
    @Override
    public void showPanel(int type) {
        if (type == 1) {
            boolean isLanScreen = getRootView().getHeight() > getRootView().getWidth();
            ViewGroup.LayoutParams params = emojiLayout.getLayoutParams();
            params.height = DeviceUtils.getSavedKeyboardHeight(getContext(), isLanScreen);
            emojiLayout.refresh();
            hideKeyboard();
        }
    }

    @Override
    public void onModeChanged(int type) {
        emojiLayout.hide();
    }

    @Override
    public void hidePanel() {
        emojiLayout.hide();
    }

    @Override
    public void hideKeyboard() {
        // Any view attached to the window can supply the token; the gallery button is used because
        // it exists from construction, while contentEditText does not.
        inputMethodManager.hideSoftInputFromWindow(galleryButton.getWindowToken(), 0);
    }

    /**
     * Depends on the first measure pass having set contentEditText. Unlike the comment bar, it
     * does not request focus first.
     */
    @Override
    public void showKeyboard() {
        inputMethodManager.showSoftInput(contentEditText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Each listener call is skipped while no listener is set. The emoji case relies on
     * parentLayout already being cached by onMeasure.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dynamic_gallery_iv:
                if (clickListener != null) {
                    clickListener.onGalleryClick();
                }
                break;
            case R.id.dynamic_emoji_iv:
                parentLayout.openPanel(1);
                break;
            case R.id.article_keywords:
                if (clickListener != null) {
                    clickListener.onKeywordsClick();
                }
                break;
            case R.id.bbs_video:
                if (clickListener != null) {
                    clickListener.onVideoClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs the lookups only once. The cast assumes the parent is an InputLayoutParent, and the
     * text field must exist in its top view under dynamic_content_et.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (parentLayout == null) {
            // 输入框父控件为InputLayoutParent 方便键盘类型切换
            parentLayout = (InputLayoutParent) getParent();
            contentEditText = (EmojiEditText) parentLayout.getTopView().findViewById(R.id.dynamic_content_et);
            emojiLayout.setOnIconClickListener(emojiClickListener);
        }
    }

    public boolean getIsNotifyFans() {
        return notifyFansBox.isChecked();
    }

    public void setClickListener(DynamicPublishClickListener l) {
        this.clickListener = l;
    }

    /**
     * A disabled button is also drawn at half opacity, so the state is visible.
     */
    public void setEmojiEnabled(boolean enable) {
        emojiButton.setEnabled(enable);
        emojiButton.setAlpha(enable ? 1F : 0.5F);
    }

    /**
     * Takes a View visibility constant and sets it only when it differs from the current one.
     */
    public void setEmojiVisible(int visible) {
        if (emojiButton.getVisibility() != visible) {
            emojiButton.setVisibility(visible);
        }
    }

    public void setGalleryEnabled(boolean enable) {
        galleryButton.setEnabled(enable);
        galleryButton.setAlpha(enable ? 1F : 0.5F);
    }

    public void setKeywordsEnabled(boolean enable) {
        keywordsView.setEnabled(enable);
        keywordsView.setAlpha(enable ? 1F : 0.5F);
    }

    public void setKeywordsVisible(int visible) {
        if (keywordsView.getVisibility() != visible) {
            keywordsView.setVisibility(visible);
        }
    }

    public void setNotifyFansVisible(int visible) {
        if (notifyFansBox.getVisibility() != visible) {
            notifyFansBox.setVisibility(visible);
        }
    }

    public ImageView getVideoView() {
        return videoButton;
    }

    public ImageView getLotteryView() {
        return lotteryButton;
    }
    public ImageView getVoteView() {
        return voteButton;
    }
    /**
     * The field is null only when the layout lacks the bbs_lottery id, since initView assigns it.
     */
    public void showLotteryButton(){
        if(lotteryButton != null){
            lotteryButton.setVisibility(VISIBLE);
        }
    }
    public void showVoteButton(){
        if(voteButton != null) voteButton.setVisibility(VISIBLE);
    }

    /**
     * Every callback has an empty default body, so subclasses override only the taps they need;
     * the others do nothing.
     */
    public static abstract class DynamicPublishClickListener {
        public void onGalleryClick() {

        }

        public void onKeywordsClick() {

        }

        public void onVideoClick() {

        }
    }
}
