/*
 * Shows a swipeable full-screen gallery of the image URLs passed through launch(), opening at the
 * page whose URL matches the given current URL. The screen has a close button, an "n/total"
 * counter and an optional download button. Each page is a PhotoView filled by Glide, whose load
 * listener sets the zoom limits for very tall or very wide images. Download asks for storage
 * permission, starts a Glide bitmap load, waits for it on a worker thread, and hands the bitmap to
 * ImageSaver, switching back to the UI thread for the success toast.
 */
package com.weldalia.basketball.activity.imagescale;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.R;

import com.aliyun.svideo.common.utils.ScreenUtils;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.activity.mine.HistoryDaoActivity;
import com.weldalia.basketball.util.ImageSaver;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图
 */
public class ImageScaleActivity extends HistoryDaoActivity {

    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_SHOW_DOWNLOAD = "showDownload";
    public static final String EXTRA_CURRENT_IMAGE_URL = "current_image_url";
    ArrayList<String> images;
    ViewPager vpImages;
    private boolean showDownload;
    private int pendingIndex;

    /**
     * Creates one PhotoView per URL and uses that view itself as the page key, which is why
     * isViewFromObject compares by identity and destroyItem removes the object as a View.
     */
    class ImagePagerAdapter extends PagerAdapter {

        private final List<String> images;
        private float zoomScale;

        public ImagePagerAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of failing.
            return images == null ? 0 : images.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView view = (PhotoView) View.inflate(container.getContext(), R.layout.image, null);
            container.addView(view);

