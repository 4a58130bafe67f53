/*
 * Bottom bar with an emoji-capable text field and a send label, inflated into a vertical
 * LinearLayout and used by InputLayoutParent through InputBottomView. Of that interface only the
 * keyboard methods act here, through the input method manager; showPanel and hidePanel do nothing.
 * The parent link is taken on the first measure pass, so parent calls only work after this view
 * has been measured inside an InputLayoutParent. onInputEnter and onInputExit switch the cursor
 * and the send button between input mode and rest.
 */
package cn.alsafen.liveplus.view.input;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

import com.alriria.live.view.emoji.EmojiItem;
import com.alriria.live.view.emoji.ui.EmojiEditText;

/**
 * Description:聊天界面底部控件
 */
public class MatchCommentChatBottom extends LinearLayout implements InputBottomView{
	private EmojiEditText editText;
	private View.OnClickListener sendClickListener;
	private TextView sendButton;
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
				parentLayout.openPanel(InputBottomView.MODE_EMOJI);
			} else if (id == R.id.tv_send) {
				// Send clicks are forwarded to the listener from setSendClickListener; with none
				// set, the click does nothing.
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
				case 2: {
					KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
					editText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
				}
			}
		}
	};

	public MatchCommentChatBottom(Context context) {
		this(context, null);
	}

	public MatchCommentChatBottom(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.match_comment_input_bottom_layout, this);
		editText = (EmojiEditText) findViewById(R.id.et_content);
		sendButton = (TextView) findViewById(R.id.tv_send);
		sendButton.setOnClickListener(bottomClickListener);
		// The cursor stays hidden until onInputEnter shows it.
		editText.setCursorVisible(false);
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	@Override
	public void showPanel(int mode) {
	}

	@Override
	public void onModeChanged(int mode) {
		hidePanel();
	}

	@Override
	public void hidePanel() {

	}

	@Override
	public void hideKeyboard() {
		inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	@Override
	public void showKeyboard() {
		editText.requestFocus();
		// SHOW_FORCED asks for the keyboard even when the request would not normally show it.
		inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
	}



	public String getInputText() {
		return editText.getText().toString();
	}

	public void clearInput() {
		// A null text becomes empty, with the caret at 0.
		setInputText(null);
	}

	public void hideSendButton() {
		// In input mode the button stays visible, so only a bar at rest hides it.
		if (!panelOpen) {
			sendButton.setVisibility(GONE);
		}
	}

	public void onInputExit() {
		panelOpen = false;
		editText.setCursorVisible(false);
		// On leaving input mode, the send button hides only when the field is empty.
		if (getInputText().length() <= 0) {
			hideSendButton();
		}
	}

	public void onInputEnter() {
		panelOpen = true;
		editText.setCursorVisible(true);
		showSendButton();
	}

	public void showSendButton() {
		sendButton.setVisibility(VISIBLE);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (parentLayout == null) {
			// The parent must be an InputLayoutParent, or this cast throws.
			parentLayout = (InputLayoutParent) getParent();
		}
	}

	public void setInputHintText(String hintText) {
		// A null hint is shown as no hint.
		if (hintText == null) {
			hintText = "";
		}
		editText.setHint(hintText);
	}

	public void setInputText(String text) {
		if (text == null) {
			text = "";
		}
		editText.setText(text);
		// The caret is placed after the last character.
		editText.setSelection(text.length());
	}

	public void setSendClickListener(OnClickListener listener) {
		this.sendClickListener = listener;
	}
}
