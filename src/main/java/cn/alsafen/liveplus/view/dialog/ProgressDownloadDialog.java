/*
 * Plain dialog that shows a ProgressView and passes it the ProgressView2 total and current length.
 * The view is found in onCreate, so setMax and setProgress do nothing until the dialog has been
 * shown.
 */
package cn.alsafen.liveplus.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.optimize.ProgressView2;
import cn.alsafen.liveplus.view.ProgressView;

public class ProgressDownloadDialog extends Dialog implements ProgressView2 {

	private ProgressView progressView;

	public ProgressDownloadDialog(@NonNull Context context) {
		super(context);
	}

	@Override
	public void setMax(int length) {
		if (progressView != null) {
			progressView.setTotalProgress(length);
		}
	}

	@Override
	public void setProgress(int currentLength) {
		if (progressView != null) {
			progressView.setProgress(currentLength);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.l_download_layout);
		progressView = findViewById(R.id.progress);
		// Neither back nor an outside touch closes it, so the caller must dismiss it.
		setCancelable(false);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (progressView != null) {
			// Stops any animation still running on the progress view once the dialog leaves the
			// window.
			progressView.clearAnimation();
		}
	}
}
