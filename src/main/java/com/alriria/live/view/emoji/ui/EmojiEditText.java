/*
 * An input box that, whenever a newly inserted run of text equals an emoji code exactly, covers
 * that run with an image span as tall as a text line. The height comes from the font metrics,
 * measured at construction and again after each text-size change. The codes come from the shared
 * groups that EmojiManager loads, so text inserted before loading finishes stays plain.
 */
package com.alriria.live.view.emoji.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import com.android.volley.toolbox.ImageLoader;
import com.alriria.live.view.emoji.EmojiGroup;
import com.alriria.live.view.emoji.EmojiItem;
import com.alriria.live.view.emoji.EmojiManager;

import java.util.List;

/**
 * 表情输入框
 */
public class EmojiEditText extends EditText {
	/**
	 * 表情图片高度
	 */
	private int emojiHeight;

	public EmojiEditText(Context context) {
		this(context, null);
	}

	public EmojiEditText(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EmojiEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		measureLineHeight();
	}

	private void measureLineHeight() {
		Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
		// Full top-to-bottom extent of the font, rounded up: a metrics top of -12.4 and bottom of
		// 3.1 give ceil(15.5) = 16 pixels.
		emojiHeight = (int)Math.ceil(fontMetrics.bottom - fontMetrics.top);
	}
	
	@Override
	public void setTextSize(float size) {
		super.setTextSize(size);
		measureLineHeight();
	}
	
	@Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		measureLineHeight();
	}
	
	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		if(lengthAfter > 0) {
			// Measures again if the height is still zero when the first text arrives.
			if(emojiHeight == 0) {
				measureLineHeight();
			}
			// Only the inserted run is checked, and only a whole exact match counts, so typing a
			// code one character at a time adds no image; inserting it in one piece, as a picker
			// tap does, does.
			String s = text.toString().substring(start, start + lengthAfter);
			List<EmojiGroup> groups = EmojiManager.groups;
			if(groups != null) {
				for(EmojiGroup group : groups) {
					List<EmojiItem> items = group.getItems();
					if(items != null) {
						for(EmojiItem item : items) {
							if(TextUtils.isEmpty(item.code)) {
								continue;
							}
							if(item.code.equals(s)) {
								Bitmap bm = ImageLoader.getInstance().decodeFileOrAsset(getContext(), group.resolvePath(item.fileName));
								if(bm != null) {
									Drawable img = new BitmapDrawable(bm);
									// Scaled the same way as addEmojiSpans: width follows the
									// image's aspect ratio at emojiHeight.
									int w = (int)(emojiHeight * 1.0f / img.getIntrinsicHeight() * img.getIntrinsicWidth());
									img.setBounds(0, 0, w, emojiHeight);
									ImageSpan span = new ImageSpan(img);
									getText().setSpan(span, start, start + lengthAfter, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
								}
							}
						}
					}
				}
			}
		}
	}
	
}
