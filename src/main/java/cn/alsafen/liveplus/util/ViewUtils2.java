package cn.alsafen.liveplus.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ViewUtils2 {
	/**
	 * On API 12 and up, ViewPropertyAnimator animates from the current alpha and `start` is not
	 * used. Below that, an AlphaAnimation with fillAfter holds the final look without changing the
	 * view's alpha property.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	  public static void animateAlpha(final View view, float start, float finish,
	      int duration, final Runnable finishAction) {
	    if (supportsViewAlpha()) {
	      ViewPropertyAnimator animator = view.animate().alpha(finish).setDuration(duration);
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
	      animation.setFillAfter(true);
	      if (finishAction != null) {
	        animation.setAnimationListener(new Animation.AnimationListener() {
	          @Override
	          public void onAnimationStart(Animation animation) {}
	          @Override
	          public void onAnimationEnd(Animation animation) {
	            // Posted instead of run directly, so finishAction runs after the animation
	            // callback returns. The Handler binds to the calling thread, which must have a
	            // Looper.
	            new Handler().post(finishAction);
	          }
	          @Override
	          public void onAnimationRepeat(Animation animation) {}
	        });
	      }
	      view.startAnimation(animation);
	    }
	  }
	/**
	 * Returns null for a null view, a zero width or height, or if drawing throws. sampleSize is
	 * expected to be at least 1. Example: 1080x1920, sampleSize 2, left 100, top 0 gives a 490x960
	 * bitmap.
	 */
	public static Bitmap captureViewOffset(View view, int viewWidth, int viewHeight, float left, float top, int sampleSize) {
	    if (view == null || viewWidth == 0 || viewHeight == 0) {
	      return null;
	    }
	    Bitmap bitmap = null;
	    
	    float scaleW = 1.f / sampleSize;
	    float scaleH = 1.f / sampleSize;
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
	  
	  /**
	   * Null input gives an empty string, as does a missing MD5 provider. Otherwise the result is
	   * 32 lowercase hex characters. getBytes() uses the platform default charset.
	   */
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
	        md.update(string.getBytes());
	        byte[] digested = md.digest();
	        return bytesToHex(digested);
	    }

	    // Hex-encodes the bytes in lower case
	    private static String bytesToHex(byte[] bytes) {
	        StringBuffer output = new StringBuffer();
	        for (int i = 0; i < bytes.length; ++i) {
	            // %02x formats a negative byte as its unsigned value, so -1 becomes "ff".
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
	      // A zero-duration AlphaAnimation with fillAfter stands in for setAlpha. It replaces any
	      // animation already running on the view.
	      Animation animation = new AlphaAnimation(alpha, alpha);
	      animation.setDuration(0);
	      animation.setFillAfter(true);
	      view.startAnimation(animation);
	    }
	  }
}
