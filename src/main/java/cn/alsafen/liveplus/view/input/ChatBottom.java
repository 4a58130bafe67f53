/*
 * Bottom chat input bar that inflates its layout, then routes clicks through one shared listener.
 * The emoji button opens or closes panel 1 through the parent InputLayoutParent, and the send and
 * input-type buttons are forwarded to every registered listener. Emoji grid taps insert text at
 * the cursor or delete through a simulated key press. The current input type is the selected state
 * of three buttons kept mutually exclusive by setupInputStyle, and a label shows remaining colored
 * danmu or horn counts.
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
import cn.alsafen.liveplus.util.ShareHelper;
import cn.alsafen.liveplus.view.room.DanmuColorView;

import com.lib.basic.utils.DeviceUtils;
import com.lib.basic.utils.BackgroundUtils;
import com.alriria.live.view.emoji.EmojiItem;
import com.alriria.live.view.emoji.ui.EmojiEditText;
import com.alriria.live.view.emoji.ui.EmojiLayout;

import java.util.ArrayList;
import java.util.List;

public class ChatBottom extends LinearLayout implements InputPanel {
	/**
	 * Input type codes, matching the selected button in setupInputStyle, getInputType and
	 * updateSurplusText.
	 */
	public static final int TYPE_NORMAL = 0;
	public static final int TYPE_DANMU = 1;
	public static final int TYPE_HORN = 2;

	/**
	 * Listeners get the send and input-type clicks in the order they were added; duplicates are
	 * rejected when added.
	 */
	private List<View.OnClickListener> chatBottomClickListeners = new ArrayList<View.OnClickListener>();
	private View.OnClickListener buttonClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// The button's selected state records whether the emoji panel is open, so a second tap
			// closes it. This relies on parent, which is only set after the first measure.
			case R.id.iv_emoji:
				if (v.isSelected()) {
					v.setSelected(false);
					// 在其父布局中,重新设置下判断
					parent.dismissInput();
				} else {
					// 向父布局播消息
					v.setSelected(true);
					parent.openPanel(1);
				}
				break;
			case R.id.tv_send:
				notifyClickListeners(v);
				break;
			case R.id.input_normal:
				notifyClickListeners(v);
				break;
			case R.id.input_danmu:
				notifyClickListeners(v);
				break;
			case R.id.input_horn:
				notifyClickListeners(v);
				break;
			}
		}
	};
	private View.OnClickListener emojiClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			// Grid items carry their EmojiItem under R.id.tag_key; views without one are ignored.
			EmojiItem emoji = (EmojiItem) view.getTag(R.id.tag_key);
			if (emoji == null) {
				return;
			}
			// 0 插入表情, 2 删除
			switch (emoji.type) {
			case 0:
				// getSelectionStart is negative when there is no cursor, so the text is appended
				// instead of inserted.
				int curIndex = editText.getSelectionStart();
				Editable editable = editText.getEditableText();
				if (curIndex < 0) {
					editable.append(emoji.text);
				} else {
					editable.insert(curIndex, emoji.text);
				}
				break;
			case 2:
				// Deletion goes through the edit text's own key handling rather than editing the
				// Editable directly.
				KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
				editText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
				break;
			}
		}
	};

	private void notifyClickListeners(View v) {
		// Returns early if no listener was ever added.
		if (chatBottomClickListeners == null || chatBottomClickListeners.size() == 0) {
			return;
		}
		for (View.OnClickListener l: chatBottomClickListeners) {
			l.onClick(v);
		}
	}
	private EmojiEditText editText;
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

	public ChatBottom(Context context) {
		this(context, null);
	}

	public ChatBottom(Context context, AttributeSet attrs) {
		super(context, attrs);

		setOrientation(LinearLayout.VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.input_bottom_layout, this);

		editText = (EmojiEditText) findViewById(R.id.et_content);

		sendText = (TextView) findViewById(R.id.tv_send);
		emojiIcon = (ImageView) findViewById(R.id.iv_emoji);
		emojiLayout = (EmojiLayout) findViewById(R.id.emoji_layout);

		normalInput = (ImageView) findViewById(R.id.input_normal);
		danmuInput = (ImageView) findViewById(R.id.input_danmu);
		hornInput = (ImageView) findViewById(R.id.input_horn);
		danmuColorView = (DanmuColorView) findViewById(R.id.input_danmu_view);
		hornNumText = (TextView) findViewById(R.id.input_horn_num);

		emojiIcon.setOnClickListener(buttonClickListener);
		sendText.setOnClickListener(buttonClickListener);
		normalInput.setOnClickListener(buttonClickListener);
		danmuInput.setOnClickListener(buttonClickListener);
		hornInput.setOnClickListener(buttonClickListener);
		emojiLayout.setOnIconClickListener(emojiClickListener);
		// Start with normal input selected and the surplus label hidden (isInitData is false).
		setupInputStyle(0);
		setupSurplusView(0);
		BackgroundUtils.setPressedBackground(getContext(), sendText, R.drawable.button_pressed_default_bg);

		// 软键盘管理类
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// 父
		if (parent == null) {
			// Resolved lazily because the parent is not known during construction; the cast
			// requires the direct parent to implement InputLayoutParent.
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
		// Panel 1 is the emoji panel. Its height is set to the saved keyboard height for the
		// current orientation (portrait when the root view is taller than wide), and the keyboard
		// is hidden so the panel takes its place.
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
		// SHOW_FORCED keeps the keyboard visible even though the focus change comes from code
		// rather than a user tap.
		inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
	}

	public EmojiEditText getETContent() {
		return editText;
	}

	public String getDanmuColor() {
		return danmuColorView.getDanmuColor();
	}

	public void setInputText(String str) {
		if (str == null) {
			str = "";
		}

		editText.setText(str);
		// Puts the cursor at the end, e.g. "abc" leaves the selection at 3.
		editText.setSelection(str.length());
	}

	public String getInputText() {
		return editText.getText().toString();
	}

	public int getInputType() {
		// Danmu wins if more than one button is selected; if none is, the result is TYPE_NORMAL.
		int type = TYPE_NORMAL;
		if (danmuInput.isSelected()) {
			type = TYPE_DANMU;
		} else {
			if (hornInput.isSelected()) {
				type = TYPE_HORN;
			}
		}
		return type;
	}

	public void clearInput() {
		setInputText(null);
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
	 * 设置是否显示表情
	 */
	public void setEmojiVisible(boolean isShow) {
		int v = isShow ? View.VISIBLE : View.GONE;
		emojiIcon.setVisibility(v);
	}

	/**
	 * 设置是否显示弹幕
	 */
	public void setupDanmuVisible(boolean isVisible) {
		int state = isVisible ? VISIBLE : GONE;
		// Hides or shows the whole danmu container, unlike the int overload, which changes only
		// the danmu button.
		findViewById(R.id.input_danmu_fl).setVisibility(state);
	}

	/**
	 * 设置是否显示弹幕按钮
	 */
	public void setupDanmuVisible(int isVisible) {
		if (danmuInput == null) {
			return;
		}

		// Expects a View visibility constant such as VISIBLE or GONE.
		danmuInput.setVisibility(isVisible);
	}

	/**
	 * 设置是否显示弹幕颜色选择
	 */
	public void setupDanmuViewVisible(boolean isVisible) {
		if (danmuColorView == null) {
			return;
		}

		danmuColorView.setupDanmuVisible(isVisible);
	}

	/**
	 * 设置是否显示弹幕颜色选择
	 */
	public void setupDanmuViewVisible(int isVisible) {
		if (danmuColorView == null) {
			return;
		}

		danmuColorView.setupDanmuVisible(isVisible);
	}

	/**
	 * 设置是否显示弹幕及输入类型
	 */
	public void setupVipFunc(boolean isVisible) {
		int state = isVisible ? VISIBLE : GONE;
		// Toggles the danmu container and the input-type row together.
		findViewById(R.id.input_danmu_fl).setVisibility(state);
		findViewById(R.id.input_type).setVisibility(state);
	}

	/**
	 * 设置输入框样式
	 */
	public void setupInputStyle(int type) {
		// Clear all three first so at most one stays selected. An unknown type leaves none
		// selected, which getInputType still reports as TYPE_NORMAL.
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

	/*
	 * 判断指定的输入框类型是否为选中状态, 其他类型按普通输入判断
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

	public void setupSurplusView(int input) {
		updateSurplusText(input, false, 0, 0);
	}

	public void updateSurplusText(int input, boolean isInitData, int surplus, int count) {
		// Without initialized data the label is always hidden, whatever the type.
		if (!isInitData) {
			hornNumText.setVisibility(GONE);
			return;
		}

		if (input == TYPE_NORMAL) {
			hornNumText.setVisibility(GONE);
			return;
		} else if (input == TYPE_DANMU) {

			// 没有弹幕颜色时不显示剩余彩色弹幕
			if (ShareHelper.getColors() == null || ShareHelper.getColors().size() == 0) {
				hornNumText.setVisibility(GONE);
				return;
			}

			// Shown only when at least one danmu color exists in ShareHelper.
			hornNumText.setVisibility(View.VISIBLE);

			// surplus 为-1说明是无限彩色弹幕
			if (surplus != -1 && surplus <= 0) {
				// A surplus of -1 means unlimited. Other values of zero or below mark the color
				// picker as having none left, and this method never sets it back to true. E.g.
				// surplus 0 clears it and shows the surplus prefix followed by 0.
				danmuColorView.setHaveSurplus(false);
			}

			if (surplus == -1) {
				hornNumText.setText("剩余彩色弹幕: 无限");
			} else {
				hornNumText.setText(getResources().getString(R.string.zb_danmu_surplus) + surplus);
			}

		} else if (input == TYPE_HORN) {
			// Horn mode shows count, not surplus. Input codes other than the three known types
			// leave the label unchanged.
			hornNumText.setVisibility(View.VISIBLE);
			hornNumText.setText(getResources().getString(R.string.zb_trump_surplus) + count);
		}

	}

	public void setChatBottomClickListener(View.OnClickListener l) {
		// Adds rather than replaces; the same listener is registered only once.
		if (chatBottomClickListeners == null) {
			chatBottomClickListeners = new ArrayList<View.OnClickListener>();
		}
		if (chatBottomClickListeners.contains(l)) {
			return;
		}
		chatBottomClickListeners.add(l);
	}

}