            Glide.with(container.getContext())
                    .load(images.get(position))
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    int height = resource.getIntrinsicHeight();
                    int width = resource.getIntrinsicWidth();
                    int screenHeight = ScreenUtils.getHeight(ImageScaleActivity.this);
                    int screenWidth = ScreenUtils.getWidth(ImageScaleActivity.this);
                    if (height > width) {
                        // Integer division, so ratio > 3 means the height is at least four times
                        // the width: 1000x3900 gives 3 and is left alone, while 1000x5000 gives 5.
                        int ratio = height / width;
                        if (ratio > 3) {// 长图:按屏幕宽度计算初始缩放
                            // The inner quotient is the width the image takes when shrunk to fit
                            // the screen height, and the scale stretches that width to the screen
                            // width. For 1000x5000 on a 1080x2000 screen: 5000/2000.5 ≈ 2.499,
                            // then 1000/2.499 ≈ 400.1, plus 0.5 ≈ 400.6, and 1080/400.6 ≈ 2.70.
                            final float scale = screenWidth / ((width / (height / (screenHeight + 0.5f))) + 0.5f);
                            view.setMaximumScale(2 * scale);
                            view.setMediumScale(1.5f * scale);
                            view.setMinimumScale(scale);
                            // Posted so the zoom is applied after Glide, allowed to continue by
                            // the false return, has put the drawable into the view; the focus at
                            // 0,0 keeps the top-left of the image fixed.
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    view.setScale(scale, 0.0f, 0.0f, false);
                                }
                            });
                        }
                    } else {
                        int ratio = width / height;
                        // Wide images get no initial zoom, only higher limits: 4000x1000 gives
                        // ratio 4, so the maximum is 4 and the medium is 2, and the minimum is
                        // left unchanged.
                        if (ratio > 3) {
                            float scale = ratio;
                            view.setMaximumScale(scale);
                            view.setMediumScale(scale / 2);
                        }
                    }
                    // Returning false lets Glide set the drawable into the PhotoView itself.
                    return false;
                }
            }).into(view);

            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

    }

    /**
     * Returns the position of the first URL equal to the current one, so duplicates resolve to the
     * earliest. Null input, an empty list or no match all fall back to page 0.
     */
    private int findImageIndex(String currentImageUrl, ArrayList<String> imageUrls) {
        if (currentImageUrl == null || imageUrls == null || imageUrls.size() == 0) {
            return 0;
        }
        String url;
        for (int i = 0; i < imageUrls.size(); i++) {
            url = imageUrls.get(i);
            if (currentImageUrl.equals(url)) {
                return i;
            }
        }
        return 0;
    }

    private void downloadImage(String url) {
        // into(width, height) starts the load and returns a future at once; only get() blocks,
        // which is why that call runs on a worker thread.
        FutureTarget<Bitmap> saveSync = Glide.with(this)
                .asBitmap()
                .load(url)
                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        ThreadUtils.runOnSubThread(() -> saveDownloadedImage(saveSync));

    }

    private void saveDownloadedImage(FutureTarget<Bitmap> saveSync) {
        try {
            // Blocks until the bitmap is ready; a load failure surfaces as an exception and ends
            // in a toast with its message instead of a save.
            Bitmap bitmap = saveSync.get();
            saveBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            showToastText(e.getMessage());
        }
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onDownloadClick(View v) {
        // Nothing to download without images; this also keeps the index lookup in onGranted from
        // running on an empty list.
        if (images == null || images.size() == 0) {
            return;
        }
        requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BaseFragmentActivity.PermissionListener() {

            @Override
            public void onDenied(String[] permissions) {
                showToastText("下载图片需要打开存储权限");
            }

            @Override
            public void onGranted() {
                // The page is read when permission is granted, so it is whichever page is showing
                // at that moment.
                downloadImage(images.get(vpImages.getCurrentItem()));
            }
        });

    }

    /**
     * Packs the three extras read back in onCreate; a null currentImageUrl opens the first page.
     */
    public static void launch(Context context, ArrayList<String> images, String currentImageUrl, boolean showDownload) {
        Intent intent = new Intent(context, ImageScaleActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGES, images);
        intent.putExtra(EXTRA_SHOW_DOWNLOAD, showDownload);
        intent.putExtra(EXTRA_CURRENT_IMAGE_URL, currentImageUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_scale);
        // Without the extra, the download button is shown.
        showDownload = getIntent().getBooleanExtra(EXTRA_SHOW_DOWNLOAD, true);
        images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        String currentImageUrl = getIntent().getStringExtra(EXTRA_CURRENT_IMAGE_URL);
        int currentIndex = findImageIndex(currentImageUrl, images);
        // 关闭按钮
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this::onCloseClick);

        // 下载按钮
        TextView tvDownload = (TextView) findViewById(R.id.tv_download);
        tvDownload.setVisibility(showDownload ? View.VISIBLE : View.GONE);
        tvDownload.setOnClickListener(this::onDownloadClick);

        // 图片索引
        TextView tvCurrent = (TextView) findViewById(R.id.tv_current);
        if (images != null && images.size() != 0) {
            tvCurrent.setVisibility(View.VISIBLE);
            // The counter is 1-based: index 2 of five images reads "3/5".
            tvCurrent.setText(String.format("%d/%d", currentIndex + 1, images.size()));
        } else {
            tvCurrent.setVisibility(View.GONE);
        }

        // 图片查看器
        vpImages = (ViewPager) findViewById(R.id.vp_images);
        vpImages.setAdapter(new ImagePagerAdapter(images));
        vpImages.setCurrentItem(currentIndex);
        vpImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvCurrent.setText(String.format("%d/%d", position + 1, images.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void saveBitmap(Bitmap bitmap) {
        ImageSaver.saveBitmapToGallery(this, bitmap, new ImageSaver.ImageSaveListener() {
            @Override
            public void onSaveSuccess() {
                // saveBitmap is reached from the worker thread, so the toast is posted to the UI
                // thread. Here this is the anonymous listener, so this::showSavedToast refers to
                // the listener's own helper.
                runOnUiThread(this::showSavedToast);
            }

            @Override
            public void onSaveError(String errorMessage) {
                showToastText("图片保存失败");
            }

            private void showSavedToast() {
                showToastText("图片已保存");
            }

        });
    }

}
