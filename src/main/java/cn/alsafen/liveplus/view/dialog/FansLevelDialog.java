/*
 * Shows a fan's level, medal name and medal image taken from a FansCommentData carried by
 * FansLevelBuilder. createView reads that data once and uses "LV0" and a fixed title when the
 * level or medal name is empty. It loads the medal image with Glide as a bitmap, showing the same
 * logo drawable while loading and on error. Touching outside does not close the dialog; the cancel
 * view does.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.TypefaceTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.weldalia.basketball.schedule.entity.FansCommentListEntity;

public class FansLevelDialog extends BuilderDialog {

	RelativeLayout contentView;



	private TextView titleView;


	private LinearLayout contentLayout;

	private CircleImageView avatarView;

	private TypefaceTextView levelView;

	public FansLevelDialog(Context context, DialogBuilder builder) {
		super(context, builder);
		setCanceledOnTouchOutside(false);
	}

	@Override
	public View createView() {
		builder.customView = LayoutInflater.from(context).inflate(R.layout.layout_fans_level,	null);
		// setFansData must be called before the view is created, since every field below is read
		// from fansData without a null check.
		final FansLevelBuilder fansBuilder = (FansLevelBuilder)this.builder;

		contentView = builder.customView.findViewById(R.id.ll_content_view);


		contentLayout = builder.customView.findViewById(R.id.ll_content);

		avatarView = builder.customView.findViewById(R.id.iv_img);

		levelView = builder.customView.findViewById(R.id.tv_level);

		titleView = builder.customView.findViewById(R.id.tv_fans_title);


		// TextUtils.isEmpty treats null and "" alike, so both fall back to the default text.
		if (!TextUtils.isEmpty(fansBuilder.fansData.getFansLevel())) {
			levelView.setText(fansBuilder.fansData.getFansLevel());
		}
		else {
			levelView.setText("LV0");
		}


		if (!TextUtils.isEmpty(fansBuilder.fansData.getFansMedalName())) {
			titleView.setText(fansBuilder.fansData.getFansMedalName());
		} else {
			titleView.setText("球坛新秀");
		}


		((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).asBitmap()
				.load(fansBuilder.fansData.getFansMedalImg()).placeholder(R.drawable.cba_icon_fans_level_logo))
				.error(R.drawable.cba_icon_fans_level_logo)).fitCenter()).into(avatarView);


		// dismiss rather than cancel, so a cancel listener on this dialog is not called when it
		// closes this way.
		builder.customView.findViewById(R.id.cancel_view).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FansLevelDialog.this.dismiss();
			}
		});

		return builder.customView;
	}

	public static class FansLevelBuilder  extends DialogBuilder {

		public FansLevelBuilder(Context context) {
			super(context);
			setWindowAnimations(R.style.WindowSlideBottomAnim);
		}


		/**
		 * Set only through setFansData and read by createView.
		 */
		FansCommentListEntity.FansCommentData fansData;

		@Override
		public FansLevelDialog create() {
			return new FansLevelDialog(context, this);
		}


		public FansLevelBuilder setFansData(FansCommentListEntity.FansCommentData data) {
			this.fansData = data;
			return this;
		}

	}
}
