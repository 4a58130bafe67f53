/*
 * A list row of avatar, name and radio button that reports its checked state through Checkable, so
 * a ListView in single-choice mode can check and uncheck it; each Checkable method forwards to the
 * inner RadioButton, and the row keeps no check state of its own.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

public class SingleChoiceLayout extends RelativeLayout implements Checkable {
	private ImageView avatarView;
	private TextView nameView;
	private RadioButton choiceButton;

	public SingleChoiceLayout(Context context) {
		super(context);
		initViews(context);
	}

	public SingleChoiceLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public SingleChoiceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context);
	}

	private void initViews(Context context) {
		// With attachToRoot true, the layout's children are added to this view and inflate returns
		// this view, so the lookups below search this row's own children.
		View root = LayoutInflater.from(context).inflate(R.layout.lp_layout_foreshow_single, this, true);
		avatarView = root.findViewById(R.id.avatar);
		nameView = root.findViewById(R.id.name);
		choiceButton = root.findViewById(R.id.chioce);
	}

	public ImageView getImageView() {
		return avatarView;
	}

	public TextView getNameView() {
		return nameView;
	}

	@Override
	public boolean isChecked() {
		return choiceButton.isChecked();
	}

	@Override
	public void setChecked(boolean b) {
		choiceButton.setChecked(b);
	}

	@Override
	public void toggle() {
		choiceButton.toggle();
	}
}
