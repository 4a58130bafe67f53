/*
 * Supplies drawables for image tags in Html-parsed text. Each source gets a placeholder
 * immediately, wrapped in a LevelListDrawable, while an ImageLoader fetches the bitmap. When the
 * bitmap arrives, it is added as level 1 and scaled to the text height. The TextView's text is
 * then re-set so the span is laid out again.
 */
package cn.alsafen.liveplus.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.lib.basic.utils.ScreenUtils2;

/** 加载网络图片并按文字高度缩放显示 */
public class RemoteImageGetter implements Html.ImageGetter {
    Context context;
    TextView textView;
    int textHeight;
    
	public RemoteImageGetter(TextView textView, Context context,int textHeight)
    {
        this.context = context;
        this.textView = textView;
        this.textHeight = textHeight;
    }
	@Override
	public Drawable getDrawable(String source)
    { 
		// The same LevelListDrawable is returned right away and updated later by the callback. Its
		// bounds start at the placeholder's intrinsic size.
		final LevelListDrawable mDrawable = new LevelListDrawable();
		Drawable empty = context.getResources().getDrawable(R.drawable.lp_chat_gift_default);
		mDrawable.addLevel(0, 0, empty);
		mDrawable.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());
		ImageLoader.getInstance().get(source, new ImageListener() {

			@Override
			public void onResponse(ImageContainer response,
					boolean isImmediate) { 
				Bitmap bmp = response.getBitmap();    
				// A null bitmap, such as in an immediate response before any download, leaves the
				// placeholder showing.
				if (bmp == null) {
					return;
				}
				Drawable icon = new BitmapDrawable(context.getResources(),bmp);
				//目标高度
				int targetHeight = textHeight + ScreenUtils2.dip2px(2.0F);
				//目标宽度
				int targetWidth = targetHeight*icon.getIntrinsicWidth()/icon.getIntrinsicHeight();
				mDrawable.addLevel(1, 1, new BitmapDrawable(context.getResources(),bmp));
				mDrawable.setBounds(0, 0, targetWidth, targetHeight);
				mDrawable.setLevel(1);
				Logger.logInfoTagged("0824", "getText = "+textView.getText());
				// Setting the same text again makes the TextView measure and draw the image span
				// with its new bounds.
				textView.setText(textView.getText());
			}

			@Override
			public void onErrorResponse(VolleyError error) {

			} 
		});
		return mDrawable;
    }
}
