/*
 * Lets the user drag an attached RecyclerView leftward past its right end to reveal a damped
 * shadow strip and a footer whose label flips from pull text to release text, then animates
 * everything back and may fire a refresh. onInterceptTouchEvent claims a leftward drag once the
 * list cannot scroll further right. onTouchEvent turns the drag into a damped value that sets the
 * shadow width and the footer's left margin. On release, resetAnimator runs that value back to
 * zero, and its end listener calls onRefresh if refreshing was set. attachRecyclerView or
 * setupRecyclerView must run before touches arrive, since they create the shadow, footer and
 * animator.
 */
package cn.alsafen.liveplus.view.pulllefttorefresh;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;

public class PullLeftToRefreshLayout extends FrameLayout {
    private static final long ANIMATION_DURATION = 500L;// 动画时长（毫秒）
    private static final int ARROW_ANIM_DURATION = 200;// 箭头动画时长
    private static final int FLIP_ANGLE = 180;// 翻转角度180°
    /**
     * Package-visible so the subclass's footer click handler can reach it; when null, every
     * callback is skipped.
     */
    RefreshListener refreshListener;
    /**
     * Set by initFooter. The label text drives the refresh decision and arrowView is cleared when
     * the reset ends, so any initFooter override must assign all three.
     */
    protected TextView textView;
    protected View footerView;
    protected ImageView arrowView;
    /**
     * Created only when a RecyclerView is attached; each release gives it new start and end values
     * before starting it.
     */
    private ValueAnimator resetAnimator;
    private String pullText;
    private String releaseText;
    /**
     * The cap applies to the halved drag, so the raw finger travel is capped at twice this.
     */
    private float maxPullDistance; // 最大拉动距离
    /**
     * Minimum footer margin at release for the shadow to play its release; also the value below
     * which the reset animation shrinks the shadow.
     */
    private float threshold;//阀值
    /**
     * The release text shows once the damped pull exceeds twice this, that is 80dp.
     */
    private float textThreshold;//文字阀值
    /**
     * X of the ACTION_DOWN seen in onInterceptTouchEvent; every drag distance is measured from it.
     */
    private float downX;
    private float lastX;
    private PullLeftShadow shadow;
    private RecyclerView recyclerView;
    private int shadowHeight;
    private int shadowGravity = Gravity.CENTER_VERTICAL;
    private int shadowColor;
    /**
     * Set by a release that showed the release text and cleared when the reset animation ends;
     * while it is set every touch is intercepted.
     */
    private boolean refreshing = false;
    /**
     * Last state reported through onScrollStateChanged, so the listener hears only changes.
     */
    private boolean scrolling = false;
    private boolean refreshEnabled = true; // 是否开启左拉刷新
    private RotateAnimation arrowUpAnimation;
    private RotateAnimation arrowDownAnimation;
    private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    /**
     * Factor 10 gives 1-(1-x)^20: about 0.64 at x=0.05 and nearly 1 at x=0.5, so only the very
     * start of a pull is damped.
     */
    private DecelerateInterpolator decelerator = new DecelerateInterpolator(10f);

    public PullLeftToRefreshLayout(Context context) {
        this(context, null, 0);
    }

