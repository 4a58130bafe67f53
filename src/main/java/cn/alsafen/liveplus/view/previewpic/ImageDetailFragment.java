/*
 * Shows one image from a URL in a fragment. The URL and type come from the argument bundle built
 * by the factory methods and are read in onCreate, along with the screen size. onCreateView
 * inflates the views once and caches them, and onActivityCreated starts loading. A non-GIF image
 * is downloaded to a file by Glide and shown in a LargeImageView; a GIF is loaded at half screen
 * size into an ImageView. A long press loads the image again and shows a save dialog; a tap goes
 * to the photo tap listener or closes the activity.
 */
package cn.alsafen.liveplus.view.previewpic;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.StorageUtils;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.SaveDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.weldalia.basketball.fragment.BaseFragment;
import com.lib.basic.utils.ScreenUtils2;
import com.shizhefei.view.largeimage.LargeImageView;

import java.io.File;

import imagesource.FileImageSource;

public class ImageDetailFragment extends BaseFragment {

    public int position;

    private View rootView;
    private LargeImageView largeImageView;
    private SaveDialog dialog;

    private int screenWidth;
    private int screenHeight;

    private ProgressBar loadingBar;

    private String imageUrl;

    private Bitmap bitmap;

    private ImageView gifIconView;

    /**
     * Only the exact value "gif" selects the GIF path; any other value, including null, uses the
     * large-image path.
     */
    private String imageType;

    public ImageLoadCallback listener = null;

    private PhotoViewAttacher.OnPhotoTapListener photoTapListener;

    private boolean isGifType() {
        return "gif".equals(imageType);
    }

