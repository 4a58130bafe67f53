/*
 * Shows one video list card by inflating a card layout and wrapping it in this FrameLayout. The
 * constructors inflate the layout once and size the cover and the black strip from the screen
 * width. bind then fills the image, duration, title, user name and avatar from a list bean, and
 * can be called again to reuse the card.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.ChinaSportVideoListBean;

import com.bumptech.glide.Glide;
import com.lib.basic.utils.ScreenUtils2;

public class ChinaSportCoverView extends FrameLayout {

	private RoundRectImageView coverImage; // 封面图
	private TextView durationText; // 视频时长
	private TextView titleText; // 标题
	private TextView usernameText;
	private AvatarImageView avatarImage;

	public ChinaSportCoverView(Context context) {
		super(context);
		initView(context);
	}

	public ChinaSportCoverView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ChinaSportCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflating with a null root means the card's own root layout attributes are not applied;
		// addView below gives it this FrameLayout's default layout params instead.
		View rootView = inflater.inflate(R.layout.cba_list_item_chinasport, null);
		coverImage = (RoundRectImageView) rootView.findViewById(R.id.iv_video_cover);
		durationText = (TextView) rootView.findViewById(R.id.duration);
		titleText = (TextView) rootView.findViewById(R.id.topic_title);
		usernameText = (TextView) rootView.findViewById(R.id.username);
		avatarImage = (AvatarImageView) rootView.findViewById(R.id.avatar);
		View blackBgView = rootView.findViewById(R.id.black_bg);
		// 封面按 375 宽设计稿的 171x228 比例缩放
		int coverWidth = (int) (ScreenUtils2.screenWidth * 1.0f / 375 * 171);
		// Height keeps the design's 171:228 ratio and the strip keeps 171:50; for example, a 750
		// px screen gives a 342 px wide, 456 px high cover and a 100 px high strip.
		int coverHeight = (int) (coverWidth * 1.0f / 171 * 228);
		coverImage.getLayoutParams().width = coverWidth;
		coverImage.getLayoutParams().height = coverHeight;
		blackBgView.getLayoutParams().width = coverWidth;
		blackBgView.getLayoutParams().height = (int) (coverWidth * 1.0f / 171 * 50);
		addView(rootView);
	}

	/**
	 * Each call overwrites every field, so a recycled card shows nothing from the previous bean;
	 * Glide loads the cover asynchronously into coverImage.
	 */
	public void bind(ChinaSportVideoListBean videoInfo) {
		Glide.with(this.getContext()).load(videoInfo.getImgUrl()).into(coverImage);
		durationText.setText(videoInfo.getTotalTimes());
		titleText.setText(videoInfo.getTitle());
		usernameText.setText(videoInfo.getUserName());
		avatarImage.setAvatarUrl(videoInfo.getUserHeadImg());
	}
}
