/*
 * A bottom input bar for chat and replies that combines an emoji-capable text field, an emoji
 * panel, gallery and send buttons, and a removable picture preview. It implements the
 * InputBottomView callbacks (showPanel, hidePanel, onModeChanged and the keyboard show/hide pair)
 * and locates its InputLayoutParent lazily, as its own parent, on the first measure pass. Tapping
 * the emoji button asks that parent to open panel type 1. Send and gallery taps are forwarded to a
 * CommentActionListener. The picture path and the preview are kept in step by loadPicture and the
 * close button.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.input.InputBottomView;
import cn.alsafen.liveplus.view.input.InputLayoutParent;

import com.android.volley.toolbox.ImageLoader;
import com.lib.basic.utils.DeviceUtils;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.basic.utils.BackgroundUtils;
import com.alriria.live.view.emoji.EmojiItem;
import com.alriria.live.view.emoji.ui.EmojiEditText;
import com.alriria.live.view.emoji.ui.EmojiLayout;

/**
 * 聊天和回帖输入框
 */

public class CommentInputView extends RelativeLayout implements InputBottomView, View.OnClickListener {

    private EmojiEditText editText;
    private ImageView emojiButton;
    private ImageView galleryButton;
    private EmojiLayout emojiLayout;
    /**
     * Null until the first onMeasure casts the parent view; the emoji button's click handler
     * dereferences it, so it must be set by then.
     */
    private InputLayoutParent parentLayout;
    private InputMethodManager inputMethodManager;
    private TextView sendButton;
    private ImageView picImageView;
    private View picLayout;
    private ImageView picCloseButton;
    /**
     * Null until a picture is set; reset to an empty string by the close button or by a failed
     * decode in loadPicture.
     */
    private String picPath;

