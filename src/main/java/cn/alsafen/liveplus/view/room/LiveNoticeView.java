/*
 * Provides an overlay where the user fills in a watermark notice from preset choices and then
 * exports it as a bitmap. Tapping a field opens a bubble popup list, and the picked entry is
 * written into that field; the update button joins the field texts into the editable content.
 * Submit renders the watermark layout into a bitmap and reports it, with its position and its size
 * relative to the parent, to whichever of the two callbacks are set; hide reports null with zeros
 * instead. animateShow and animateHide slide and fade the overlay in and out, and showing restores
 * the text cursor that capture hides.
 */
package cn.alsafen.liveplus.view.room;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.ClickThrottle;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.view.window.BubbleConfig;
import com.lib.common.view.window.IndicatorDrawer;
import com.lib.common.view.window.PopupHelper;

public class LiveNoticeView extends RelativeLayout {

    /**
     * The single open option popup; it is null when none is showing, because its dismiss listener
     * clears it.
     */
    private PopupHelper popupWindow;

    private TextView hideView;
    private TextView submitView;
    private ViewGroup watermarkLayout;
    /**
     * Reused for every capture; each submit swaps its bitmap in and then detaches it.
     */
    private Canvas canvas = new Canvas();

    private TextView nameView;
    private TextView cityView;
    private TextView typeView;
    private TextView groupView;
    private TextView categoryView;
    private TextView genderView;
    private TextView personView;
    private TextView stageView;
    private TextView updateView;
    private EditText contentEdit;
    /**
     * Optional listeners; if both are set, both are called on submit and on hide.
     */
    private SubmitCallback submitCallback;
    private NewSubmitCallback newSubmitCallback;

