package cn.alsafen.liveplus.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import cn.alsafen.liveplus.LiveApp;

import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static helpers for the UI: query strings appended to URLs, text shortened to a pixel width,
 * pressed-state drawables, visibility tests on a view's visible rectangle, Activity and Fragment
 * lifecycle checks, alpha and pulse animations with a pre-API-12 fallback, bitmap snapshots of a
 * view and MD5 hex digests. Each visibility test calls isNotVisible first and returns early, so a
 * null view never reaches getLocalVisibleRect. No state is kept between calls.
 */
public class ViewUtils {
	public static String appendRequestParams(String url, RequestParams params){
		try {
			Class<?> clz = params.getClass();
			// The pairs come from the private urlParams field of RequestParams, read by
			// reflection. If the field is missing, the exception is printed and url is returned
			// unchanged; if its value isn't a ConcurrentHashMap, no pair is added.
			Field field = clz.getDeclaredField("urlParams");
			if (!field.isAccessible()) {
				field.setAccessible(true);
			}
			Object obj =field.get(params);
			if(obj instanceof ConcurrentHashMap<?, ?>){
				ConcurrentHashMap<String, String> urlParams = (ConcurrentHashMap<String, String>) obj;
				for (String key : urlParams.keySet()) {
					String value = urlParams.get(key);
					if (!url.contains("?")) {
						url = url + "?" + key + "=" + value;
					} else {
						url = url + "&" + key + "=" + value;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return url;
	}
	
	public static String appendMapParams(String url, Map<String, String> params){
		try {
			// Same joining rule as above; a null map throws inside the try, so url is returned as
			// passed.
			for(String key : params.keySet()){
				String value = params.get(key);
				if (!url.contains("?")) {
					url = url + "?" + key + "=" + value;
				} else {
					url = url + "&" + key + "=" + value;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return url;
	}
	
	public static String ellipsize(String text, float width, int textSize) {
		String result = text == null ? "" : text;
		Paint paint = new Paint();
		paint.setTextSize(textSize);
		if (paint.measureText(result) <= width) {
			return result;
		}
		float w = paint.measureText(new StringBuilder(result).append("...").toString());
		// One trailing character is dropped per pass and the text is measured again with "..."
		// added, until it fits or nothing is left; if even "..." alone is too wide, "..." is still
		// returned.
		while (w > width && result.length() > 0) {
			int len = result.length() - 1;
			result = result.substring(0, len);
			w = paint.measureText(new StringBuilder(result).append("...").toString());
		}
		return new StringBuilder(result).append("...").toString();
	}
	
	/**
	 * 创建一个按钮选择状态Drawable,根据按钮不同的状态，可以使用不同的图片
	 */
	public static StateListDrawable createStateDrawable(int defaultDrawableId, int pressedDrawableId) {  
		// A StateListDrawable uses the first state set that matches, so the empty set, which
		// matches everything, has to come last or it would hide the pressed image. Pressed,
		// selected and checked all show the pressed image.
		Resources res = LiveApp.getInstance().getResources();
		StateListDrawable drawable = new StateListDrawable();  
		drawable.addState(new int[]{android.R.attr.state_pressed}, res.getDrawable(pressedDrawableId));
		drawable.addState(new int[]{android.R.attr.state_selected}, res.getDrawable(pressedDrawableId));
		drawable.addState(new int[]{android.R.attr.state_checked}, res.getDrawable(pressedDrawableId));
		drawable.addState(new int[]{}, res.getDrawable(defaultDrawableId));
		return drawable;  
	}
	
	/**
	 * 判断元素的全局可见区域顶部是否位于屏幕顶端或之上
	 *
	 * @param view 要检测的元素
	 * @return true：元素完全不可见，或其全局可见区域的 top <= 0，false：top > 0
	 */
	public static boolean isTopNotClipped(View view) {
		if (isNotVisible(view)) {
			return true;
		}

		Rect rect = new Rect();
		// The global rectangle is in the root view's coordinates, so top <= 0 means the visible
		// part starts at or above that edge.
		view.getGlobalVisibleRect(rect);

		return rect.top <= 0;
	}

	/**
	 * 这里，如果元素的左上角 (top 和 left) 都可见，
	 * 并且元素的右下角 (bottom 和 height) 都可见，
	 * 则认为元素是完全可见的
	 *
	 * @param view 要检测的元素
	 * @return true：元素完全可见，false：元素不完全可见或完全不可见
	 */
	public static boolean isFullyVisible(View view) {
		if (isNotVisible(view)) {
			return false;
		}

		Rect rect = new Rect();
		view.getLocalVisibleRect(rect);  // 获取元素的可见部分区域（相对于自己的坐标系）

		// Only the vertical edges are compared, so horizontal clipping doesn't count: with height
		// 200, a rect of 0..200 is fully visible and 0..150 is not.
		int height = view.getHeight();

		// 判断是否完全可见
		return rect.top == 0 && rect.bottom == height;
	}
	public static String getAppLabel(Context context) {
		String label = null;
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			label = context.getResources().getString(applicationInfo.labelRes);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return label;
	}
	/**
	 * 播放脉冲动画：缩放跳动，重复2次
	 */
	public static ObjectAnimator playPulseAnimation(View view) {
		// 缩小和放大的动画
		PropertyValuesHolder scaleX = PropertyValuesHolder
				.ofKeyframe("scaleX", Keyframe.ofFloat(0, 1), Keyframe.ofFloat(0.7f, 1.8f), Keyframe.ofFloat(0.8f, 1.9f), Keyframe.ofFloat(0.9f, 2f), Keyframe.ofFloat(1, 1));
		PropertyValuesHolder scaleY = PropertyValuesHolder
				.ofKeyframe("scaleY", Keyframe.ofFloat(0, 1), Keyframe.ofFloat(0.7f, 1.8f), Keyframe.ofFloat(0.8f, 1.9f), Keyframe.ofFloat(0.9f, 2f), Keyframe.ofFloat(1, 1));

		// 创建一个属性动画
		ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
		animator.setDuration(1000);
		// The repeat count adds runs after the first, so the pulse plays three times, 3000 ms in
		// all; each run grows to 2x by 900 ms and drops back to 1 at the end.
		animator.setRepeatCount(2);
		animator.start();
		return animator;
	}

	/**
	 * 判断元素是否有完整可见，从顶部到底部完全可见（即可视高度等于元素实际高度）
	 *
	 * @param view 要检测的元素
	 * @return true：元素的高度完全可见，false：元素的高度被裁剪了部分
	 */
	public static boolean isFullHeightVisible(View view) {
		// Unlike isFullyVisible, a view with no visible part counts as true here. Only the visible
		// height is compared, not where it starts: height 200 with a rect of 0..200 is true, and
		// 0..150 is false.
		if (isNotVisible(view)) {
			return true;
		}

		Rect rect = new Rect();
		view.getLocalVisibleRect(rect);  // 获取元素的可见部分区域（相对于自己的坐标系）

		// 判断元素是否有高度完全可见
		return (rect.bottom - rect.top) == view.getHeight();
	}

	/**
	 * 判断元素是否底部被裁剪
	 *
	 * @param view 要检测的元素
	 * @return true：元素顶部完全可见，底部被裁剪了一部分，false：元素未被裁剪或完全不可见
	 */
	public static boolean isBottomClipped(View view) {
		if (isNotVisible(view)) {
			return false;  // 如果元素完全不可见，不能视为被裁剪
		}

		Rect rect = new Rect();
		view.getLocalVisibleRect(rect);  // 获取元素的可见部分区域（相对于自己的坐标系）

		// 顶部完全可见，底部被裁剪
		return rect.top == 0 && rect.bottom < view.getHeight();
	}

	/**
	 * 判断元素是否完全不可见
	 *
	 * @param view 要检测的元素
	 * @return true：元素完全不可见（即不在屏幕中或被完全裁剪），false：元素有一部分可见
	 */
	public static boolean isNotVisible(View view) {
		// A null view counts as not visible, which is what lets every other test here accept null.
		if (view == null) {
			return true;
		}
		Rect rect = new Rect();
		view.getLocalVisibleRect(rect);

		// 可见区域四边都为0，说明元素完全不可见
		return rect.left == 0 && rect.top == 0 && rect.right == 0 && rect.bottom == 0;
	}

	/**
	 * 判断元素是否已完全滑出视图
	 *
	 * @param view 要检测的元素
	 * @return true：元素完全不可见（即已经完全滑出视图），false：元素仍然部分可见
	 */
	public static boolean isFullyScrolledOut(View view) {
		if (isNotVisible(view)) {
			return true;  // 已经完全不可见
		}

		Rect rect = new Rect();
		view.getLocalVisibleRect(rect);

		// 如果可见区域高度等于负的元素高度，说明元素已完全滑出
		return (rect.bottom - rect.top) == -view.getHeight();
	}

	/**
	 * 判断元素是否只有顶部被裁剪
	 *
	 * @param view 要检测的元素
	 * @return true：元素顶部被裁剪，但底部完全可见，false：元素顶部和底部都没有被裁剪或完全不可见
	 */
	public static boolean isTopClippedOnly(View view) {
		if (isNotVisible(view)) {
			return false;  // 如果完全不可见，不能视为顶部被裁剪
		}

		Rect rect = new Rect();
		view.getLocalVisibleRect(rect);  // 获取元素的可见部分区域（相对于自己的坐标系）

		// 顶部被裁剪，底部完全可见
		return rect.top > 0 && rect.bottom == view.getHeight();
	}

	/**
	 * activity是否死亡
	 */
	public static boolean isActivityDead(Activity activity) {
		// 1. 检查 Activity 是否为 null
		if (activity == null) {
			return true;
		}

		// 2. 检查 Activity 是否正在销毁
		if (activity.isFinishing()) {
			return true;
		}

		// 3. 检查 Activity 是否已经被销毁 (仅适用于 API 17 及以上)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// From API 17 on, isDestroyed decides the result; below that, an unfinished Activity
			// is treated as alive.
			return activity.isDestroyed();
		}

		// 如果 Activity 不是 null 且没有在销毁，认为它仍然存活
		return false;
	}
	/**
	 * 判断 Fragment 是否失活
	 * @param fragment 要检测的 Fragment
	 * @return true：Fragment 已经失活，false：Fragment 仍然活跃
	 */
	public static boolean isFragmentInactive(Fragment fragment) {
		if (fragment == null) {
			return true;  // 如果 Fragment 为 null，视为失活
		}

		// Fragment 已经分离、正在移除或者未添加，视为失活
		if (!fragment.isAdded() || fragment.isRemoving() || fragment.isDetached()) {
			return true;
		}

		// 否则，Fragment 是活跃的
		return false;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	  public static void animateAlpha(final View view, float start, float finish,
	      int duration, final Runnable finishAction) {
	    if (supportsViewAlpha()) {
	      // This path ignores start and fades from the view's current alpha to finish.
	      ViewPropertyAnimator animator = view.animate().alpha(finish).setDuration(duration);
	      // View.animate() returns the same animator for a view each time, so the listener is
	      // cleared first; otherwise a finishAction from an earlier call could fire at the end of
	      // this one.
	      animator.setListener(null);
	      if (finishAction != null) {
	        animator.setListener(new AnimatorListenerAdapter() {
	          @Override
	          public void onAnimationEnd(Animator animation) {
	            finishAction.run();
	          }
	        });
	      }
	    } else {
	      // Fallback below API 12
	      Animation animation = new AlphaAnimation(start, finish);
	      animation.setDuration(duration);
	      // Fill-after keeps the final alpha once the animation ends; without it the view would
	      // return to its old look.
	      animation.setFillAfter(true);
	      if (finishAction != null) {
	        animation.setAnimationListener(new Animation.AnimationListener() {
	          @Override
	          public void onAnimationStart(Animation animation) {}
	          @Override
	          public void onAnimationEnd(Animation animation) {
	            // finishAction is posted to the looper of the thread that reaches this line, so it
	            // runs after the end callback returns instead of inside it.
	            new Handler().post(finishAction);
	          }
	          @Override
	          public void onAnimationRepeat(Animation animation) {}
	        });
	      }
	      view.startAnimation(animation);
	    }
	  }
	public static Bitmap captureViewOffset(View view, int viewWidth, int viewHeight, float left, float top, int sampleSize) {
	    // A zero width or height gives no bitmap, because createBitmap needs positive sizes.
	    if (view == null || viewWidth == 0 || viewHeight == 0) {
	      return null;
	    }
	    Bitmap bitmap = null;
	    
	    float scaleW = 1.f / sampleSize;
	    float scaleH = 1.f / sampleSize;
	    // Size and offset both shrink by sampleSize. A 400x300 view with left 100, top 0 and
	    // sampleSize 2 gives a 150x150 bitmap, and the canvas is shifted 50 pixels left before the
	    // half-scale drawing.
	    bitmap = Bitmap.createBitmap((int)(viewWidth * scaleW - left / sampleSize), (int)(viewHeight * scaleH - top / sampleSize), Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(bitmap);
	    // Translate canvas so capturing starts at the given top-left offset.
	    canvas.translate(-left / sampleSize, -top / sampleSize);

	    if (sampleSize > 1) {
	      canvas.scale(scaleW, scaleH);
	    }
	    try {
	      view.draw(canvas);
	    }
	    catch (Exception e) {
	      return null;
	    }
	    return bitmap;
	  }

	  /** Returns a bitmap snapshot of the current state of a view. */
	  public static Bitmap captureView(View view, int viewWidth, int viewHeight, int sampleSize) {
	    return captureViewOffset(view, viewWidth, viewHeight, 0.f, 0.f, sampleSize);
	  }
	  
	  public static String md5(String string) {
	        if (string == null) {
	            return "";
	        }
	        MessageDigest md;
	        try {
	            md = MessageDigest.getInstance("MD5");
	        } catch (NoSuchAlgorithmException e) {
	            return "";
	        }
	        // The string is hashed as bytes of the platform default charset; null input and a
	        // missing MD5 provider both yield "".
	        md.update(string.getBytes());
	        byte[] digested = md.digest();
	        return bytesToHex(digested);
	    }

	    // Hex-encodes the bytes in lower case
	    private static String bytesToHex(byte[] bytes) {
	        StringBuffer output = new StringBuffer();
	        for (int i = 0; i < bytes.length; ++i) {
	            // %02x renders each byte as two lowercase digits and a negative byte as its
	            // unsigned value (-1 gives ff), so a 16-byte digest becomes 32 characters.
	            final String temp = String.format("%02x", bytes[i]);
	            output.append(temp);
	        }
	        return output.toString();
	    }
	    public static boolean supportsViewAlpha() {
	        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
	      }
	  @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	  public static void setViewAlphaCompat(View view, float alpha) {
	    if (supportsViewAlpha()) {
	      view.setAlpha(alpha);
	    } else {
	      Animation animation = new AlphaAnimation(alpha, alpha);
	      animation.setDuration(0);
	      animation.setFillAfter(true);
	      view.startAnimation(animation);
	    }
	  }
}