    private CommentActionListener actionListener;
    /**
     * Emoji panel icons carry their EmojiItem as a tag under R.id.tag_key. Type 0 inserts the
     * item's text at the cursor, type 2 deletes like a backspace, and any other type or a missing
     * tag is ignored.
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
                    int curIndex = editText.getSelectionStart();
                    Editable text = editText.getEditableText();
                    // getSelectionStart returns -1 when the field has no cursor, so the text is
                    // appended at the end instead of inserted at an index.
                    if (curIndex < 0) {
                        text.append(emojiItem.text);
                    } else {
                        text.insert(curIndex, emojiItem.text);
                    }
                    break;
                case 2:// delete symbol/image
                    // A synthetic DEL key press lets the text field's own key handling decide how
                    // much to remove, so a multi-character emoji or a single character is deleted
                    // without this code knowing its length.
                    KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_DEL);
                    editText.onKeyDown(KeyEvent.KEYCODE_DEL, keyEvent);
                    break;
            }
        }
    };

    public CommentInputView(Context context) {
        this(context, null);
    }

    public CommentInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    /**
     * Only this constructor passes defStyleRes on, and the four-argument super constructor exists
     * only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommentInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Inflates the layout with this view as the parent, so the children attach directly to it. The
     * preview starts hidden until loadPicture shows it, and every button click is routed to
     * onClick. The attrs and style arguments are not read.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyle) {
        LayoutInflater.from(context).inflate(R.layout.l_layout_comment_input, this);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        editText = (EmojiEditText) this.findViewById(R.id.comment_input);
        emojiLayout = (EmojiLayout) this.findViewById(R.id.emoji_layout);
        emojiButton = (ImageView) this.findViewById(R.id.emoji);
        galleryButton = (ImageView) this.findViewById(R.id.gallery);
        picImageView = (ImageView) this.findViewById(R.id.pic);
        sendButton = (TextView) this.findViewById(R.id.comment_send);
        picCloseButton = (ImageView) this.findViewById(R.id.pic_close);
        picLayout = this.findViewById(R.id.pic_layout);
        picLayout.setVisibility(GONE);
        galleryButton.setOnClickListener(this);
        emojiButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        picCloseButton.setOnClickListener(this);
        emojiLayout.setOnIconClickListener(emojiClickListener);
        // An IME send or search action on the keyboard takes the same path as tapping send.
        // Returning true consumes those actions; any other action returns false and keeps its
        // default handling.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                 if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_SEND){
                     sendButton.performClick();
                    return true;
                }
                return false;
            }
        });
        BackgroundUtils.setPressedBackground(getContext(), sendButton, R.drawable.button_pressed_default_bg);
        BackgroundUtils.setPressedBackground(getContext(), emojiButton, R.drawable.button_pressed_default_bg);
        BackgroundUtils.setPressedBackground(getContext(), galleryButton, R.drawable.button_pressed_default_bg);
    }

    /**
     * Only type 1, the emoji panel, is handled; other types do nothing. The panel gets the
     * keyboard height saved for the current shape (isLanScreen is true when the root view is
     * taller than it is wide), so it takes the keyboard's place at the same height. The keyboard
     * is then hidden.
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

    /**
     * Every mode change closes the emoji panel, whatever the type.
     */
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
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Focus is requested first because showSoftInput acts on the view that currently has input
     * focus.
     */
    @Override
    public void showKeyboard() {
        editText.requestFocus();
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Gallery and send are skipped when no listener is set. Emoji relies on parentLayout already
     * being cached by onMeasure. Picture close clears the path, the bitmap and the preview in one
     * step.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gallery:
                if (actionListener != null) {
                    actionListener.onGallery(v);
                }
                break;
            case R.id.emoji:
                parentLayout.openPanel(1);
                break;
            case R.id.comment_send:
                if (actionListener != null) {
                    // The message argument is always empty; the typed text stays in the field,
                    // which is reachable through getEditText.
                    actionListener.onSend(v, "");
                }
                break;
            case R.id.pic_close:
                picPath = "";
                picImageView.setImageBitmap(null);
                picLayout.setVisibility(GONE);
                break;
        }
    }

    /**
     * Caches the parent once, after the normal measure. The cast assumes the parent is an
     * InputLayoutParent and throws ClassCastException otherwise.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (parentLayout == null) {
            // 输入框父控件为InputLayoutParent 方便键盘类型切换
            parentLayout = (InputLayoutParent) getParent();
        }
    }

    public EmojiEditText getEditText() {
        return editText;
    }

    /**
     * Hiding both tools gives the send button side padding. Showing them again leaves that padding
     * in place.
     */
    public void setToolsVisible(boolean visible){
        emojiButton.setVisibility(visible ? VISIBLE : GONE);
        galleryButton.setVisibility(visible ? VISIBLE : GONE);
        if(!visible){
            sendButton.setPadding(getResources().getDimensionPixelOffset(R.dimen.l_home_margin_h),0,
                    getResources().getDimensionPixelOffset(R.dimen.l_home_margin_h),0);
        }
    }

    /**
     * Send-button padding is added only when both tools are hidden; showing either one later does
     * not remove it.
     */
    public void setToolsVisibility(boolean emoji, boolean gallery){
        emojiButton.setVisibility(emoji ? VISIBLE : GONE);
        galleryButton.setVisibility(gallery ? VISIBLE : GONE);
        if(!emoji && !gallery){
            sendButton.setPadding(getResources().getDimensionPixelOffset(R.dimen.l_home_margin_h),0,
                    getResources().getDimensionPixelOffset(R.dimen.l_home_margin_h),0);
        }
    }

    public String getPicPath() {
        return picPath;
    }

    /**
     * loadPicture sets picPath again and may reset it to empty if decoding fails, so getPicPath
     * can differ from the argument afterwards.
     */
    public void setPicPath(String mPicPath) {
        this.picPath = mPicPath;
        loadPicture(picPath);
    }

    public void setBtnClickListener(CommentActionListener l) {
        this.actionListener = l;
    }

    /**
     * 加载图片
     */
    public void loadPicture(String pFilePath) {
        // An empty or null path clears and hides the preview. Otherwise the file is decoded
        // downsampled to about 70dp square. A decoded bitmap is shown in the preview; on a null
        // result only the path is reset to empty.
        picPath = pFilePath;
        if (TextUtils.isEmpty(pFilePath)) {
            picLayout.setVisibility(View.GONE);
            picImageView.setImageBitmap(null);
            return;
        }
        Bitmap bitmap = ImageLoader.getInstance().decodeSampledFile(getContext(), pFilePath, ScreenUtils2.dip2px(70.0F), ScreenUtils2.dip2px(70.0F));
        if (bitmap != null) {
            picLayout.setVisibility(View.VISIBLE);
            picImageView.setImageBitmap(bitmap);
        } else {
            picPath = "";
        }
    }

    /**
     * When isLight is true the bar gets white text on black, the light input shape, and the device
     * view hidden. When false it gets black text on white, the regular shape, and the device view
     * shown.
     */
    public void setTheme(boolean isLight){
        if(isLight){
            editText.setTextColor(getResources().getColor(R.color.white));
            findViewById(R.id.input_layout).setBackgroundColor(getResources().getColor(R.color.black));
            findViewById(R.id.input_bg).setBackgroundDrawable(getResources().getDrawable(R.drawable.l_comment_insert_shape_light));
            findViewById(R.id.device).setVisibility(GONE);
            sendButton.setTextColor(getResources().getColor(R.color.white));
        }else{
            editText.setTextColor(getResources().getColor(R.color.black));
            findViewById(R.id.input_layout).setBackgroundColor(getResources().getColor(R.color.white));
            findViewById(R.id.input_bg).setBackgroundDrawable(getResources().getDrawable(R.drawable.l_comment_insert_shape));
            sendButton.setTextColor(getResources().getColor(R.color.black));
            findViewById(R.id.device).setVisibility(VISIBLE);
        }
    }

    /**
     * Receives send and gallery taps from onClick; both are skipped while no listener is set.
     */
    public interface CommentActionListener {
        void onSend(View view, String msg);

        void onGallery(View view);
    }
}