    private void showOptions(final View view, String[] options) {
        // Only one popup at a time: a tap while one is showing is ignored.
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            return;
        }
        if (this.popupWindow == null) {
            // The item listener captures this anchor, so the picked option's tag text goes into
            // the field that opened the list; a new popup is built on each opening because
            // dismissal nulls the field.
            this.popupWindow = createPopup(options, 2, new OnClickListener() {

                @Override
                public void onClick(View v) {
                    LiveNoticeView.this.popupWindow.dismiss();
                    ((TextView) view).setText(v.getTag().toString());
                }
            });
            // createPopup returns null for a null or empty option list, and then nothing is shown.
            if (this.popupWindow == null) {
                return;
            }
            this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    LiveNoticeView.this.popupWindow = null;
                }
            });
        }
        if (this.popupWindow != null) {
            this.popupWindow.show(view);
        }
    }

    private void captureAndSubmit(boolean preview) {
        // The cursor is hidden so it does not appear in the exported image; animateShow turns it
        // back on.
        contentEdit.setCursorVisible(false);
        // Capture is posted to run after the current click handling returns and uses the measured
        // size at that point; Bitmap.createBitmap throws if either dimension is zero.
        watermarkLayout.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = Bitmap.createBitmap(watermarkLayout.getMeasuredWidth(), watermarkLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                bitmap.setDensity(getResources().getDisplayMetrics().densityDpi);
                canvas.setBitmap(bitmap);
                watermarkLayout.draw(canvas);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    // Detaching the bitmap leaves the shared canvas holding no reference to it.
                    canvas.setBitmap(null);
                }
                if (submitCallback != null) {
                    submitCallback.onSubmit(bitmap, watermarkLayout.getLeft(), watermarkLayout.getTop());
                }
                if (newSubmitCallback != null) {
                    // Ratios are relative to the parent: with a parent width of 1080, left 108 and
                    // a bitmap width of 540, leftRatio is 0.1 and widthRatio is 0.5; topRatio uses
                    // the parent height.
                    newSubmitCallback.onNewSubmit(bitmap, watermarkLayout.getLeft(), watermarkLayout.getTop(),
                            watermarkLayout.getLeft() * 1.0f / ((View) watermarkLayout.getParent()).getWidth(),
                            watermarkLayout.getTop() * 1.0f / ((View) watermarkLayout.getParent()).getHeight(),
                            bitmap.getWidth() * 1.0f / ((View) watermarkLayout.getParent()).getWidth());
                }
            }
        });
    }

    /**
     * One listener serves every button and dispatches on view id; each field id opens its option
     * list anchored to the tapped view.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_hide:
                    // Taps that ClickThrottle reports as fast are dropped before any callback
                    // runs.
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    if (submitCallback != null) {
                        // Hiding is signalled as a submit with no bitmap and a zeroed position and
                        // ratios, sent to each callback that is set.
                        submitCallback.onSubmit(null, 0, 0);
                    }
                    if (newSubmitCallback != null) {
                        newSubmitCallback.onNewSubmit(null, 0, 0, 0, 0, 0);
                    }
                    break;
                case R.id.tv_submit: // 提交
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    // A capture is made only when at least one callback will receive it.
                    if (submitCallback != null || newSubmitCallback != null) {
                        captureAndSubmit(false);
                    }
                    break;
                case R.id.tv_city: {
                    String[] options = new String[]{"昆山站", "南昌站", "海口站", "长沙站", "总决赛"};
                    showOptions(v, options);
                    break;
                }
                case R.id.tv_type: {
                    String[] options = new String[]{"花剑", "佩剑", "重剑"};
                    showOptions(v, options);
                    break;
                }
                case R.id.tv_group: {
                    String[] options = new String[]{"", "A组", "B组", "公开组"};
                    showOptions(v, options);
                    break;
                }
                case R.id.tv_category: {
                    String[] options = new String[]{"U10", "U12", "U14", "U16", "17+", "老将组", "年龄开放组"};
                    showOptions(v, options);
                    break;
                }
                case R.id.tv_gender: {
                    String[] options = new String[]{"男子", "女子"};
                    showOptions(v, options);
                    break;
                }
                case R.id.tv_person: {
                    String[] options = new String[]{"个人赛", "团体赛"};
                    showOptions(v, options);
                    break;
                }
                case R.id.tv_stage: {
                    String[] options = new String[]{"预赛", "淘汰赛", "半决赛", "三、四名决赛", "决赛"};
                    showOptions(v, options);
                    break;
                }
                case R.id.tv_update: {
                    // Joins the field texts in a fixed order: name and city, two spaces, type,
                    // group and category, two spaces, then gender, person and stage; the result
                    // replaces the edit text.
                    String content = nameView.getText().toString()
                            + cityView.getText().toString()
                            + "  " + typeView.getText().toString()
                            + groupView.getText().toString()
                            + categoryView.getText().toString() + "  "
                            + genderView.getText().toString()
                            + personView.getText().toString()
                            + stageView.getText().toString();
                    contentEdit.setText(content);
                }
                default:
                    break;
            }
        }
    };

    private PopupHelper createPopup(String[] options, int direction, OnClickListener itemClickListener) {
        // A null or empty list yields no popup.
        if (options == null || options.length < 1) {
            return null;
        }
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int dis = ScreenUtils2.dip2px(8);
        layout.setPadding(dis, 0, dis, 0);
        int itemHeight = ScreenUtils2.dip2px(35);
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight);
        // Each row is 35dp tall and at least as wide, and carries its option text as a tag, which
        // the item click listener reads back.
        for (int i = 0, len = options.length; i < len; i++) {
            TextView item = new TextView(getContext());
            item.setMinWidth(itemHeight);
            item.setText(options[i]);
            item.setLayoutParams(itemParams);
            item.setGravity(Gravity.CENTER);
            item.setTextColor(getResources().getColorStateList(R.color.replay_edit_btn_text_color));
            item.setTag(options[i]);
            layout.addView(item);
            item.setOnClickListener(itemClickListener);
        }
        ScrollView scrollView = null;
        View contentView = layout;
        // Lists longer than five rows scroll inside a box exactly five rows tall, so the seven
        // category options show five at once; shorter lists are measured with unspecified specs so
        // the popup wraps its rows.
        if (options.length > 5) {
            scrollView = new ScrollView(getContext());
            scrollView.addView(layout);
            contentView = scrollView;
            scrollView.measure(0, View.MeasureSpec.makeMeasureSpec(itemHeight * 5, View.MeasureSpec.EXACTLY));
        } else {
            contentView.measure(0, 0);
        }
        PopupHelper popupWindow = new PopupHelper(getContext());
        // The bubble is drawn with direction 2, a negative 5dp gap and a semi-transparent black
        // fill.
        popupWindow.attach(contentView, new IndicatorDrawer(new BubbleConfig().setDirection(direction).setGap(ScreenUtils2.dip2px(-5)).setColor(0x99000000)));
        return popupWindow;
    }

    public void setSubmitCallback(SubmitCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    public void setNewSubmitCallback(NewSubmitCallback newSubmitCallback) {
        this.newSubmitCallback = newSubmitCallback;
    }

    /**
     * Receives the bitmap and its left and top within the parent, or null and zeros on hide.
     */
    public interface SubmitCallback {
        void onSubmit(Bitmap bitmap, int left, int top);
    }

    /**
     * Also receives left and top as fractions of the parent width and height, and the bitmap width
     * as a fraction of the parent width.
     */
    public interface NewSubmitCallback {
        void onNewSubmit(Bitmap bitmap, int left, int top, float leftRatio, float topRatio, float widthRatio);
    }

    public LiveNoticeView(Context context) {
        this(context, null);
    }

    public LiveNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#7f000000"));
        // Inflating into this view adds the layout's children under it, so the findViewById calls
        // below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.live_notice_setup_layout, this);

        hideView = (TextView) findViewById(R.id.tv_hide);
        submitView = (TextView) findViewById(R.id.tv_submit);
        watermarkLayout = (ViewGroup) findViewById(R.id.rl_watermark);
        contentEdit = (EditText) findViewById(R.id.et_content);

        nameView = (TextView) findViewById(R.id.tv_name);
        cityView = (TextView) findViewById(R.id.tv_city);
        typeView = (TextView) findViewById(R.id.tv_type);
        groupView = (TextView) findViewById(R.id.tv_group);
        categoryView = (TextView) findViewById(R.id.tv_category);
        genderView = (TextView) findViewById(R.id.tv_gender);
        personView = (TextView) findViewById(R.id.tv_person);
        stageView = (TextView) findViewById(R.id.tv_stage);
        updateView = (TextView) findViewById(R.id.tv_update);

        hideView.setOnClickListener(clickListener);
        submitView.setOnClickListener(clickListener);
        cityView.setOnClickListener(clickListener);
        typeView.setOnClickListener(clickListener);
        groupView.setOnClickListener(clickListener);
        categoryView.setOnClickListener(clickListener);
        genderView.setOnClickListener(clickListener);
        personView.setOnClickListener(clickListener);
        stageView.setOnClickListener(clickListener);
        updateView.setOnClickListener(clickListener);

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After each edit, the watermark is remeasured without constraints and laid out
                // again, so it resizes to fit the text before the next capture.
                watermarkLayout.measure(0, 0);
                contentEdit.requestLayout();
                watermarkLayout.requestLayout();
            }
        });
    }

    public void animateHide() {
        // Runs only when no animation is attached and the view has a parent; a view that is not
        // visible is simply set to GONE.
        if (getAnimation() == null && getParent() != null) {
            if (getVisibility() == View.VISIBLE) {
                AnimationSet animationSet = new AnimationSet(false);
                // Slides up by its own height while fading to transparent over 500 ms; with
                // fillAfter false, the end transform is not kept.
                TranslateAnimation translateAnimation = new TranslateAnimation(
                        TranslateAnimation.RELATIVE_TO_SELF, 0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0f,
                        TranslateAnimation.RELATIVE_TO_SELF, -1f);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0f);
                animationSet.addAnimation(translateAnimation);
                animationSet.addAnimation(alphaAnimation);
                animationSet.setDuration(500);
                animationSet.setFillAfter(false);
                startAnimation(animationSet);
                setVisibility(View.GONE);
            } else {
                setVisibility(View.GONE);
            }
        }

    }

    public void animateShow() {
        // Returns while an animation is attached, so a show does not restart a running hide or
        // show.
        if (getAnimation() != null) {
            return;
        }
        AnimationSet animationSet = new AnimationSet(false);
        // Mirror of the hide: starts one own height above and slides down while fading in.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        animationSet.setFillAfter(false);
        startAnimation(animationSet);
        setVisibility(View.VISIBLE);
        // Restores the cursor that captureAndSubmit hid.
        contentEdit.setCursorVisible(true);
    }
}
