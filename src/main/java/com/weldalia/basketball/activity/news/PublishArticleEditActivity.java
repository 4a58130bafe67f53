/*
 * Lets the user write an article title and a body with gallery images inserted into it, checks
 * both, and starts PublishArticleActivity with the title, text and image paths as extras. onCreate
 * wires the title bar and the bottom toolbar, looks up the two editors and registers a local
 * broadcast receiver. The gallery button works only while the body editor has focus. Picked images
 * come back through onActivityResult and are inserted into the body. A success broadcast closes
 * this screen, and onDestroy unregisters the receiver and clears the picker's cache files.
 */
package com.weldalia.basketball.activity.news;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.databinding.CbaActivityArticlePublishEditBinding;
import cn.alsafen.liveplus.view.DynamicPublishBottom;
import cn.alsafen.liveplus.view.KeywordsEditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布内容
 *
 */
public class PublishArticleEditActivity extends PublishCropActivity {
    private static final String TAG = "PublishArticleEditActivity";

    private static final int MAX_TITLE_LENGTH = 40;

    /**
     * Request codes passed to the picker's forResult and compared again in onActivityResult;
     * pickImages opens a picker only for REQUEST_GALLERY.
     */
    public static final int REQUEST_GALLERY = 0;
    public static final int REQUEST_CAMERA = 1;
    private static final int THUMBNAIL_WIDTH = 320;
    private static final int THUMBNAIL_HEIGHT = 320;
    private static final int MAX_IMAGE_COUNT = 10;

    private CbaActivityArticlePublishEditBinding binding;
    private DynamicPublishBottom bottomView;
    private View topView;

    private EditText titleEdit;

    private KeywordsEditText contentEdit;

    private ArticleResultReceiver resultReceiver;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Shows reason as a toast when cond is true and returns cond unchanged, so a caller can test
     * it and return in one line.
     */
    private boolean toastIfIllegal(boolean cond, String reason) {
        if (cond) {
            showToastText(reason);
        }
        return cond;
    }

    /**
     * Ties the toolbar's gallery button to the body editor's focus, because picked images are
     * inserted into that editor.
     */
    private void onContentFocusChanged(View view, boolean hasFocus) {
        bottomView.setGalleryEnabled(hasFocus);
    }

    /**
     * 选择图片
     */
    private void pickImages(int maxCount, final int requestCode) {
        // If checkLogin returns false, nothing else runs: there is no permission request and no
        // picker.
        if (!checkLogin(true)) {
            return;
        }
        PermissionListener listener = new PermissionListener() {
            @Override
            public void onGranted() {
                //需要申请的权限已被授予
                if (requestCode == REQUEST_GALLERY) {//图库
                    // The result comes back to onActivityResult tagged with requestCode, and there
                    // it is inserted into the body.
                    PictureSelector.create(PublishArticleEditActivity.this)
                            .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .theme(R.style.ucrop_picture_default_style)  //主题样式
                            .maxSelectNum(maxCount)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(3)// 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                            .previewImage(true)// 是否可预览图片
                            .isCamera(true)// 是否显示拍照按钮
                            .compress(false)// 是否压缩
                            .synOrAsy(true)//同步true或异步false 压缩 默认同步
                            .glideOverride(THUMBNAIL_WIDTH, THUMBNAIL_HEIGHT)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .forResult(requestCode);
                }
            }

            @Override
            public void onDenied(String[] deniedPermission) {
                showToastText("相关权限未开启无法使用此功能!");
            }
        };
        // The picker opens only from onGranted, so it waits for write-storage permission; a denial
        // ends with a toast.
        requestPermissions(this,
				new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
				listener);
    }



    private DynamicPublishBottom.DynamicPublishClickListener bottomClickListener = new DynamicPublishBottom.DynamicPublishClickListener() {
        @Override
        public void onGalleryClick() {
            // Asks for MAX_IMAGE_COUNT - 1 images, so one pick returns at most 10 - 1 = 9.
            pickImages(MAX_IMAGE_COUNT - 1, REQUEST_GALLERY);
        }

        @Override
        public void onVideoClick() {

        }
    };

