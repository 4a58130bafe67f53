/*
 * Custom view that wraps a string by measured character width and draws at most two lines. The
 * constructor loads size, color, spacing and typeface into one Paint. A pre-draw listener records
 * the measured width once, and onDraw does nothing until that width is known. Each draw splits the
 * text into lines, resizes the view's LinearLayout height to fit the lines shown, then draws them.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.Logger;
import com.lib.basic.utils.ScreenUtils2;

import java.util.Vector;

public class LPTextView extends View {
	
	// 显示的文本
	private String text = "";

	private Paint paint = null;

	public int viewWidth;
	
	// 显示文本变量
	protected Vector lines;
	
	public int textHeight;

	private static final String defaultText = "这个人很懒,还木有签名...";

	private float lineSpacing = 0;
	
	private float mTextSize ;

	// 文字正常颜色
	private int mTextColor = 0xAA000000;

	// 提示文字颜色
	private int mHintColor = 0x55000000;

	// 文字格式
	private int typefaceStyle = 0;
	
	// 最多显示行数
	private static final int MAX_LINES = 2;
	
	public LPTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CYTextView);

		try {
			// Attribute indices follow the CYTextView styleable: 2 is text size (12 px fallback),
			// 1 text color, 0 line spacing (2 dp fallback), 3 typeface style.
			mTextSize = a.getDimension(2, 12);
			mTextColor = a.getColor(1, getResources().getColor(android.R.color.black));
			lineSpacing = a.getDimension(0, ScreenUtils2.dip2px(2f));
			typefaceStyle = a.getColor(3, 0);
		} catch (Exception e) {

		} finally {
			a.recycle();
		}

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(mTextColor);
		Logger.logErrorTagged("0122", "mTextSize="+mTextSize);
		paint.setTextSize(mTextSize);

		switch (typefaceStyle) {
		case 1:
			paint.setTypeface(Typeface.SANS_SERIF);
			break;
		case 2:
			paint.setTypeface(Typeface.SERIF);
			break;
		case 3:
			paint.setTypeface(Typeface.MONOSPACE);
			break;
		case 0:
		default:
			paint.setTypeface(Typeface.DEFAULT);
			break;
		}
		ViewTreeObserver vto = getViewTreeObserver();  
		vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {          
			@Override  
			public boolean onPreDraw() {     
				// Acts only on the first pre-draw; after that the listener just lets drawing go
				// on.
				if (!measured) {
					measured = true;
					viewWidth = getMeasuredWidth();
					invalidate();
				}
				return true;
			}   
		}); 
	}

	// 是否初始化完成
	private boolean measured = false;

	private void setupTextAppearance(String text) {
		// Before the first pre-draw this returns early, so an empty string stays empty and the
		// paint keeps its color.
		if (!measured)
			return;

		if (TextUtils.isEmpty(text)) {
			this.text = defaultText;
			paint.setColor(this.mHintColor);
		} else {
			paint.setColor(this.mTextColor);
		}

		this.invalidate();
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (viewWidth == 0) {
			return;
		}
        lines = new Vector(); 
		int lineCount = 0;
		int charSize = (int) mTextSize;
		int lineHeight = charSize + (int)lineSpacing;
        float width = 0;
        int count=0;
        for (int j = 0; j < text.length(); j++) {
        	char a = text.charAt(j);
            float[] widths = new float[1];
            String str = String.valueOf(a);
            paint.getTextWidths(str, widths);
            // A newline ends the current line; it is not drawn and its width is not added.
            if("\n".equals(String.valueOf(a))){
            	lineCount++;
            	lines.addElement(text.substring(count, j));
				count = j+1;// 下一行的第一个字符
				width = 0;
            }else {
            	width +=  (int) Math.ceil(widths[0]);
				// Widths add up as whole pixels. With width 100 and 30 px per char in "abcd", d
				// brings the total to 120, so "abc" becomes a line, j steps back, and d starts the
				// next line, which the last-char branch closes.
				if (width > viewWidth) {
					lineCount++;
					lines.addElement(text.substring(count, j));// 存放在容器中
					j--;// 当前字符放到下一行重新计算
					count = j + 1;// 下一行的第一个字符
					width = 0;
				} else {
					if (j == text.length() - 1) {
						lineCount++;
						lines.addElement(text.substring(count, text.length()));
					}
				}
            }
        }
        // Height covers at most MAX_LINES lines plus 2 px. Size 24 and spacing 6 give 30 px per
        // line, so two or more lines get 62 px.
        int height = lineCount < MAX_LINES? (lineCount * lineHeight) + 2: (MAX_LINES * lineHeight) + 2;        
		if (textHeight != height) {
			// The cast requires LinearLayout params from the parent. Height is only reset when it
			// changed, which avoids a layout pass on every draw.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
			params.height = height;
			setLayoutParams(params);
			textHeight = height;
		}
        for (int i=0,k=0; i < lineCount; i++) {
        	// 只显示最多MAX_LINES行
        	if (i >= MAX_LINES) { 
        		continue;
        	}
        	String line;
            line = (String) lines.elementAt(i);
        	// The baseline of row k sits k line heights plus the text size from the top.
        	canvas.drawText(line, 0, k * lineHeight + charSize, paint);  //画出第i行文本
        	k++;
        }
            
	}
	
 	

	public void setText(String s) {
		text = s == null ? "" : s;
		setupTextAppearance(s);
	}

	

}
