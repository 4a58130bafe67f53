/*
 * Danmu chat input bar that inflates its layout and wires its buttons to one click listener. The
 * emoji button always opens panel 1 through the parent InputLayoutParent. The danmu toggle flips
 * its selected state and the input hint, then forwards the click. The send and input-type clicks
 * go to a single replaceable listener. Emoji grid taps insert text at the cursor or delete through
 * a simulated key press. The input type is read from three buttons whose selected state
 * setupInputStyle keeps mutually exclusive.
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
import android.widget.TextView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.room.DanmuColorView;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.lib.basic.utils.DeviceUtils;
import com.alriria.live.view.emoji.EmojiItem;
import com.alriria.live.view.emoji.ui.EmojiEditText;
import com.alriria.live.view.emoji.ui.EmojiLayout;

/**
 * DanmuChatBottom 弹幕输入布局.
 */
public class DanmuChatBottom extends LinearLayout implements InputPanel {
	public static final int TYPE_NORMAL = 0;
	public static final int TYPE_DANMU = 1;
	public static final int TYPE_HORN = 2;

	/**
	 * Only one listener is kept; setChatBottomClickListener replaces it, and a null listener drops
	 * the forwarded clicks.
	 */
	private View.OnClickListener chatBottomClickListener;
	private View.OnClickListener buttonClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.iv_emoji:
				// Unlike ChatBottom, there is no toggle: every tap asks the parent to open the
				// emoji panel. parent is only set after the first measure.
				parent.openPanel(1);
				break;
			case R.id.iv_danmu:
				// The toggle runs before the listener, so the listener already sees the new
				// selected state.
				toggleDanmu();
				if (chatBottomClickListener != null) {
					chatBottomClickListener.onClick(v);
				}
				break;
			case R.id.tv_send:
				if (chatBottomClickListener != null) {
					chatBottomClickListener.onClick(v);
				}
				break;
			case R.id.input_normal:
				if (chatBottomClickListener != null) {
					chatBottomClickListener.onClick(v);
				}
				break;
			case R.id.input_danmu:
				if (chatBottomClickListener != null) {
					chatBottomClickListener.onClick(v);
				}
				break;
			case R.id.input_horn:
				if (chatBottomClickListener != null) {
					chatBottomClickListener.onClick(v);
				}
				break;
			}
		}
	};
	private View.OnClickListener emojiClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			EmojiItem emoji = (EmojiItem) view.getTag(R.id.tag_key);
			if (emoji == null) {
				return;
			}
			// 0 插入表情, 2 删除
			switch (emoji.type) {
			case 0:
				// getSelectionStart is negative when there is no cursor, so the emoji is appended.
				int curIndex = editText.getSelectionStart();
				Editable editable = editText.getEditableText();
				if (curIndex < 0) {
					editable.append(emoji.text);
				} else {
					editable.insert(curIndex, emoji.text);
				}
				break;
			case 2:
				// Type 2 deletes by sending a DEL key-down to the edit text's own key handling.
				KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
				editText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
				break;
			}
		}
	};
	private EmojiEditText editText;
	private ImageView danmuToggle;
	private TextView sendText;
	private ImageView emojiIcon;
	private EmojiLayout emojiLayout;
	private ImageView normalInput;
	private ImageView danmuInput;
	private ImageView hornInput;
	private InputMethodManager inputMethodManager;
	private InputLayoutParent parent;
	private TextView hornNumText;
	private DanmuColorView danmuColorView;

	public DanmuChatBottom(Context context) {
		this(context, null);
	}

	public DanmuChatBottom(Context context, AttributeSet attrs) {
		super(context, attrs);

		setOrientation(LinearLayout.VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.danmu_input_bottom_layout, this);

		editText = (EmojiEditText) findViewById(R.id.et_content);
		sendText = (TextView) findViewById(R.id.tv_send);
		danmuToggle = (ImageView) findViewById(R.id.iv_danmu);
		emojiIcon = (ImageView) findViewById(R.id.iv_emoji);
		emojiLayout = (EmojiLayout) findViewById(R.id.emoji_layout);
		
		normalInput = (ImageView) findViewById(R.id.input_normal);
		danmuInput = (ImageView) findViewById(R.id.input_danmu);
		hornInput = (ImageView) findViewById(R.id.input_horn);
		danmuColorView = (DanmuColorView) findViewById(R.id.input_danmu_view);
		hornNumText = (TextView) findViewById(R.id.input_horn_num);
		
		danmuToggle.setOnClickListener(buttonClickListener);
		emojiIcon.setOnClickListener(buttonClickListener);
		sendText.setOnClickListener(buttonClickListener);
		emojiLayout.setOnIconClickListener(emojiClickListener);

		normalInput.setOnClickListener(buttonClickListener);
		danmuInput.setOnClickListener(buttonClickListener);
		hornInput.setOnClickListener(buttonClickListener);
		emojiLayout.setOnIconClickListener(emojiClickListener);

		// Start with normal input selected.
		setupInputStyle(0);
		setupSurplusView(0);

		// 软键盘管理类
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

	}

	private void showMessage(String str) {
		Context con = getContext();
		// Toasts only when hosted by a BaseFragmentActivity; in any other context nothing is
		// shown.
		if (con instanceof BaseFragmentActivity) {
			((BaseFragmentActivity) con).showToastText(str);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// 父
		if (parent == null) {
			// Found lazily on the first measure; the direct parent must implement
			// InputLayoutParent.
			parent = (InputLayoutParent) getParent();
		}

	}

	/**
	 * 隐藏表情layout
	 */
	@Override
	public void hideEmojiLayout(int height) {
		// The height argument is not used.
		emojiLayout.hide();
	}

	/**
	 * 初始化表情全局按钮图片改变和表情布局显示隐藏
	 */
	@Override
	public void resetEmojiLayout() {
		emojiLayout.hide();
	}

	/**
	 * 隐藏输入法
	 */
	@Override
	public void hideKeyboard() {
		inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * @param type
	 *            面板类型
	 */
	@Override
	public void onPanelChanged(int type) {
		// For the emoji panel, use the saved keyboard height for the current orientation and hide
		// the keyboard so the panel replaces it.
		if (type == 1) {

			// 设置表情布局高度
			emojiLayout.getLayoutParams().height = DeviceUtils.getSavedKeyboardHeight(getContext(), (getRootView().getHeight() > getRootView().getWidth()));

			emojiLayout.refresh();

			// 隐藏输入法
			inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);

		}

	}

	/**
	 * 显示键盘
	 */
	@Override
	public void showKeyboard() {
		editText.requestFocus();
		// Forced so the keyboard appears even though the focus change comes from code.
		inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
	}

	/**
	 * 获取弹幕颜色
	 * @return
	 */
	public String getDanmuColor() {
		return danmuColorView.getDanmuColor();
	}

	/**
	 * 获取输入文本
	 * @return
	 */
	public String getInputText() {
		// Trimmed, so whitespace-only input comes back as an empty string.
		return editText.getText().toString().trim();
	}

	/**
	 * 获取输入文本类型.
	 * 
	 * @return 类型取值有: TYPE_NORMAL、TYPE_DANMU、TYPE_HORN
	 */
	public int getInputType() {
		int type = TYPE_NORMAL;
		// Danmu wins over horn; with none selected the result is TYPE_NORMAL.
		if (danmuInput.isSelected()) {
			type = TYPE_DANMU;
		} else {
			if (hornInput.isSelected()) {
				type = TYPE_HORN;
			}
		}
		return type;
	}

	/**
	 * 清除输入文本
	 */
	public void clearInput() {
		setInputText(null);
	}
	
	/**
	 * 判断表情选中按键是否为弹幕
	 * @return true为弹幕选中状态,否则为表情选中状态
	 */
	public boolean isEmojiDanmuSelected() {
		// Mirrors the toggle state flipped by toggleDanmu.
		return danmuToggle.isSelected();
	}
	
	/**
	 * 判断弹幕颜色选择是否显示中
	 * @return
	 */
	public boolean isDanmuColorVisible() {
		if (danmuColorView == null) {
			return false;
		} else {
			return danmuColorView.isShown();
		}
	}

	/**
	 *  判断指定的输入框类型是否为选中状态, 其他类型按普通输入判断
	 */
	public boolean isInputTypeSelected(int type) {
		boolean ret;

		// Any type other than danmu or horn checks the normal button.
		if (type == TYPE_DANMU) {
			ret = danmuInput.isSelected();
		} else if (type == TYPE_HORN) {
			ret = hornInput.isSelected();
		} else {
			ret = normalInput.isSelected();
		}

		return ret;
	}
	
	public void selectInputType(int type) {
		// Simulates a tap, so the click goes through buttonClickListener to
		// chatBottomClickListener. The selected state itself changes only through setupInputStyle.
		// Unknown types do nothing.
		if (type == TYPE_NORMAL) {
			normalInput.performClick();
		} else if (type == TYPE_DANMU) {
			danmuInput.performClick();
		} else if (type == TYPE_HORN) {
			hornInput.performClick();
		}
	}
	
	/**
	 * 切换弹幕开关并更新输入提示
	 */
	public void toggleDanmu() {
		// The hint switches to the danmu prompt while selected and back to the normal prompt
		// otherwise.
		danmuToggle.setSelected(!danmuToggle.isSelected());
		if (danmuToggle.isSelected()) {
			editText.setHint(R.string.danmu_input_hint);
		} else {
			editText.setHint(R.string.input_hint);
		}
	}

	public void setChatBottomClickListener(View.OnClickListener l) {
		chatBottomClickListener = l;
	}

	public void setInputText(String str) {
		if (str == null) {
			str = "";
		}

		// A null value becomes empty, and the cursor moves to the end of the new text.
		editText.setText(str);
		editText.setSelection(str.length());
	}

	/**
	 * 设置是否显示弹幕
	 */
	public void setupDanmuVisible(int isVisible) {
		if (danmuInput == null) {
			return;
		}

		// Expects a View visibility constant; only the danmu type button changes.
		danmuInput.setVisibility(isVisible);
	}

	/**
	 * 设置是否显示弹幕
	 */
	public void setupDanmuViewVisible(boolean isVisible) {
		if (danmuColorView == null) {
			return;
		}

		danmuColorView.setupDanmuVisible(isVisible);
	}

	/**
	 * 设置是否显示弹幕
	 */
	public void setupDanmuViewVisible(int isVisible) {
		if (danmuColorView == null) {
			return;
		}

		danmuColorView.setupDanmuVisible(isVisible);
	}
	
	public void setupInputStyle(int type) {
		// Clear all three first so at most one stays selected; an unknown type leaves none
		// selected.
		normalInput.setSelected(false);
		danmuInput.setSelected(false);
		hornInput.setSelected(false);
		if (type == TYPE_NORMAL) {
			normalInput.setSelected(true);
		} else if (type == TYPE_DANMU) {
			danmuInput.setSelected(true);
		} else if (type == TYPE_HORN) {
			hornInput.setSelected(true);
		}
	

	}
	
	/**
	 * 设置剩余文本
	 */
	public void setupSurplusView(int input) {
		Context con = getContext();
		
	}

	
}