    private View.OnClickListener publishClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Closes the input layout's panel before validation, so it is dismissed whether or not
            // the publish goes ahead.
            if (binding.inputLayout != null) {
                binding.inputLayout.dismissInput();
            }
            if (!checkLogin(true)) {
                return;
            }
            // Both fields are trimmed, so a title made only of spaces counts as empty and is
            // refused.
            String title = titleEdit.getText().toString().trim();
            String articleContent = contentEdit.getText().toString().trim();
            ArrayList<String> photoPath = contentEdit.getImagePaths();
            if (toastIfIllegal(TextUtils.isEmpty(title), "请输入正确的标题")) {
                return;
            }
            // Blank text is allowed when the editor holds images: blank text with 2 inserted
            // images passes, and blank text with none is refused.
            if (toastIfIllegal(articleContent.length() <= 0 && (photoPath == null || photoPath.isEmpty()), "请输入正确的文章内容")) {
                return;
            }

            // The publish is handed off here. This screen stays open and closes only when
            // ArticleResultReceiver gets a success broadcast.
            Intent intent = new Intent(PublishArticleEditActivity.this, PublishArticleActivity.class);
            intent.putExtra("articleContent", articleContent);
            intent.putExtra("articleTitle", title);
            intent.putStringArrayListExtra("photoPath", photoPath);
            startActivity(intent);
        }
    };

    @Override
    protected void onCropComplete(String outputPath) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled and RESULT_FIRST_USER results are ignored before any selection is read.
        if (resultCode == RESULT_CANCELED || resultCode == RESULT_FIRST_USER) {
            return;
        }
        List<LocalMedia> selectData = PictureSelector.obtainMultipleResult(data);
        if (requestCode != REQUEST_GALLERY) {// 图片选择结果回调
            return;
        }
        List<String> paths = new ArrayList<>();
        for (LocalMedia it: selectData) {
            // Uses the compressed path when the picker filled one in, otherwise the original file
            // path.
            if (TextUtils.isEmpty(it.getCompressPath())) {
                paths.add(it.getPath());
            } else {
                paths.add(it.getCompressPath());
            }
        }
        // Paths keep the picker's selection order.
        contentEdit.insertImages(paths);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CbaActivityArticlePublishEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.setDividerVisible(false);
        binding.titleBar.setRightBtnClickListener(publishClickListener);
        binding.titleBar.setLeftBtnClickListener(this::onBackClicked);

        // The title and body editors are found inside the input layout's top view, not directly on
        // the binding.
        bottomView = (DynamicPublishBottom) binding.inputLayout.getBottomView();
        topView = binding.inputLayout.getTopView();
        // 标题
        titleEdit = topView.findViewById(R.id.article_title_et);
        // 文章内容
        contentEdit = topView.findViewById(R.id.dynamic_content_et);
        bottomView.setNotifyFansVisible(View.GONE);
        bottomView.setKeywordsVisible(View.GONE);
        // 不显示表情
        bottomView.setEmojiVisible(View.GONE);
        bottomView.setClickListener(bottomClickListener);
        // Sets the starting gallery state from the current focus, since the focus listener only
        // reacts to later changes.
        bottomView.setGalleryEnabled(contentEdit.isFocused());
        contentEdit.setOnFocusChangeListener(this::onContentFocusChanged);

        // The same action string is checked again in onReceive before the success extra is read.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.weldalia.basketball.activity.news.PublishArticleActivity");
        resultReceiver = new ArticleResultReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(resultReceiver, filter);
    }

    /**
     * Finishes the editor only when the result extra is true; a false or absent extra leaves the
     * editor as it is.
     */
    private class ArticleResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.weldalia.basketball.activity.news.PublishArticleActivity".equals(intent.getAction())) {
                if (intent.getBooleanExtra("com.weldalia.basketball.activity.news.PublishArticleResult", false)) {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering keeps the local broadcast manager from holding this destroyed activity.
        if (resultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(resultReceiver);
        }

        //删除cache目录下的文件
        PictureFileUtils.deleteCacheDirFile(this);
        super.onDestroy();
    }
}
