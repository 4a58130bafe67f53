/*
 * Builds a dialog window from the options held by a DialogBuilder, whose create() hands itself to
 * a new dialog. When initContent runs, it inflates the shared root layout and applies the
 * builder's window settings: attributes, animation, fullscreen width, gravity, background and
 * container layout params. It then fills viewContainer either with the builder's custom view or
 * with whatever createView returns, which subclasses override to inflate their own content. show()
 * attaches a Back-key listener to dialogContainer, and setSize resizes that container.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.alsafen.liveplus.R;

import java.util.Objects;

public class BuilderDialog extends BaseDialog implements DialogContentProvider {
    /**
     * Means no animation style was chosen; windowAnimations defaults to it, and initContent then
     * picks a style from the gravity instead.
     */
    protected static final int NO_STYLE = -1;
    protected DialogBuilder builder;
    protected FrameLayout dialogContainer;
    protected FrameLayout viewContainer;

    /**
     * Consumes only the release of Back and dismisses; the press itself passes through with false.
     * It is attached to dialogContainer in show(), so it only sees keys while that view has focus.
     */
    private View.OnKeyListener backKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return false;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
                return true;
            }
            return false;
        }
    };

    public BuilderDialog(Context context, DialogBuilder builder) {
        super(context);
        this.builder = builder;
    }

    public BuilderDialog(Context context, int resId, DialogBuilder builder) {
        super(context, resId);
        this.builder = builder;
    }


    @Override
    public void initContent() {
        // Must come first: both containers are looked up in this layout, and findViewById returns
        // null before it is set.
        setContentView(R.layout.lp_dialog_root_new);
        setCancelable(builder.cancelable);
        // Applied before the animation, layout and gravity calls below, which change fields of the
        // window's attributes afterwards, so fullscreen sizing and gravity win over the same
        // fields in windowParams.
        if (builder.windowParams != null) {
            getWindow().setAttributes(builder.windowParams);
        }
        dialogContainer = (FrameLayout) findViewById(R.id.live_dialog_container);
        viewContainer = (FrameLayout) findViewById(R.id.view_container);
        if (builder.windowAnimations != NO_STYLE) {
            getWindow().setWindowAnimations(builder.windowAnimations);
        } else {
            // For example, BOTTOM gives the slide-from-bottom style, while RIGHT_CENTER has no
            // mapping, so NO_STYLE (-1) is passed here.
            getWindow().setWindowAnimations(animationForGravity(builder.gravity));
        }
        if (builder.fullscreen) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        switch (builder.gravity) {
            case CENTER:
                getWindow().setGravity(Gravity.CENTER);
                break;
            case TOP:
                getWindow().setGravity(Gravity.TOP);
                break;
            case BOTTOM:
                getWindow().setGravity(Gravity.BOTTOM);
                break;
            case BOTTOM_CENTER:
                getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER);
                break;
            case RIGHT:
                getWindow().setGravity(Gravity.RIGHT);
                break;
            case RIGHT_CENTER:
                getWindow().setGravity(Gravity.RIGHT | Gravity.CENTER);
                break;
        }
        if (builder.background != null) {
            dialogContainer.setBackgroundDrawable(builder.background);
        }

        if (builder.layoutParams != null) {
            dialogContainer.setLayoutParams(builder.layoutParams);
        }

        // A custom view on the builder takes precedence, and createView is then not called; a null
        // from createView leaves the container empty.
        if (builder.customView == null) {
            View view = createView();
            if (view != null) {
                viewContainer.addView(view);
            }
        } else {
            viewContainer.addView(builder.customView);
        }
    }

    @Override
    public View createView() {
        return null;
    }

    /**
     * Converts using the builder context's display metrics: at density 2.0, 16dp becomes 32.0px.
     */
    public float dpToPx(float dp) {
        Resources r = builder.context.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Default animation for each gravity when the builder names none. BOTTOM and BOTTOM_CENTER
     * share the bottom slide, and unmapped values return NO_STYLE.
     */
    private int animationForGravity(LGravity gravity) {
        switch (gravity) {
            case CENTER:
                return R.style.WindowFadeAnim;
            case TOP:
                return R.style.WindowSlideTopAnim;
            case BOTTOM:
            case BOTTOM_CENTER:
                return R.style.WindowSlideBottomAnim;
            case RIGHT:
                return R.style.WindowSlideRightAnim;
        }
        return NO_STYLE;
    }

    /**
     * Returns a new Handler on the main looper on each call, for posting work to the UI thread.
     */
    public Handler createHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Mutable option holder whose setters return this for chaining; initContent reads its fields
     * to configure the dialog.
     */
    public static class DialogBuilder {
        protected Context context;
        protected View customView;
        protected Drawable background;
        protected LGravity gravity = LGravity.CENTER;
        protected boolean fullscreen = false;
        protected boolean cancelable = true;

        public int windowAnimations = NO_STYLE;
        public WindowManager.LayoutParams windowParams;
        public FrameLayout.LayoutParams layoutParams;

        public DialogBuilder(Context context) {
            Objects.requireNonNull(context, "Context may not be null");
            this.context = context;
        }

        /**
         * Returns a base BuilderDialog, whose createView yields nothing, so only customView
         * appears; subclass builders override this to return their own dialog type.
         */
        public BuilderDialog create() {
            return new BuilderDialog(context, this);
        }

        public DialogBuilder setWindowParams(WindowManager.LayoutParams attribute) {
            this.windowParams = attribute;
            return this;
        }

        public DialogBuilder setLayoutParams(FrameLayout.LayoutParams lp) {
            this.layoutParams = lp;
            return this;
        }

        public DialogBuilder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public DialogBuilder setBackground(Drawable background) {
            this.background = background;
            return this;
        }

        public DialogBuilder setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogBuilder setGravity(LGravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public DialogBuilder setWindowAnimations(int windowAnimations) {
            this.windowAnimations = windowAnimations;
            return this;
        }
    }

    public void setSize(int width, int height) {
        // Builds the content once, so dialogContainer exists even before the first show.
        create();
        // Replaces any builder layoutParams on dialogContainer; width and height are pixels or the
        // MATCH_PARENT/WRAP_CONTENT constants.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        dialogContainer.setLayoutParams(lp);
    }

    @Override
    public void show() {
        super.show();
        // Attached after super.show(), and again on every show.
        dialogContainer.setOnKeyListener(backKeyListener);
    }
}
