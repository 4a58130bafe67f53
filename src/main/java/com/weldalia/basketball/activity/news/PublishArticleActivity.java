/*
 * Final step of article publishing: the title, body text and photo paths arrive in the launching
 * intent, and the user adds a 16:9 cropped cover and picks a source. Publishing checks each
 * required field in turn, then starts ArticlePublishService with the collected data and shows a
 * loading indicator. The result comes back as a local broadcast: success opens the user's home
 * page and closes this screen, and failure only shows a toast.
 */
package com.weldalia.basketball.activity.news;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.CBAUserInfo;
import cn.alsafen.liveplus.databinding.CbaActivityArticlePublishBinding;
import cn.alsafen.liveplus.service.ArticlePublishService;
import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.MessageDialog;
import cn.alsafen.liveplus.view.photo.PhotoFileUtil;

import com.android.volley.toolbox.ImageLoader;
import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.activity.mine.BasketballHomePageActivity;
import com.lib.basic.utils.ScreenUtils2;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PublishArticleActivity extends PublishCropActivity {

    private CbaActivityArticlePublishBinding binding;

    private String title;
    /**
     * Empty until the source dialog sets it to "1" for original or "2" for repost, and publishing
     * is blocked while it is empty.
     */
    private String source = "";
    /**
     * Empty until a cover is set, and publishing is blocked while it is empty.
     */
    private String coverPath = "";
    private String content;
    /**
     * Photo paths from the launching intent. May be null, which the publish check treats like an
     * empty list.
     */
    private ArrayList<String> photoPaths;

    private PublishResultReceiver resultReceiver;

    @Override
    protected void onCropComplete(String cropPath) {
        setCoverImage(cropPath);
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCoverClick(View view) {
        pickCoverImage(1);
    }

    private void onPublishClick(View view) {
        // 发布操作
        if (!checkLogin(true)) {
            return;
        }
        if (showErrorIf(TextUtils.isEmpty(title), "请输入正确的标题")) {
            return;
        }
        if (showErrorIf(content.length() <= 0
                && (photoPaths == null || photoPaths.isEmpty()), "请输入正确的文章内容")) {
            return;
        }
        if (showErrorIf(TextUtils.isEmpty(source), "请输入内容来源")) {
            return;
        }
        if (showErrorIf(TextUtils.isEmpty(coverPath), "请选择封面")) {
            return;
        }

        // The loading indicator stays up until PublishResultReceiver hides it.
        showLoading("发布中...");
        Intent intent = new Intent(this, ArticlePublishService.class);
        intent.putExtra("articleContent", content);
        intent.putExtra("articleTitle", title);
        intent.putExtra("articleSource", source);
        // The cover tag holds the same path as coverPath, because setCoverImage writes both.
        intent.putExtra("articleCover", (String) binding.article.cover.getTag());
        intent.putStringArrayListExtra("photoPath", photoPaths);
        startService(intent);

    }

    private void onSourceClick(View view) {
        showSourceDialog();
    }

    /**
     * Only request code 1 opens the gallery after permission is granted; any other code does
     * nothing.
     */
    private void pickCoverImage(final int requestCode) {
        if (!checkLogin(true)) {
            return;
        }
        requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BaseFragmentActivity.PermissionListener() {

            @Override
            public void onDenied(String[] permission) {
                showToastText("相关权限未开启无法使用此功能!");
            }

            @Override
            public void onGranted() {
                if (requestCode == 1) {
                    PictureSelector.create(PublishArticleActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.ucrop_picture_default_style) // 主题风格
                            .imageSpanCount(3)
                            .selectionMode(1)
                            .previewImage(true) // 预览
                            .isCamera(true) // 是否显示拍照按钮
                            .isZoomAnim(true) // 图片列表点击 缩放效果
                            .enableCrop(true) // 是否裁剪
                            .compress(false) // 是否压缩
                            .synOrAsy(true) // 同步true或异步false 压缩
                            .glideOverride(320, 320)
                            .withAspectRatio(16, 9) // 裁剪比列
                            .freeStyleCropEnabled(false) // 裁剪框是否可拖拽
                            .showCropFrame(true) // 是否现实裁剪矩形边框 圆形裁剪无效
                            .showCropGrid(true) // 是否显示裁剪矩形网格 圆形裁剪无效
                            .minimumCompressSize(100) // 小于100kb 不压缩
                            .rotateEnabled(false)
                            .scaleEnabled(true)
                            .forResult(requestCode);
                }
            }
        });
    }

    /**
     * An empty path is ignored. The preview is decoded down to 126×84 dp converted to pixels, a
     * 3:2 box, which saves decoding the full-size image.
     */
    private void setCoverImage(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        binding.article.coverAdd.setVisibility(View.GONE);
        coverPath = imagePath;
        binding.article.cover.setTag(coverPath);
        Bitmap bitmap = ImageLoader.getInstance().decodeSampledFile(this, coverPath, ScreenUtils2.dip2px(126), ScreenUtils2.dip2px(84));
        binding.article.cover.setImageBitmap(bitmap);
    }

    /**
     * Returns the condition so each caller can show a message and return in one line.
     */
    private boolean showErrorIf(boolean condition, String message) {
        if (condition) {
            showToastText(message);
        }
        return condition;
    }

    // region showSourceDialog
    private static void dismissPickerSheet(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    private void selectReprint(BaseDialog dialog, View v) {
        dialog.dismiss();
        // "2" is the repost source code sent to the service.
        source = "2";
        binding.source.setText("转载");
        binding.source.setTextColor(Color.parseColor("#ff000000"));
    }

    private void selectOriginal(BaseDialog dialog, View v) {
        dialog.dismiss();
        // "1" is the original source code.
        source = "1";
        binding.source.setText("原创");
        binding.source.setTextColor(Color.parseColor("#ff000000"));
    }

    private static void cancelPickerSheet(BaseDialog dialog, View v) {
        dialog.dismiss();
    }
    // endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and RESULT_FIRST_USER are ignored.
        if (resultCode == RESULT_CANCELED || resultCode == RESULT_FIRST_USER) {
            return;
        }
        List<LocalMedia> photos = null;
        switch (requestCode) {
            // Case 127 reads the selection and then falls through into case 1; the null check
            // there keeps it from reading the result a second time.
            case 127:
                photos = PictureSelector.obtainMultipleResult(data);
            case 1:
                if (null == photos) {
                    photos = PictureSelector.obtainMultipleResult(data);
                }
                // Only code 1 creates a fresh target file; 127 writes into cropOptions' existing
                // file.
                if (requestCode == 1) {
                    cropOptions.resetOutput();
                }
                // An empty cut path means the image was not cropped, so the original file is
                // copied to the crop output instead.
                if (TextUtils.isEmpty(photos.get(0).getCutPath())) {
                    PhotoFileUtil.copyFile(photos.get(0).getPath(), cropOptions.outputUri.getPath());
                } else {
                    PhotoFileUtil.copyFile(photos.get(0).getCutPath(), cropOptions.outputUri.getPath());
                }
                // Hands the copied file to the crop step, which ends by calling onCropComplete.
                onCropResult(cropOptions.outputUri);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityArticlePublishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        content = getIntent().getStringExtra("articleContent");
        title = getIntent().getStringExtra("articleTitle");
        photoPaths = getIntent().getStringArrayListExtra("photoPath");
        binding.titleBar.setImmersive(false);
        binding.titleBar.setRightBtnClickListener(view -> onCancelClick(view));
        binding.titleBar.setLeftBtnClickListener(view -> onBackClick(view));
        binding.titleBar.setRightTextColor(Color.parseColor("#909499"));
        binding.article.cover.setOnClickListener(view -> onCoverClick(view));
        binding.publish.setOnClickListener(view -> onPublishClick(view));
        binding.source.setOnClickListener(view -> onSourceClick(view));

        IntentFilter filter = new IntentFilter();
        // The broadcast carrying the publish result must use this exact action, because
        // PublishResultReceiver checks it again.
        filter.addAction("com.weldalia.basketball.activity.news.PublishArticleActivity");
        resultReceiver = new PublishResultReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(resultReceiver, filter);

        CBAUserInfo userInfo = LiveApp.getInstance().getUserInfo();

        binding.article.title.setText(title);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(new Date(System.currentTimeMillis()));
        // The preview header shows today's date as yyyy-MM-dd and the user's name, or an empty
        // name when no user is signed in.
        binding.article.spacing.setTexts(time, userInfo != null ? userInfo.getUserName() : "");
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate registered the receiver.
        if (resultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(resultReceiver);
        }
        // Removes PictureSelector's cached files left from choosing and cropping a cover.
        PictureFileUtils.deleteCacheDirFile(this);
        super.onDestroy();
    }

    /**
     * Listeners are passed as top, center, bottom and cancel: the blank top row and the cancel row
     * only dismiss, center picks repost and bottom picks original.
     */
    public MessageDialog showSourceDialog() {
        MessageDialog dialog = (MessageDialog) new MessageDialog.MessageDialogBuilder(this)
                .setButtonListeners((sheet, v) -> dismissPickerSheet(sheet, v),
                        (sheet, v) -> selectReprint(sheet, v),
                        (sheet, v) -> selectOriginal(sheet, v),
                        (sheet, v) -> cancelPickerSheet(sheet, v))
                .setTitle("请选择内容来源")
                .setTopText("")
                .setCenterText("转载")
                .setBottomText("原创")
                .setCancelable(true)
                .setGravity(LGravity.BOTTOM)
                .create();
        dialog.show();
        return dialog;
    }

    private class PublishResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.weldalia.basketball.activity.news.PublishArticleActivity".equals(intent.getAction())) {
                hideLoading();
                // A missing extra defaults to false and is treated as failure. On success the home
                // page opens with the user id as room_num and page index 1 only when a user is
                // signed in, but the screen closes in either case.
                if (intent.getBooleanExtra("com.weldalia.basketball.activity.news.PublishArticleResult", false)) {
                    showToastText("发布成功");

                    if (LiveApp.getInstance().getUserInfo() != null) {
                        Intent bbhpa = new Intent(PublishArticleActivity.this, BasketballHomePageActivity.class);
                        bbhpa.putExtra("room_num", LiveApp.getInstance().getUserInfo().getUserId());
                        bbhpa.putExtra("pageIndex", 1);
                        startActivity(bbhpa);
                    }
                    finish();
                } else {
                    showToastText("发布失败");
                }
            }
        }
    }
}
