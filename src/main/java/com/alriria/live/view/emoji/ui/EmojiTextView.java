/*
 * Replaces emoji codes in newly inserted text with inline images. Each text change scans only the
 * inserted range against every code in the loaded emoji groups. An ImageSpan, scaled to the font's
 * line height, is placed over each match. setText forces an editable buffer so spans can be
 * attached, and text size changes recompute the height used for scaling.
 */
package com.alriria.live.view.emoji.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.volley.toolbox.ImageLoader;
import com.alriria.live.view.emoji.EmojiGroup;
import com.alriria.live.view.emoji.EmojiItem;
import com.alriria.live.view.emoji.EmojiManager;

import java.util.List;

public class EmojiTextView extends AppCompatTextView {
	private int lineHeight;

	public EmojiTextView(Context context) {
		this(context, null);
	}

	public EmojiTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EmojiTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		updateLineHeight();
	}

	@Override
	public void setTextSize(float size) {
		super.setTextSize(size);
		updateLineHeight();
	}

	@Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		updateLineHeight();
	}

	private void updateLineHeight() {
		Paint.FontMetrics fm = getPaint().getFontMetrics();
		// Line height is the full font extent from top to bottom, rounded up. For example, top
		// -20.3 and bottom 5.1 give ceil(25.4) = 26 pixels.
		lineHeight = (int) Math.ceil(fm.bottom - fm.top);
	}

	/**
	 * 将新输入文字中的表情代码替换为图片
	 */
	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		if (EmojiManager.groups == null){
			return;
		}
		if (lengthAfter > 0) {
			// A zero height means it has not been computed yet, so it is computed here before it
			// is used for scaling.
			if (lineHeight == 0) {
				updateLineHeight();
			}
			// Only the inserted range is scanned, so match indexes are relative to start and must
			// be shifted by start when setting spans.
			String s = text.toString().substring(start, start + lengthAfter);
			for (EmojiGroup emojiGroup : EmojiManager.groups) {
				List<EmojiItem> emojiItems = emojiGroup.getItems();
				if (emojiItems == null) {
					continue;
				}
				for (EmojiItem emojiItem : emojiItems) {
					// Empty codes are skipped, because an empty match would never advance index
					// and the loop would not end.
					if (emojiItem.code == null || emojiItem.code.length() == 0)
						continue;
					int index = 0;
					while ((index = s.indexOf(emojiItem.code, index)) != -1) {
						Bitmap bitmap = ImageLoader.getInstance().decodeFileOrAsset(getContext(), emojiGroup.resolvePath(emojiItem.fileName));
						// If the image cannot be decoded, no span is set and the code stays as
						// plain text.
						if (bitmap != null) {
							// Width is scaled by the same factor as height. For example, a 64x32
							// bitmap at line height 26 gets bounds of 52x26.
							Drawable drawable = new BitmapDrawable(bitmap);
							//按行高等比缩放
							drawable.setBounds(0, 0, (int) (lineHeight * 1.0f / drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth()), lineHeight);
							ImageSpan span = new ImageSpan(drawable);
							Editable editable = getEditableText();
							if (editable != null) {
								// The span covers exactly the code's characters. With
								// INCLUSIVE_EXCLUSIVE, text inserted at the code's start joins the
								// span, while text inserted at its end does not.
								editable.setSpan(span, start + index, start + index + emojiItem.code.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
							}
						}

						// Scanning resumes after the match, so overlapping occurrences are not
						// matched twice.
						index = index + emojiItem.code.length();
					}
				}
			}
		}
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		// Every text is stored as Editable whatever type is requested, so getEditableText has a
		// buffer for setSpan in onTextChanged.
		super.setText(text, BufferType.EDITABLE);
	}
}
