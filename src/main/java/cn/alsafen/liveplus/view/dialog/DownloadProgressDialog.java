/*
 * Wraps a number progress bar in a builder dialog for downloads, with a forced mode chosen through
 * DownloadBuilder.setForce. In forced mode, touches outside the dialog are ignored. The back key
 * then goes to the app's double-back exit check instead of closing the dialog. Progress calls do
 * nothing until createView has found the bar.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.ExitHelper;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.daimajia.numberprogressbar.NumberProgressBar;

public class DownloadProgressDialog extends BuilderDialog {
	private NumberProgressBar progressBar;

	public DownloadProgressDialog(Context context, DialogBuilder builder) {
		super(context, builder);

	}

	public DownloadProgressDialog(Context context, int theme,
			DialogBuilder builder) {
		super(context, theme, builder);
	}

	@Override
	public View createView() {
		builder.customView = LayoutInflater.from(context).inflate(R.layout.l_dialog_download, null);
		progressBar = (NumberProgressBar) builder.customView.findViewById(R.id.number_progress_bar);
		// force is read here, so setForce must come before the view is built.
		setCanceledOnTouchOutside(!getDownloadBuilder().force);
		return builder.customView;
	}

	static public class DownloadBuilder extends DialogBuilder {
		protected boolean force = false;

		public DownloadBuilder(Context context) {
			super(context);
			setWindowAnimations(R.style.PopupWindowAnim);
		}

		@Override
		public DownloadProgressDialog create() {
			return new DownloadProgressDialog(context, this);
		}

		public DownloadBuilder setForce(boolean isforce) {
			force = isforce;
			return this;
		}

	}

	public DownloadBuilder getDownloadBuilder() {
		return (DownloadBuilder) builder;
	}

	public void incrementProgress() {
		if (progressBar != null) {
			progressBar.incrementProgressBy(1);
		}
	}

	public void setProgress(int progress) {
		if (progressBar != null) {
			progressBar.setProgress(progress);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// A forced download cannot be dismissed; back only exits the app
		if (keyCode == KeyEvent.KEYCODE_BACK && getDownloadBuilder().force) {
			// context must be a BaseFragmentActivity or the cast fails; the app exits only when
			// the helper accepts this back press.
			if (ExitHelper.exitOnDoubleBack((BaseFragmentActivity) context)) {
				LiveApp.getInstance().exitApp(null);
			}
			// Consuming the key keeps the base dialog from handling back, so the dialog stays
			// open.
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
}