    /**
     * Uses the type "photos_type_img", which is not "gif", so these images go through the
     * large-image path.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        return newInstanceWithType(imageUrl, "photos_type_img");
    }

    public static ImageDetailFragment newInstanceWithType(String imageUrl, String imgType) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        args.putString("imgType", imgType);
        f.setArguments(args);

        return f;
    }

    /**
     * Relies on onCreateView having already set loadingBar, gifIconView and largeImageView, since
     * both branches touch them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!isGifType()) {
            // downloadOnly fetches the image as a file, delivered to fileTarget, which sets it on
            // the large-image view.
            Glide.with(getActivity()).load(imageUrl).downloadOnly(fileTarget);
        } else {
            loadingBar.setVisibility(View.VISIBLE);
            // The GIF is requested at half the screen size, e.g. 540 by 960 on a 1080 by 1920
            // screen. Both callbacks only hide the progress bar and return false, so Glide still
            // sets the result or failure on the ImageView; on failure a default cover replaces it.
            Glide.with(getActivity()).asGif().load(imageUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).listener(
                    new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target,
                                                    boolean isFirstResource) {
                            loadingBar.setVisibility(View.GONE);
                            gifIconView.setImageResource(R.drawable.cba_default_video_cover);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            loadingBar.setVisibility(View.GONE);
                            return false;
                        }
                    }).override(screenWidth / 2, screenHeight / 2).into(gifIconView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave the URL and type null, which selects the large-image path.
        imageUrl = getArguments() != null ? getArguments().getString("url") : null;
        imageType = getArguments() != null ? getArguments().getString("imgType") : null;
        screenWidth = (int) ScreenUtils2.getScreenWidth(activity.getApplicationContext());
        screenHeight = (int) ScreenUtils2.getScreenHeight(activity.getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view tree is built once and reused on later calls, so listeners are attached only
        // the first time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_image_detail, container, false);
            largeImageView = (LargeImageView) rootView.findViewById(R.id.image);
            gifIconView = (ImageView) rootView.findViewById(R.id.gif_icon);
            if (!isGifType()) {
                largeImageView.setVisibility(View.VISIBLE);
                gifIconView.setVisibility(View.GONE);
            } else {
                largeImageView.setVisibility(View.GONE);
                gifIconView.setVisibility(View.VISIBLE);
            }

            // Shared by both image views: it loads the image again, as a bitmap sized to the
            // screen or as a GIF at half size, and the target shows the save dialog once the
            // resource is ready.
            View.OnLongClickListener longClickListener = new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    if (!isGifType()) {
                        Glide.with(getActivity()).asBitmap().load(imageUrl)
                                .placeholder(R.drawable.cba_default_video_cover).override(screenWidth, screenHeight)
                                .fitCenter().into(bitmapTarget);
                    } else {
                        Glide.with(getActivity()).asGif().load(imageUrl)
                                .placeholder(R.drawable.cba_default_video_cover).override(screenWidth / 2, screenHeight / 2)
                                .fitCenter().into(gifTarget);
                    }

                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            };
            largeImageView.setOnLongClickListener(longClickListener);
            gifIconView.setOnLongClickListener(longClickListener);

            largeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The photo tap listener always receives 0 and 0, not the tap position.
                    if (photoTapListener != null) {
                        photoTapListener.onPhotoTap(v, 0, 0);
                    } else {
                        // Without a tap listener a tap closes the activity: the hosting one if
                        // attached, otherwise the top activity of the app's stack.
                        if (getActivity() != null) {
                            getActivity().finish();
                        } else if (LiveApp.getInstance().getActivityStack().getTopActivity() != null) {
                            LiveApp.getInstance().getActivityStack().getTopActivity().finish();
                        }
                    }
                }
            });
            loadingBar = (ProgressBar) rootView.findViewById(R.id.loading);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the large image's drawable; GIF fragments never set one there.
        if (!isGifType()) {
            largeImageView.setImageDrawable(null);
        }
    }

    public void setPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener photoTapListener) {
        this.photoTapListener = photoTapListener;
    }

    /**
     * Glide网络加载会回调该接口
     */
    private SimpleTarget<File> fileTarget = new SimpleTarget<File>() {

        // Receives the downloaded file and hands it to FileImageSource, so LargeImageView decodes
        // from the file instead of a bitmap in memory.
        @Override
        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
            // 加载完成
            loadingBar.setVisibility(View.GONE);
            largeImageView.setImage(new FileImageSource(resource));
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            super.onLoadStarted(placeholder);
            // Shows progress as soon as the download starts; both the ready and failed callbacks
            // hide it.
            loadingBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            loadingBar.setVisibility(View.GONE);
        }
    };

    private SimpleTarget<Bitmap> bitmapTarget = new SimpleTarget<Bitmap>() {

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            if (resource != null) {
                // The dialog and its save listener are built only on the first ready bitmap, so
                // later long presses show the same dialog, whose save action writes the bitmap
                // captured by that first load.
                if (dialog == null) {
                    dialog = (SaveDialog) new SaveDialog.SaveBuilder(activity).setListener(new SaveDialog.SaveClickListener() {

                        @Override
                        public void onSave() {
                            // Saved under the name "photo" followed by the current time in
                            // milliseconds; the toast shows only on success, and the dialog closes
                            // either way.
                            if (StorageUtils.saveImageToGallery(activity, resource, "photo"
                                    + System.currentTimeMillis())) {
                                showToastMessage("保存成功");
                            }
                            dialog.dismiss();
                        }
                    }).setGravity(LGravity.BOTTOM).setCancelable(true).create();
                }
                dialog.show();
            }
        }
    };

    /**
     * GIF-type fragments reach this target instead of bitmapTarget; the type is fixed per
     * fragment, so each fragment builds its dialog from only one of the two.
     */
    private SimpleTarget<GifDrawable> gifTarget = new SimpleTarget<GifDrawable>() {

        @Override
        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
            if (resource != null) {
                if (dialog == null) {
                    dialog = (SaveDialog) new SaveDialog.SaveBuilder(activity).setListener(new SaveDialog.SaveClickListener() {

                        @Override
                        public void onSave() {
                        }
                    }).setGravity(LGravity.BOTTOM).setCancelable(true).create();
                }
                dialog.show();
            }
        }
    };

    public interface ImageLoadCallback {

        void onLoaded(String url, Bitmap bitmap);

    }
}
