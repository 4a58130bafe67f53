/*
 * Presents the same five share targets as ShareDialog but sends all of them through one
 * ShareClickListener supplied via ShareSelectBuilder. createView attaches that listener to every
 * target and gives each a top icon. The listener tells the targets apart by view id and reports a
 * ShareHelper platform constant. Target clicks leave the dialog open, and the cancel control calls
 * cancel().
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.ShareHelper;
import cn.alsafen.liveplus.util.ViewUtils;

public class ShareSelectDialog extends BuilderDialog {

	public ShareSelectDialog(Context context, int theme, DialogBuilder builder) {
		super(context, theme, builder);
	}

	public ShareSelectDialog(Context context, DialogBuilder builder) {
		super(context, builder);
		setCanceledOnTouchOutside(true);
	}

	@Override
	public View createView() {
		builder.customView = LayoutInflater.from(context).inflate(
				R.layout.share_layout, null);
		// The cast assumes a ShareSelectBuilder; a dialog given another builder type fails here.
		ShareSelectBuilder shareBuilder = (ShareSelectBuilder) this.builder;
		TextView firstButton = (TextView) builder.customView
				.findViewById(R.id.share_sina);
		// The listener is attached as is, so setListener must come before the view is built or the
		// targets get no handler.
		firstButton.setOnClickListener(shareBuilder.listener);
		firstButton.setCompoundDrawablesWithIntrinsicBounds(null, ViewUtils.createStateDrawable(R.drawable.sina, R.drawable.sina_pressed), null, null);
		TextView weixinView = (TextView) builder.customView
				.findViewById(R.id.share_wechat);
		weixinView.setOnClickListener(shareBuilder.listener);
		weixinView.setCompoundDrawablesWithIntrinsicBounds(null, ViewUtils.createStateDrawable(R.drawable.wechat, R.drawable.wechat_pressed), null, null);
		TextView friendsView = (TextView) builder.customView
				.findViewById(R.id.share_circle);
		friendsView.setOnClickListener(shareBuilder.listener);
		friendsView.setCompoundDrawablesWithIntrinsicBounds(null, ViewUtils.createStateDrawable(R.drawable.circle_new, R.drawable.circel_new_pressed), null, null);
		TextView qqView = (TextView) builder.customView
				.findViewById(R.id.share_qq);
		qqView.setOnClickListener(shareBuilder.listener);
		qqView.setCompoundDrawablesWithIntrinsicBounds(null, ViewUtils.createStateDrawable(R.drawable.qq, R.drawable.qq_pressed), null, null);
		TextView qzoneView = (TextView) builder.customView
				.findViewById(R.id.share_qzone);
		qzoneView.setOnClickListener(shareBuilder.listener);
		qzoneView.setCompoundDrawablesWithIntrinsicBounds(null, ViewUtils.createStateDrawable(R.drawable.qzone, R.drawable.qzone_pressed), null, null);
		
		// Cancel needs its own handler because the shared listener ignores ids it does not map.
		builder.customView.findViewById(R.id.cancel_view).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShareSelectDialog.this.cancel();
			}
		});
		return builder.customView;
	}

	public static class ShareSelectBuilder extends DialogBuilder {
		public ShareSelectBuilder(Context context) {
			super(context);
			setWindowAnimations(R.style.WindowSlideBottomAnim);
		}

		@Override
		public ShareSelectDialog create() {
			return new ShareSelectDialog(context, this);
		}

		public ShareSelectBuilder setListener(ShareClickListener listener) {
			// Returns the builder so calls can be chained before create().
			this.listener = listener;
			return this;
		}

		public ShareClickListener listener;

	}

	public static abstract class ShareClickListener implements
			android.view.View.OnClickListener {

		// Share types: 1 wechat, 2 moments, 3 QQ, 4 Qzone, 5 Sina
		@Override
		public void onClick(View v) {
			// Dispatching by id means the listener works only on views with these ids; for
			// example, a tap on share_qq reports ShareHelper.PLATFORM_QQ, and any other id hits
			// default and is ignored.
			switch (v.getId()) {
			case R.id.share_wechat:
				onShareSelected(ShareHelper.PLATFORM_WECHAT);
				break;
			case R.id.share_circle:
				onShareSelected(ShareHelper.PLATFORM_WECHAT_MOMENTS);
				break;
			case R.id.share_qq:
				onShareSelected(ShareHelper.PLATFORM_QQ);
				break;
			case R.id.share_qzone:
				onShareSelected(ShareHelper.PLATFORM_QZONE);
				break;
			case R.id.share_sina:
				onShareSelected(ShareHelper.PLATFORM_SINA);
				break;
			default:
				break;
			}
		}

		/**
		 * Receives the ShareHelper platform constant picked by the tapped view's id.
		 */
		public abstract void onShareSelected(int shareType);

	}
}
