/*
 * Presents five share targets and a cancel control, built through ShareBuilder. Each target's
 * click calls the builder's ShareListener with this dialog and a fixed number for that target, and
 * the dialog stays open. The caller both performs the share and closes the dialog. Unlike
 * ShareSelectDialog, it passes literal numbers rather than ShareHelper constants.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.ViewUtils;

public class ShareDialog extends BuilderDialog {

	public ShareDialog(Context context, int theme, DialogBuilder builder) {
		super(context, theme, builder);
	}
	/**
	 * Only this form, the one create() uses, enables cancelling by an outside touch.
	 */
	public ShareDialog(Context context, DialogBuilder builder) {
		super(context, builder);
		setCanceledOnTouchOutside(true);
	}

	@Override
	public View createView() {
		builder.customView = LayoutInflater.from(context).inflate(R.layout.comment_share_layout, null);
		// The listener is read at click time, so it must be set before a target is tapped, or the
		// click throws on null.
		final ShareBuilder shareBuilder = (ShareBuilder) builder;
		// Share types: 1 wechat, 2 moments, 3 QQ, 4 Qzone, 5 Sina
		TextView weixinView = builder.customView.findViewById(R.id.share_wechat);
		// Each target gets its own handler plus a top icon that ViewUtils.createStateDrawable
		// builds from two drawables.
		weixinView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareBuilder.listener.onShareSelected(ShareDialog.this, 1);
			}
		});
		weixinView.setCompoundDrawablesWithIntrinsicBounds(null, ViewUtils.createStateDrawable(R.drawable.wechat, R.drawable.wechat_pressed), null, null);
		TextView friendsView = builder.customView.findViewById(R.id.share_circle);
		friendsView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareBuilder.listener.onShareSelected(ShareDialog.this, 2);
			}
		});
		friendsView.setCompoundDrawablesWithIntrinsicBounds(null, ViewUtils.createStateDrawable(R.drawable.circle_new, R.drawable.circel_new_pressed), null, null);

		TextView qqView = builder.customView.findViewById(R.id.share_qq);
		qqView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareBuilder.listener.onShareSelected(ShareDialog.this, 3);
			}
		});
		qqView.setCompoundDrawablesWithIntrinsicBounds(null, ViewUtils.createStateDrawable(R.drawable.qq, R.drawable.qq_pressed), null, null);

		TextView qzoneView = builder.customView.findViewById(R.id.share_qzone);
		qzoneView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareBuilder.listener.onShareSelected(ShareDialog.this, 4);
			}
		});
		qzoneView.setCompoundDrawablesWithIntrinsicBounds(null, ViewUtils.createStateDrawable(R.drawable.qzone, R.drawable.qzone_pressed), null, null);

		TextView sinaView = builder.customView.findViewById(R.id.share_sina);
		sinaView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareBuilder.listener.onShareSelected(ShareDialog.this, 5);
			}
		});
		sinaView.setCompoundDrawablesWithIntrinsicBounds(null, ViewUtils.createStateDrawable(R.drawable.sina, R.drawable.sina_pressed), null, null);

		builder.customView.findViewById(R.id.cancel_view).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// cancel, unlike dismiss, also triggers any cancel listener set on the dialog.
				ShareDialog.this.cancel();
			}
		});
		return builder.customView;
	}

	public static class ShareBuilder extends DialogBuilder {
		public ShareListener listener;

		public ShareBuilder(Context context) {
			super(context);
			setWindowAnimations(R.style.WindowSlideBottomAnim);
		}

		@Override
		public ShareDialog create() {
			return new ShareDialog(context, this);
		}

		public ShareBuilder setListener(ShareListener listener) {
			this.listener = listener;
			return this;
		}

	}

	public abstract static class ShareListener {
		/**
		 * Passing the dialog lets the callback close it, since tapping a target does not close the
		 * dialog.
		 */
		public abstract void onShareSelected(BuilderDialog dialog, int type);
	}
}
