/*
 * Shows one gallery picture inside a frame. A still image is downloaded to a file through Glide
 * and handed to a LargeImageView, while a GIF is loaded straight into a plain ImageView, and each
 * loader hides the other view. loadImage wires the gestures: a single click forwards to the
 * caller's photo-tap listener, a double click uses whatever listener was set beforehand, and a
 * long press fetches a bitmap through Glide that opens a bottom save dialog. The loading bar
 * follows each load, shown while it runs and hidden on success or failure.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.StorageUtils;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.SaveDialog;
import cn.alsafen.liveplus.view.previewpic.PhotoViewAttacher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.lib.basic.utils.DeviceUtils;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.base.ToastManager;
import com.shizhefei.view.largeimage.LargeImageView;

import java.io.File;

import imagesource.FileImageSource;

public class AtlasImageViewLayout extends FrameLayout {
    private Context context;
    private LargeImageView largeImage;
    private ProgressBar loadingBar;
    private PhotoViewAttacher.OnPhotoTapListener photoTapListener;
    private int screenWidth;
    private int screenHeight;
    private int contentHeight;
    private int atlasSize;
    private int atlasIndex;
    private LargeImageView.OnDoubleClickListener doubleClickListener;
    private boolean isGif;
    private ImageView gifView;
    /**
     * Receives the downloaded file rather than a decoded bitmap, so LargeImageView reads the
     * picture from disk through FileImageSource. The loading bar shows while the download runs and
     * is hidden on both success and failure.
     */
    private SimpleTarget<File> filePicTarget = new SimpleTarget<File>() {
        @Override
        public void onResourceReady(@NonNull File resource,
                                    @Nullable Transition<? super File> transition) {
            loadingBar.setVisibility(View.GONE);
            FileImageSource fileImageSource = new FileImageSource(resource);
            largeImage.setImage(fileImageSource);
            int picWidth = fileImageSource.getImageSize()[0];
            int picHeight = fileImageSource.getImageSize()[1];
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            super.onLoadStarted(placeholder);
            loadingBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            loadingBar.setVisibility(View.GONE);
        }
    };
    private String imageUrl;
    /**
     * Gets the bitmap fetched on a long press. The save dialog is built once and reused, and its
     * save handler reads saveBitmap only when clicked, so the field is replaced on every load and
     * a later press saves the newest bitmap.
     */
    private SimpleTarget<Bitmap> bitmapSaveTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull final Bitmap bitmap,
                                    @Nullable Transition<? super Bitmap> transition) {
            if (bitmap != null) {
                saveBitmap = bitmap;
                if (shareDialog == null) {
                    shareDialog = (SaveDialog) new SaveDialog.SaveBuilder(context)
                            .setListener(new SaveDialog.SaveClickListener() {

                                @Override
                                public void onSave() {
                                    // The gallery file name is the fixed prefix followed by the
                                    // current time in milliseconds, so repeated saves get distinct
                                    // names; the toast appears only when saving succeeds, but the
                                    // dialog closes either way.
                                    boolean saveSuccess = StorageUtils.saveImageToGallery(
                                            context, saveBitmap,
                                            "exampleapp"
                                                    + System.currentTimeMillis());
                                    if (saveSuccess) {
                                        ToastManager.getInstance().showToastWithoutDuration("保存成功");
                                    }
                                    shareDialog.dismiss();
                                }
                            }).setGravity(LGravity.BOTTOM).setCancelable(true)
                            .create();
                }
                shareDialog.show();
            }
        }
    };
    private SaveDialog shareDialog;
    private Bitmap saveBitmap;

    public AtlasImageViewLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AtlasImageViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AtlasImageViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private boolean indexVisible = true;

    /**
     * Inflates the detail layout without a parent and adds it to this frame, so the findViewById
     * calls below find the image, GIF and loading views inside the inflated tree.
     */
    private void initView(Context context) {
        this.context = context;
        View layoutView = LayoutInflater.from(context).inflate(R.layout.fragment_image_detail, null);
        layoutView.setBackgroundColor(Color.TRANSPARENT);
        addView(layoutView);
        largeImage = findViewById(R.id.image);
        gifView = findViewById(R.id.gif);
        largeImage.setOnScaleChangeListener(new LargeImageView.OnScaleChangeListener() {
            @Override
            public void onScaleChange(float scaleFactor) {

            }
        });
        loadingBar = findViewById(R.id.loading);
        screenWidth = (int) ScreenUtils2.getScreenWidth(context.getApplicationContext());
        screenHeight = (int) ScreenUtils2.getScreenHeight(context.getApplicationContext());
        int statusHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusHeight = DeviceUtils.getStatusBarHeight(context);
        }
        // contentHeight is the screen height minus a 44dp bar converted by dip2px and minus the
        // status bar, which counts as 0 below KITKAT. Example: if dip2px(44) returns 132 and the
        // status bar is 72px, a 1920px screen gives 1716.
        contentHeight = screenHeight - ScreenUtils2.dip2px(44) - statusHeight;

    }

    /**
     * setDoubleClickListener must come before this call for double taps to work, because the
     * listener is copied to the image view only here and only when non-null. Each call replaces
     * the click and long-press handlers, so the latest listener and URL win.
     */
    public void loadImage(String imageUrl, PhotoViewAttacher.OnPhotoTapListener photoTapListener) {
        isGif = false;
        largeImage.setVisibility(View.VISIBLE);
        gifView.setVisibility(View.GONE);
        this.photoTapListener = photoTapListener;
        this.imageUrl = imageUrl;
        // downloadOnly hands the cached source file to filePicTarget instead of a decoded image.
        Glide.with(context).load(imageUrl).downloadOnly(filePicTarget);

        largeImage.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (AtlasImageViewLayout.this.photoTapListener != null) {
                    // A plain click listener supplies no touch position, so the tap is reported at
                    // 0, 0.
                    AtlasImageViewLayout.this.photoTapListener.onPhotoTap(v, 0, 0);
                }
            }
        });
        if(doubleClickListener!=null) {
            largeImage.setOnDoubleClickListener(doubleClickListener);
        }
        largeImage.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Loads the same URL again as a bitmap capped at the screen size and fit-centered,
                // with the default cover as placeholder, and sends it to bitmapSaveTarget.
                // Returning true consumes the press, so no click is fired after it.
                RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap()
                        .load(AtlasImageViewLayout.this.imageUrl).placeholder(R.drawable.cba_default_video_cover).override(screenWidth,
                                screenHeight)
                        .fitCenter();
                builder.into(bitmapSaveTarget);
                return true;
            }
        });
    }

    public void setSizeAndIndex(int size, int index) {
        atlasSize = size;
        atlasIndex = index;
    }

    /**
     * Stored only; it is attached to the image view on the next loadImage call.
     */
    public void setDoubleClickListener(LargeImageView.OnDoubleClickListener listener) {
        this.doubleClickListener = listener;
    }

    /**
     * Swaps visibility to the GIF view and shows the loading bar before Glide starts. Both
     * listener callbacks hide the bar and return false, so Glide still puts the result or error
     * drawable into gifView itself.
     */
    public void setGifImage(String gif) {
        isGif = true;
        largeImage.setVisibility(View.GONE);
        gifView.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.VISIBLE);
        Glide.with(context).load(gif).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                loadingBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                        Target<Drawable> target, boolean isFirstResource) {
                loadingBar.setVisibility(View.GONE);
                return false;
            }
        }).into(gifView);
    }

    public void setIndexVisible(boolean visible) {
        indexVisible = visible;
    }
}
