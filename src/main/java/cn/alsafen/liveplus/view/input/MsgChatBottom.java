/*
 * Bottom bar with an emoji-capable text field, a send button and an emoji button that switches
 * between the emoji grid and the soft keyboard; InputLayoutParent drives it through
 * InputBottomView. The emoji button's background shows which input a tap will switch to. showPanel
 * sizes the emoji grid to the keyboard height that InputLayoutParent saved for the current
 * orientation, so the grid takes the keyboard's place. Grid taps edit the text field at the caret.
 * The parent link is taken on the first measure pass.
 */
package cn.alsafen.liveplus.view.input;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.DeviceUtils;
import com.alriria.live.view.emoji.EmojiItem;
import com.alriria.live.view.emoji.ui.EmojiEditText;
import com.alriria.live.view.emoji.ui.EmojiLayout;

/**
 * Description:聊天界面底部控件
 */
public class MsgChatBottom extends LinearLayout implements InputBottomView {
	// 键盘
	private EmojiEditText editText;
	private View.OnClickListener sendClickListener;
	private ImageView sendButton;
	// emoji
	private ImageView emojiButton;
	private EmojiLayout emojiLayout;
	/**
	 * This is null until the first onMeasure sets it from the parent.
	 */
	private InputLayoutParent parentLayout;
	private boolean panelOpen;
	private InputMethodManager inputMethodManager;
	private View.OnClickListener bottomClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.iv_emoji) {
				// A visible grid means this tap returns to the keyboard; otherwise it opens the
				// grid through the parent, so that state and listeners follow.
				if (emojiLayout.isShown()) {
					emojiButton.setBackgroundResource(R.drawable.lp_button_chat_expression_selector);
					hidePanel();
					showKeyboard();
				} else {
					// While the grid is open, the button shows the keyboard drawable.
					emojiButton.setBackgroundResource(R.drawable.lp_button_chat_keyboard_selector);
					parentLayout.openPanel(InputBottomView.MODE_EMOJI);
					hideKeyboard();
				}
			} else if (id == R.id.tv_send) {
				if (sendClickListener != null) {
					sendClickListener.onClick(v);
				}
			}
		}
	};
	private View.OnClickListener emojiClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			EmojiItem item = (EmojiItem) v.getTag(R.id.tag_key);
			if (item == null) {
				return;
			}
			// Type 0 inserts the item's text at the caret, appending when there is no selection
			// (index -1); type 2 replays a delete key press as a backspace; other types do
			// nothing.
			switch (item.type) {
			case 0: {
				int index = editText.getSelectionStart();
				Editable editable = editText.getEditableText();
				if (index < 0) {
					editable.append(item.text);
				} else {
					editable.insert(index, item.text);
				}
				break;
			}
			case 2:
				KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
				editText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
			default:
				break;
			}
		}
	};

	public MsgChatBottom(Context context) {
		this(context, null);
	}

	public MsgChatBottom(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.msg_input_bottom_layout, this);
		editText = (EmojiEditText) findViewById(R.id.et_content);
		sendButton = (ImageView) findViewById(R.id.tv_send);
		emojiButton = (ImageView) findViewById(R.id.iv_emoji);
		emojiLayout = (EmojiLayout) findViewById(R.id.emoji_layout);
		emojiButton.setBackgroundResource(R.drawable.lp_button_chat_expression_selector);
		emojiButton.setOnClickListener(bottomClickListener);
		sendButton.setOnClickListener(bottomClickListener);
		emojiLayout.setOnIconClickListener(emojiClickListener);
		editText.setCursorVisible(false);
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Tapping the field while the grid is shown switches back to the keyboard and resets the
		// button drawable.
		editText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (emojiLayout.isShown()) {
					emojiButton.setBackgroundResource(R.drawable.lp_button_chat_expression_selector);
					hidePanel();
					showKeyboard();
				}
			}
		});

	}

	@Override
	public void showPanel(int mode) {
		if (mode == InputBottomView.MODE_EMOJI) {
			boolean isPortrait = false;
			// This uses the same portrait test as the parent's save (taller than wide), so the
			// height is read from the matching entry.
			if(getRootView().getHeight() > getRootView().getWidth()){
				// 竖屏
				isPortrait = true;
			}
			// emoji
			emojiLayout.getLayoutParams().height = DeviceUtils.getSavedKeyboardHeight(getContext(), isPortrait);
			emojiLayout.refresh();
			// The keyboard is hidden so the grid replaces it instead of sitting beside it.
			inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		}
	}

	@Override
	public void onModeChanged(int mode) {
		hidePanel();
	}

	@Override
	public void hidePanel() {
		emojiLayout.hide();
	}

	@Override
	public void hideKeyboard() {
		inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	@Override
	public void showKeyboard() {
		editText.requestFocus();
		inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
	}

	public void onPanelEnter() {

	}

	public String getInputText() {
		return editText.getText().toString();
	}

	public void clearInput() {
		setInputText(null);
	}

	public void resetEmojiButton() {
		// In input mode the drawable is left as it is.
		if (!panelOpen) {
			emojiButton.setBackgroundResource(R.drawable.lp_button_chat_expression_selector);
		}
	}

	public void onInputExit() {
		panelOpen = false;
		editText.setCursorVisible(false);
		resetEmojiButton();
	}

	public void onInputEnter() {
		panelOpen = true;
		editText.setCursorVisible(true);
		onPanelEnter();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (parentLayout == null) {
			// The parent must be an InputLayoutParent, or this cast throws.
			parentLayout = (InputLayoutParent) getParent();
		}
	}

	public void setInputText(String text) {
		if (text == null) {
			text = "";
		}
		editText.setText(text);
		// A null text becomes empty, and the caret is placed at the end.
		editText.setSelection(text.length());
	}

	public void setSendClickListener(OnClickListener listener) {
		this.sendClickListener = listener;
	}
}