    public PullLeftToRefreshLayout(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PullLeftToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // These pixel sizes scale with density: at density 2, 100dp, 40dp and 20dp become 200, 80
        // and 40 px.
        maxPullDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, context.getResources().getDisplayMetrics());
        textThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, context.getResources().getDisplayMetrics());
        threshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.getResources().getDisplayMetrics());
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PullLeftToRefreshLayout);
        // Attributes are read by index 0, 1 and 2 of the styleable; a missing text attribute
        // leaves pullText or releaseText null.
        shadowColor = array.getColor(0, Color.rgb(243, 242, 242));

        pullText = array.getString(1);
        releaseText = array.getString(2);

        array.recycle();
    }

    /**
     * Adds a zero-width, full-height shadow on the right edge, inset by the dp_btn_width dimension
     * plus widthOffset. shadowGravity is read only here, so setShadowGravity matters only before a
     * list is attached.
     */
    private void addShadow(int widthOffset) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(0, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_btn_width) + widthOffset;
        layoutParams.gravity = shadowGravity | Gravity.RIGHT;
        shadow = new PullLeftShadow(getContext());
        shadow.setLayoutParams(layoutParams);
        shadow.setBgColor(shadowColor);
        addView(shadow);
    }

    /**
     * Direction 1 asks whether the list can still move toward its right end; with no list, a
     * leftward drag is always taken.
     */
    private boolean canRecyclerScrollRight() {
        if (recyclerView == null) {
            return false;
        }
        return ViewCompat.canScrollHorizontally(recyclerView, 1);
    }

    /**
     * The adapter must implement AddFooterListener or this cast throws; a null adapter yields
     * null, and no footer is handed over.
     */
    protected AddFooterListener getAddFooterListener() {
        return (AddFooterListener) recyclerView.getAdapter();
    }

    /**
     * Inflates the footer without attaching it; the adapter receives it through onFooterAdded. A
     * tap on it calls onLoadMoreClick.
     */
    protected void initFooter() {
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_load_more, this, false);
        textView = (TextView) footerView.findViewById(R.id.tvMoreText);
        arrowView = (ImageView) footerView.findViewById(R.id.ivRefreshArrow);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshListener != null)
                    refreshListener.onLoadMoreClick();
            }
        });
        if (getAddFooterListener() != null)
            getAddFooterListener().onFooterAdded(footerView);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a refresh release is animating, every event is taken from the children, so the
        // list cannot scroll mid-animation.
        if (refreshing) {
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 向左拖动且列表已无法继续右滚时拦截
                if (ev.getX() - downX < -10 && !canRecyclerScrollRight()) {
                    setScrollState(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Each new gesture resets both origins and puts the scroll state back to idle.
                downX = ev.getX();
                lastX = downX;
                setScrollState(false);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                lastX = ev.getX();
                // Only leftward travel counts: a rightward drag gives a negative difference that
                // is clamped to 0.
                float pullAmount = Math.max(0, Math.min(maxPullDistance * 2,
                        downX - lastX));
                if (recyclerView != null) {
                    if (pullAmount <= 0)
                        return true;
                    // Example at density 1 (maxPullDistance 100): a 120px drag halves to 60, then
                    // 60 × (1-0.4^20) ≈ 60. A 10px drag halves to 5, then 5 × 0.64 ≈ 3.
                    pullAmount = pullAmount / 2;
                    pullAmount = decelerator.getInterpolation(pullAmount / maxPullDistance) * pullAmount;
                    shadow.getLayoutParams().width = (int) pullAmount;
                    shadow.requestLayout();
                    setupText(pullAmount);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The release decision uses the footer's current left margin, last set by
                // setupTextMargin from the damped pull, not the raw finger position.
                if (recyclerView != null && footerView != null &&
                        footerView.getLayoutParams() != null) {
                    final float moveAmount;
                    if (footerView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                        moveAmount = ((RecyclerView.LayoutParams) footerView.getLayoutParams()).leftMargin;
                    } else if (footerView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                        moveAmount = ((FrameLayout.LayoutParams) footerView.getLayoutParams()).leftMargin;
                    } else {
                        moveAmount = 0;
                    }
                    // Both branches animate the margin back to zero. Only a pull of at least
                    // threshold plays the shadow release, and only a label showing the release
                    // text marks a refresh for the end listener.
                    if (moveAmount >= threshold) {
                        resetAnimator.setFloatValues(new float[]{moveAmount, 0});
                        resetAnimator.start();
                        shadow.release();
                        if (isShowingReleaseText()) refreshing = true;
                    } else {
                        resetAnimator.setFloatValues(new float[]{moveAmount, 0});
                        resetAnimator.start();
                    }
                    setScrollState(false);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Binds the list and builds the shadow, footer and reset animator in that order; a null list
     * is ignored and leaves the layout inert.
     */
    public void attachRecyclerView(RecyclerView recyclerView, int widthOffset) {
        if (recyclerView == null) return;
        this.recyclerView = recyclerView;
        addShadow(widthOffset);
        initFooter();
        initResetAnimator();
    }

    /**
     * 是否开启左拉刷新
     *
     * @param refreshEnabled true 开启/ false 禁用
     */
    public void setRefreshEnabled(boolean refreshEnabled) {
        // Hiding the shadow does not stop drag tracking or footer movement. The flag is checked
        // before onScrollStateChanged and onRefresh, so a disabled layout reports neither.
        this.refreshEnabled = refreshEnabled;
        if (refreshEnabled) {
            if (shadow != null) {
                shadow.setVisibility(VISIBLE);
            }
        } else {
            if (shadow != null) {
                shadow.setVisibility(GONE);
            }
        }
    }

    public void setOnPullLeftToRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setShadowGravity(int shadowGravity) {
        this.shadowGravity = shadowGravity;
    }

    public void setShadowHeight(int shadowHeight) {
        this.shadowHeight = shadowHeight;
    }

    /**
     * Refresh eligibility comes from the label now on screen, so it reflects the pull amount of
     * the last move event.
     */
    private boolean isShowingReleaseText() {
        String text = textView.getText().toString();
        return text.equals(releaseText);
    }

    /**
     * Returns whether the label changed; skips setText when the text is already shown.
     */
    private boolean updateText(String text) {
        String curText = textView.getText().toString();
        if (curText.equals(text)) return false;
        textView.setText(text);
        return true;
    }

    private void setScrollState(boolean scrolling) {
        if (this.scrolling == scrolling) return;
        this.scrolling = scrolling;
        if (refreshListener != null && refreshEnabled) refreshListener.onScrollStateChanged(scrolling);
    }

    /**
     * Called from drag moves and from every reset animation frame, so the label and footer margin
     * follow the value down to zero.
     */
    private void setupText(float moveAmount) {
        setupTextContext(moveAmount);
        setupTextMargin(moveAmount);
    }

    private void setupTextContext(float moveAmount) {
        // Example at density 1: a damped pull of 90 halves to 45, above 40, so release text; a
        // pull of 80 halves to 40 and keeps the pull text.
        if (moveAmount / 2 <= textThreshold) {
            updateText(pullText);
        } else {
            updateText(releaseText);
        }
    }

    /**
     * Does nothing until the adapter is set. After moving the footer, it scrolls to the last
     * adapter position on every call, so the list stays at its end as the margin changes.
     */
    private void setupTextMargin(float moveAmount) {
        if (footerView == null || footerView.getLayoutParams() == null
                || recyclerView.getAdapter() == null) return;
        if (footerView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) footerView.getLayoutParams();
            params.leftMargin = (int) moveAmount;
            footerView.requestLayout();
        } else if (footerView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            final FrameLayout.LayoutParams params = (LayoutParams) footerView.getLayoutParams();
            params.leftMargin = (int) moveAmount;
            footerView.requestLayout();
        }
        if (recyclerView.getAdapter().getItemCount() > 0) {
            recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        }
    }

    /**
     * Builds two linear 200ms half-turns about the view's centre; fillAfter holds the final angle
     * after each one ends.
     */
    private void initArrowAnimations() {
        arrowUpAnimation = new RotateAnimation(0, FLIP_ANGLE,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        arrowUpAnimation.setInterpolator(LINEAR_INTERPOLATOR);
        arrowUpAnimation.setDuration(ARROW_ANIM_DURATION);
        arrowUpAnimation.setFillAfter(true);

        arrowDownAnimation = new RotateAnimation(FLIP_ANGLE, 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        arrowDownAnimation.setInterpolator(LINEAR_INTERPOLATOR);
        arrowDownAnimation.setDuration(ARROW_ANIM_DURATION);
        arrowDownAnimation.setFillAfter(true);
    }

    /**
     * The range given to ofFloat here is replaced by setFloatValues before each start in
     * onTouchEvent.
     */
    private void initResetAnimator() {
        resetAnimator = ValueAnimator.ofFloat(maxPullDistance, 0);
        resetAnimator.addListener(new ResetAnimatorListener());
        resetAnimator
                .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float val = (Float) animation.getAnimatedValue();
                        // Above threshold the shadow keeps its drag width while the text and
                        // margin still follow the value; from threshold down it shrinks, damped
                        // again.
                        if (val <= threshold) {
                            val = val * decelerator.getInterpolation(val / threshold);
                            shadow.getLayoutParams().width = (int) val;
                            shadow.requestLayout();
                        }
                        setupText(val);
                    }
                });
        resetAnimator.setDuration(ANIMATION_DURATION);
    }

    private class ResetAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Refresh is reported only once the margin is back at zero. Resetting the label and
            // clearing refreshing here lets touches reach the children again.
            if (refreshing && refreshListener != null && refreshEnabled)
                refreshListener.onRefresh();
            textView.setText(pullText);
            arrowView.clearAnimation();
            refreshing = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Same as attachRecyclerView, but the shadow's extra right inset comes from the
     * lp_home_live_divider_width dimension.
     */
    public void setupRecyclerView(RecyclerView recycler) {
        if (recycler == null) return;
        this.recyclerView = recycler;
        addShadow(getResources().getDimensionPixelSize(R.dimen.lp_home_live_divider_width));
        initFooter();
        initResetAnimator();
    }

    public interface AddFooterListener {
        void onFooterAdded(View footer);
    }

    /**
     * onRefresh fires when a release animation ends that began with the release text showing.
     * onScrollStateChanged fires on each drag-state change; overriding onLoadMoreClick is
     * optional.
     */
    public static abstract class RefreshListener {
        public abstract void onRefresh();

        public void onLoadMoreClick() {
        }

        public abstract void onScrollStateChanged(boolean scrolling);
    }
}
