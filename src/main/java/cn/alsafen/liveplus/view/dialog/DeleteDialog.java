/*
 * Builds a small delete dialog from a DeleteBuilder holding a title, a type and a
 * DeleteClickListener; create() passes the builder to the dialog, and createView reads those
 * fields once. The first button forwards clicks to the caller's listener, while the second button
 * only cancels the dialog.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

public class DeleteDialog extends BuilderDialog {

	public DeleteDialog(Context context, int theme, DialogBuilder builder) {
		super(context, theme, builder);
	}

	/**
	 * Only this form, the one create() uses, lets a touch outside the dialog cancel it.
	 */
	public DeleteDialog(Context context, DialogBuilder builder) {
		super(context, builder);
		setCanceledOnTouchOutside(true);
	}

	@Override
	public View createView() {
		builder.customView = LayoutInflater.from(context).inflate(
				R.layout.del_layout, null);
		// The cast assumes the dialog was given a DeleteBuilder; any other builder type fails
		// here.
		DeleteBuilder deleteBuilder = (DeleteBuilder) this.builder;
		TextView title = (TextView) builder.customView.findViewById(R.id.label);

		TextView firstButton = (TextView) builder.customView
				.findViewById(R.id.btn1);
		// The listener is attached as is, so if none was set the button has no click handler.
		firstButton.setOnClickListener(deleteBuilder.listener);
		View secondButton = builder.customView
				.findViewById(R.id.btn2);
		secondButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DeleteDialog.this.cancel();

			}
		});
		// type starts at 0, so without setType the TYPE_DEFAULT branch runs and the button keeps
		// the layout's text; other values fall through the same way.
		switch (deleteBuilder.type) {
		case DeleteBuilder.TYPE_DELETE:
			firstButton.setText("删除");
			break;
		case DeleteBuilder.TYPE_DELETE_COMMENT:
			firstButton.setText("删除评论");
			break;
		case DeleteBuilder.TYPE_DEFAULT:
			
			break;
		}
		title.setText(deleteBuilder.title);

		return builder.customView;
	}

	public static class DeleteBuilder extends DialogBuilder {
		public final static int TYPE_DEFAULT=0;
		public final static int TYPE_DELETE=1;
		public final static int TYPE_DELETE_COMMENT=3;
		public DeleteClickListener listener;
		public String title;
		public int type;

		public DeleteBuilder(Context context) {
			super(context);
			setWindowAnimations(R.style.WindowSlideBottomAnim);
		}

		@Override
		public DeleteDialog create() {
			return new DeleteDialog(context, this);
		}

		public DeleteBuilder setListener(DeleteClickListener listener) {
			this.listener = listener;
			return this;
		}
		public DeleteBuilder setTitle(String resId) {
			this.title = resId;
			return this;
		}
		public DeleteBuilder setType(int type) {
			this.type = type;
			return this;
		}

	}

	public static abstract class DeleteClickListener implements
			android.view.View.OnClickListener {

		public static final int FIRST_BUTTON = 0;
		public static final int SECOND_BUTTON = 1;

		@Override
		public void onClick(View v) {
			// Turns the view id into a button index so one listener can serve both buttons; any
			// other id is ignored.
			switch (v.getId()) {
			case R.id.btn1:
				onButtonClick(FIRST_BUTTON);
				break;
			case R.id.btn2:
				onButtonClick(SECOND_BUTTON);
				break;
			default:
				break;
			}
		}

		public abstract void onButtonClick(int button);

	}
}
