/*
 * Renders one list row for a video that is not yet published. It shows a 16:9 cover, a title, an
 * upload-status icon, the uploader's avatar and name, and, while an upload is in progress, a "done
 * M / total M" progress line. setData binds a PersonalVideoBean, and refreshStatus redraws only
 * the status icon and progress from a newer bean. Clicks on the dot icon and the bottom bar go to
 * the listener set by setPersonalOpeListener, together with the bean and list position that
 * bindData stored as tags on those views.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.adapter.PersonalVideoAdapter;
import cn.alsafen.liveplus.bean.PersonalVideoBean;
import cn.alsafen.liveplus.util.HttpUrlHelper;

import com.android.volley.toolbox.ImageLoader;
import com.weldalia.basketball.util.NumberUtils;
import com.lib.basic.utils.ScreenUtils2;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class PersonalUnUploadView extends LinearLayout implements View.OnClickListener {

    /**
     * Bottom bar height in pixels: 50 dp, converted once and shared by all instances. init() adds
     * it to the cover height to get the row height.
     */
    private static final int bottomBarHeight = ScreenUtils2.dip2px(50);
    private int viewHeight;
    private int screenWidth;
    private RelativeLayout coverLayout;
    private ImageView failIcon;
    private TextView processText;
    private ImageView dotIcon;
    private TextView titleText;
    private ImageView  coverImage;
    private AvatarImageView anchorIcon;
    private TextView anchorName;
    private LinearLayout bottomLayout;

    public PersonalUnUploadView(Context context) {
        super(context);
        init(context);
    }

    public PersonalUnUploadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PersonalUnUploadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        screenWidth = (int)ScreenUtils2.getScreenWidth(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with attachToRoot true places the layout's views inside this LinearLayout, so
        // the findViewById calls below search this row's own children.
        inflater.inflate(R.layout.lp_personal_unupload,this,true);

        setOrientation(LinearLayout.VERTICAL);

        coverLayout = (RelativeLayout) findViewById(R.id.personal_cover_unpublish_fl);
        titleText = (TextView) findViewById(R.id.personal_title_unpublish);
        coverImage = (ImageView)findViewById(R.id.personal_upload_cover_unpublish);
        failIcon = (ImageView) findViewById(R.id.fail_iv_unpublish);
        anchorIcon = (AvatarImageView)findViewById(R.id.personal_anchor_icon_unpublish);
        anchorName = (TextView)findViewById(R.id.personal_anchor_name_unpublish);
        processText = (TextView)findViewById(R.id.personal_video_process_unpublish);
        dotIcon = (ImageView) findViewById(R.id.personal_dot_unpublish);
        bottomLayout = (LinearLayout) findViewById(R.id.personal_bottom_unpublish);

        // The cover spans the screen minus the horizontal margin on both sides, at a 16:9 ratio.
        // For example, a 1080 px screen with a 30 px margin gives 1020 px wide and 1020*9/16 =
        // 573.75, truncated to 573 px high.
        int coverWidth = screenWidth-getResources().getDimensionPixelSize(R.dimen.lp_personal_video_margin_h)*2;
        int coverHeight = (int)(coverWidth*9*1.0f/16);
        viewHeight = coverHeight+bottomBarHeight;
        // AbsListView.LayoutParams size this view as a list row: full screen width, and cover plus
        // bottom bar in height.
        setLayoutParams(new AbsListView.LayoutParams(screenWidth,viewHeight));

        // The cast needs the cover's params to be LinearLayout.LayoutParams, otherwise a
        // ClassCastException is thrown. viewHeight - bottomBarHeight below is just coverHeight
        // again.
        LinearLayout.LayoutParams params = (LayoutParams) coverLayout.getLayoutParams();

        params.width = coverWidth;
        params.height = viewHeight - bottomBarHeight;
        coverLayout.setLayoutParams(params);
        params = (LayoutParams) bottomLayout.getLayoutParams();
        params.width=coverWidth;
        params.height = bottomBarHeight;
        bottomLayout.setLayoutParams(params);

        dotIcon.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);

        // sizeFormat is declared further down but is already set here, because instance field
        // initializers run before the constructor body calls init(). HALF_UP makes 0.25 MB show as
        // "0.3".
        sizeFormat.setRoundingMode(RoundingMode.HALF_UP);
    }

    /**
     * The fail icon is the default, so any pair not matched below also shows it. For example,
     * first argument "3" with local status "2" shows the waiting icon, and "4" with "3" shows the
     * uploading icon.
     */
    private void updateStatusIcon(String vid,String localStatus) {
        int iconRes = R.drawable.personal_upload_fail;
        if ("2".equals(vid)) {
            iconRes = R.drawable.personal_upload_fail;
        } else if ("3".equals(vid) || "4".equals(vid)) {
            if ("0".equals(localStatus) || "1".equals(localStatus)) {
                iconRes = R.drawable.personal_upload_fail;
            } else if ("2".equals(localStatus)) {
                iconRes = R.drawable.personal_waitfor_upload;
            } else if ("3".equals(localStatus)) {
                iconRes = R.drawable.personal_uploading;
            }
        }
        failIcon.setImageResource(iconRes);

    }
    /**
     * The bean and position are stored as tags on the row and on both clickable children, so
     * onClick can read them from whichever view was clicked.
     */
    private void bindData(int pos, PersonalVideoBean bean) {
        if (bean == null) return;
        setTag(R.id.lp_personal_video,bean);
        setTag(R.id.lp_personal_video_pos,pos);

        dotIcon.setTag(R.id.lp_personal_video,bean);
        dotIcon.setTag(R.id.lp_personal_video_pos,pos);

        bottomLayout.setTag(R.id.lp_personal_video,bean);
        bottomLayout.setTag(R.id.lp_personal_video_pos,pos);

        titleText.setText(bean.getTitle());

        // Clearing the bitmap first stops a reused row from keeping the previous item's cover. A
        // non-empty URL that does not start with "/storage" leaves the cover blank.
        coverImage.setImageBitmap(null);
        if (!TextUtils.isEmpty(bean.getImgurl())) {
            if (bean.getImgurl().startsWith("/storage")) {
                // A local file is decoded at a size sampled for screen width by a 16:9 height. For
                // example, 1080 gives 1080*9/16 = 607 after truncation.
                Bitmap bitmap = ImageLoader.getInstance().decodeSampledFile(getContext(), bean.getImgurl(), screenWidth, (int) (screenWidth * 1.0f * 9 / 16));
                coverImage.setImageBitmap(bitmap);
            }
        } else {
            coverImage.setBackgroundResource(R.drawable.cba_default_video_cover);
        }
        ImageLoader.getInstance().loadImage(HttpUrlHelper.ensureHttpUrl(bean.getUserHeadImg()),
                anchorIcon, R.drawable.lp_defult_avatar, true);
        anchorIcon.loadBackground(bean.getPendant());
        // The avatar overlay is drawn only when the bean has auth info, and is cleared otherwise
        // so a reused row does not keep it.
        if (!TextUtils.isEmpty(bean.getAuthInfo())) {
            anchorIcon.loadOverlay(false);
        }else {
            anchorIcon.clearOverlay();
        }
        anchorName.setText(bean.getUserName());
        updateStatusIcon(bean.getVideoStatus(),bean.getLocalStatus());
        updateProgress(bean);
    }

    /**
     * The byte counts are read only when the first status is "3" or "4" and the local status is
     * "3". In every other case the text is hidden and both counts stay 0.
     */
    private void updateProgress(PersonalVideoBean bean) {
        int currUp=0,totalUp=0;
        if ("3".equals(bean.getVideoStatus()) || "4".equals(bean.getVideoStatus())) {
            if ("3".equals(bean.getLocalStatus())) {
                // If either count is not numeric, the method returns here and leaves the text and
                // its visibility as they were.
                if (!NumberUtils.isNumeric(bean.getCurrUpload()) || !NumberUtils.isNumeric(bean.getTotalUpload())) {
                    return;
                }
                if (processText != null)
                    processText.setVisibility(View.VISIBLE);
                currUp = Integer.parseInt(bean.getCurrUpload());
                totalUp = Integer.parseInt(bean.getTotalUpload());
            }else {
                if (processText != null)
                    processText.setVisibility(View.GONE);
            }
        } else {
            if (processText != null)
                processText.setVisibility(View.GONE);
        }


        // Bytes are converted to megabytes with one decimal. For example, 1572864 and 10485760
        // bytes give "1.5M/10.0M".
        String currStr = sizeFormat.format((currUp*1.0/1024)/1024);
        String totalStr = sizeFormat.format((totalUp*1.0/1024)/1024);
        processText.setText(String.valueOf(currStr)+"M/"+String.valueOf(totalStr)+"M");
    }

    private DecimalFormat sizeFormat = new DecimalFormat("0.0");

    public void setData(int pos, PersonalVideoBean bean) {
        if (bean == null) return;
        bindData(pos, bean);
    }

    /**
     * Lighter than setData: title, cover, avatar and tags are left alone. This suits repeated
     * progress updates for a row that is already bound.
     */
    public void refreshStatus(PersonalVideoBean bean) {
        if (bean == null) return;
        if (processText == null) return;
        updateStatusIcon(bean.getVideoStatus(),bean.getLocalStatus());
        updateProgress(bean);
    }

    @Override
    public void onClick(View v) {
        // The position falls back to -1 when the clicked view has no Integer position tag.
        Object objPos = v.getTag(R.id.lp_personal_video_pos);
        int pos = -1;
        if (objPos instanceof Integer) pos = (int)objPos;
        switch (v.getId()) {
            case R.id.personal_dot_unpublish:
                if (opeListener != null) opeListener.onUnpublishedDotClick(v,v.getTag(R.id.
                        lp_personal_video),pos);
                break;
            case R.id.personal_bottom_unpublish:
                if (opeListener != null) opeListener.onUnpublishedBottomClick(v,v.getTag(R.id.
                        lp_personal_video),pos);
                break;
        }
    }

    /**
     * While this is null, clicks on the dot and the bottom bar do nothing.
     */
    private PersonalVideoAdapter.PersonalVideoActionListener opeListener;

    public void setPersonalOpeListener(PersonalVideoAdapter.PersonalVideoActionListener opeListener) {
        this.opeListener = opeListener;
    }
}
