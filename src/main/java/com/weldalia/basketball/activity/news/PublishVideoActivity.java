/*
 * Lets the user publish a video whose path comes in the launching intent. The user enters a title,
 * picks repost or original as the source from a bottom dialog, and picks and crops a cover image.
 * Publishing fetches temporary upload credentials from the server, then a VOD upload client sends
 * the video and the cover together, refreshing the credentials if they expire. On success it
 * submits the returned video id and image URL through ArticlePublisher. onPublishFinished opens
 * the user's home page on success and broadcasts the result locally. A picked cover is copied to
 * the crop output and goes through the base class's crop handling to showCover.
 */
package com.weldalia.basketball.activity.news;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.CommonBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.databinding.CbaActivityVideoPublishBinding;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.compress.CompressListener;
import cn.alsafen.liveplus.util.compress.Compressor;
import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.MessageDialog;
import cn.alsafen.liveplus.view.photo.PhotoFileUtil;
import cn.alsafen.liveplus.view.photo.PhotoHelper;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.android.volley.toolbox.ImageLoader;
import com.weldalia.basketball.activity.mine.BasketballHomePageActivity;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.ArticlePublisher;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.FileUploader;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.bean.AliTokenBean;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.utils.ScreenUtils2;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 视频发布页面
 */
public class PublishVideoActivity extends PublishCropActivity {
    private static final String TAG = "PublishVideoActivity";

    private static final int COMPRESS_QUALITY = 50;

    private CbaActivityVideoPublishBinding binding;

    private String sourceVideoPath;
    /**
     * Video file given to the upload session, read from the crop_path extra in onCreate.
     */
    private String cropPath;
    private long duration;

    /**
     * Source code "1" for original or "2" for repost, set from the dialog. Publishing is refused
     * while it is still empty, and uploadVideo also parses it as the category id.
     */
    private String contentSource = "";
    /**
     * Created by initUploadClient on a non-refresh token fetch and reused when expired credentials
     * are refreshed.
     */
    private VODSVideoUploadClient uploadClient;
    private String filePath;
    private String coverUrl;

    private VideoResultReceiver resultReceiver;
    /**
     * Latest credentials from fetchUploadToken, replaced on each successful fetch and read by
     * uploadVideo.
     */
    private AliTokenBean uploadToken;

    /**
     * Shows the loading text, compresses videoPath at COMPRESS_QUALITY into PhotoHelper's output
     * folder, and passes the compressed file to uploadCoverImage.
     */
    private void compressAndUpload(String videoPath) {
        showLoading("上传中");
        Compressor.create(this).load(videoPath).quality(COMPRESS_QUALITY)
                .destination(PhotoHelper.getOutputDir())
                .listener(new CompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final File compressedFile) {
                        uploadCoverImage(compressedFile);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).start();
    }

    /**
     * Posts the default params to the role URL and reads upload credentials from the response's
     * data field. With refresh false it builds a new client and starts the upload; with refresh
     * true it only pushes the new credentials into the existing client. A non-200 status, missing
     * data, a parse error or a network error only closes the loading dialog.
     */
    private void fetchUploadToken(final boolean refresh) {
        Map<String, String> params = HttpHelper.defaultParams();
        HttpHelper.postParams(ApiUrls.ASSUME_ROLE_URL, "", params, new BaseControlCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);
                try {
                    // The status comes from controlBean, and the raw response is parsed again with
                    // a generic type token to read the typed credential data.
                    if (controlBean.getStatus() == 200) {
                        CommonBean<AliTokenBean> bean = GsonHolder.getGson().fromJson(response,
                                new TypeToken<CommonBean<AliTokenBean>>() {}.getType());
                        uploadToken = bean.getData();
                        if (uploadToken != null) {
                            // refresh is true only from onSTSTokenExpried, while an upload is
                            // running, so the client is updated in place and not rebuilt.
                            if (refresh) {
                                if (uploadClient != null) {
                                    uploadClient.refreshSTSToken(uploadToken.getAccessKeyId(),
                                            uploadToken.getAccessKeySecret(),
                                            uploadToken.getSecurityToken(),
                                            uploadToken.getExpiration());
                                }
                            } else {
                                // initUploadClient must run first, because uploadVideo calls
                                // setRegion and uploadWithVideoAndImg on uploadClient.
                                initUploadClient();
                                uploadVideo();
                            }
                        } else {
                            dismissLoadingDialog();
                        }
                    } else {
                        dismissLoadingDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * Each call replaces uploadClient with a new, initialised client built on the application
     * context.
     */
    private void initUploadClient() {
        uploadClient = new VODSVideoUploadClientImpl(getApplicationContext());
        uploadClient.init();
    }

    private TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Shows reason as a toast when cond holds and returns cond, so a caller can return in one
     * line.
     */
    private boolean toastIfIllegal(boolean cond, String reason) {
        if (cond) {
            showToastText(reason);
        }
        return cond;
    }


    private static void cancelSourceDialog(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Repost choice: stores "2", which uploadVideo parses as category 2, and shows the label in
     * black.
     */
    private void selectRepostSource(BaseDialog dialog, View view) {
        dialog.dismiss();
        contentSource = "2";
        binding.source.setText("转载");
        binding.source.setTextColor(Color.parseColor("#ff000000"));
    }

    /**
     * Original choice: stores "1", so Integer.valueOf("1") gives category 1 in uploadVideo.
     */
    private void selectOriginalSource(BaseDialog dialog, View view) {
        dialog.dismiss();
        contentSource = "1";
        binding.source.setText("原创");
        binding.source.setTextColor(Color.parseColor("#ff000000"));
    }

    private static void closeSourceDialog(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onCoverClicked(View view) {
        pickCoverImage(1);
    }

    /**
     * Checks run in the order login, title, source, cover, and the first failure shows a toast and
     * stops. The cover check reads the path that showCover stores as the cover view's tag, so a
     * cover must be picked and cropped first. When all checks pass, a non-refresh token fetch
     * starts the upload.
     */
    private void onPublishClicked(View view) {
        if (!checkLogin(true)) {
            return;
        }
        //1.判断是否输入标题
        if (toastIfIllegal(TextUtils.isEmpty(binding.title.getText().toString()), "请输入正确的标题")) {
            return;
        }

        if (toastIfIllegal(TextUtils.isEmpty(contentSource), "请输入内容来源")) {
            return;
        }
        if (toastIfIllegal(TextUtils.isEmpty((String)binding.cover.getTag()), "请选择封面")) {
            return;
        }
        showLoading("上传中");
        fetchUploadToken(false);
    }

    private void onSourceClicked(View view) {
        showSourceDialog();
    }

    /**
     * 发布结束
     *
     * @param success true=发布成功，false=发布失败
     */
    private void onPublishFinished(boolean success) {
        // Opens the home page on index 3 for the user's id and finishes only on success with user
        // info present. The dialog is closed and the result broadcast in every case.
        if (success && LiveApp.getInstance().getUserInfo() != null) {
            // 跳转到个人主页
            Intent intent = new Intent(this, BasketballHomePageActivity.class);
            intent.putExtra("room_num", LiveApp.getInstance().getUserInfo().getUserId());
            intent.putExtra("pageIndex", 3);
            startActivity(intent);
            finish();
        }
        dismissLoadingDialog();
        Intent intent = new Intent();
        intent.setAction(
                "com.weldalia.basketball.activity.news.PublishVideoActivity");
        intent.putExtra("com.weldalia.basketball.activity.news.PublishVideoResult", success);
        // The action and extra names match the ones VideoResultReceiver checks.
        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);
    }

    /**
     * 弹出框提示选择【转载 原创】
     */
    public MessageDialog showSourceDialog() {
        // Listeners are given in the order cancel, repost, original, close; only the middle two
        // change the source.
        MessageDialog dialog = (MessageDialog) new MessageDialog.MessageDialogBuilder(this)
                .setButtonListeners(
                        (baseDialog, v) -> cancelSourceDialog(baseDialog, v),
                        (baseDialog, v) -> selectRepostSource(baseDialog, v),
                        (baseDialog, v) -> selectOriginalSource(baseDialog, v),
                        (baseDialog, v) -> closeSourceDialog(baseDialog, v))
                .setTitle("请选择内容来源")
                .setTopText("")
                .setCenterText("转载")
                .setBottomText("原创")
                .setCancelable(true)
                .setGravity(LGravity.BOTTOM).create();
        dialog.show();
        return dialog;
    }

    /**
     * Opens a single-image picker with 3:4 cropping once write-storage permission is granted. Only
     * requestCode 1 opens it, the value onCoverClicked passes and onActivityResult accepts.
     */
    private void pickCoverImage(final int requestCode) {
        if (!checkLogin(true)) {
            return;
        }
        PermissionListener listener = new PermissionListener() {
            @Override
            public void onGranted() {
                //需要申请的权限已被授予
                if (requestCode == 1) {
                    PictureSelector.create(PublishVideoActivity.this)
                            .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .theme(R.style.ucrop_picture_default_style)  //主题样式
                            .imageSpanCount(3)// 每行显示个数
                            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                            .previewImage(true)// 是否可预览图片
                            .isCamera(true)// 是否显示拍照按钮
                            .isZoomAnim(true)// 图片列表点击 缩放效果
                            .enableCrop(true)// 是否裁剪
                            .compress(false)// 是否压缩
                            .synOrAsy(true)//同步true或异步false 压缩 默认同步
                            .glideOverride(320, 320)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .withAspectRatio(3, 4)// 裁剪比例
                            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                            .showCropFrame(true)// 是否显示裁剪矩形边框
                            .showCropGrid(true)// 是否显示裁剪矩形网格
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .rotateEnabled(false) // 裁剪是否可旋转图片
                            .scaleEnabled(true)// 裁剪是否可放大缩小图片
                            .forResult(requestCode);
                }
            }

            @Override
            public void onDenied(String[] deniedPermission) {
                showToastText("相关权限未开启无法使用此功能!");
            }
        };
        requestPermissions(this,
				new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
				listener);
    }

    /**
     * Stores the path as the cover view's tag, which onPublishClicked and uploadVideo read back,
     * then shows a bitmap decoded for a 150 by 200 dp target. An empty path leaves the tag and the
     * image unchanged.
     */
    private void showCover(String coverPath) {
        if (TextUtils.isEmpty(coverPath)) {
            return;
        }
        binding.cover.setTag(coverPath);
        binding.cover.setImageBitmap(ImageLoader.getInstance().decodeSampledFile(this, coverPath, ScreenUtils2.dpToPx(150), ScreenUtils2.dpToPx(200)));
    }

    private void submitVideo(String videoId ,String imageUrl) {
        // The title is read again here, and the outcome reaches onPublishFinished as a boolean.
        ArticlePublisher.publishVideo(this, videoId, binding.title.getText().toString(), imageUrl, "", contentSource, this::onPublishFinished);
    }

    /**
     * Needs uploadToken and uploadClient, which fetchUploadToken sets just before calling it. The
     * session sends the cover path from the view tag together with cropPath and asks for
     * transcoding. The HTTP config allows 2 retries with 15 * 1000 = 15000 ms connect and socket
     * timeouts.
     */
    private void uploadVideo(){
        // 配置 VOD HTTP 客户端
        VodHttpClientConfig vodHttpClientConfig = new VodHttpClientConfig.Builder()
                .setMaxRetryCount(2)
                .setConnectionTimeout(15 * 1000)
                .setSocketTimeout(15 * 1000)
                .build();
        // 设置多媒体文件信息
        SvideoInfo videoInfo = new SvideoInfo();
        videoInfo.setTitle(binding.title.getText().toString());
        videoInfo.setDesc("");
        // contentSource is "1" or "2" here, because onPublishClicked refused an empty one, so the
        // category id is 1 or 2.
        videoInfo.setCateId(Integer.valueOf(contentSource));

        VodSessionCreateInfo vodSessionCreateInfo = new VodSessionCreateInfo.Builder()
                .setImagePath((String)binding.cover.getTag())// 封面图片完整路径
                .setVideoPath(cropPath)// 视频完整路径
                .setAccessKeyId(uploadToken.getAccessKeyId())// 获取的 AccessKeyId
                .setAccessKeySecret(uploadToken.getAccessKeySecret())// 获取的 AccessKeySecret
                .setSecurityToken(uploadToken.getSecurityToken())// 获取的 SecurityToken
                .setExpriedTime(uploadToken.getExpiration())// 获取的 ExpritedTime
                .setIsTranscode(true)
                .setSvideoInfo(videoInfo)
                .setVodHttpClientConfig(vodHttpClientConfig)
                .build();

        // The region comes from the same credential response as the keys.
        uploadClient.setRegion(uploadToken.getRegion());
        uploadClient.uploadWithVideoAndImg(vodSessionCreateInfo, new VODSVideoUploadCallback() {
            @Override
            public void onUploadSucceed(String videoId, String imageUrl) {
                Log.d(TAG, "onUploadSucceed" + "videoId:" + videoId + "imageUrl" + imageUrl);
                // Success goes straight on to submitVideo with the id and image URL that the
                // upload returned.
                submitVideo(videoId, imageUrl);
            }
            @Override
            public void onUploadFailed(String code, String message) {
                Log.d(TAG, "onUploadFailed" + "code" + code + "message"+ message);
                // A failure only closes the loading dialog; no toast or broadcast is sent.
                dismissLoadingDialog();
            }
            /**
             * 上传进度回调
             * @param uploadedSize 已上传字节数
             * @param totalSize 总共字节数
             */
            @Override
            public void onUploadProgress(long uploadedSize, long totalSize) {
                // Multiplying before dividing keeps whole percents: 3,500,000 of 10,000,000 bytes
                // gives 350,000,000 / 10,000,000 = 35.
                final long progress = uploadedSize*100/totalSize;
                Log.d(TAG, "onUploadProgress" + progress);
                // Posted to the UI thread so the loading text can change from the upload callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading("上传中 " + progress + "%");
                    }
                });
            }
            /**
             * 凭证过期回调，重新获取 STS 凭证
             */
            @Override
            public void onSTSTokenExpried() {
                Log.d(TAG, "onSTSTokenExpried");
                // Fetching with refresh true updates the running client's credentials and does not
                // start a second upload.
                fetchUploadToken(true);
            }

            @Override
            public void onUploadRetry(String code, String message) {
                Log.d(TAG, "onUploadRetry" + "code" + code + "message"+ message);
            }
            @Override
            public void onUploadRetryResume() {
                Log.d(TAG, "onUploadRetryResume");
            }

        });
    }

    /**
     * Keeps the returned URL in coverUrl and then does a non-refresh token fetch, which starts the
     * video upload. A failed upload only closes the loading dialog.
     */
    private void uploadCoverImage(final File file) {
        FileUploader.uploadFile(null, file, "", new FileUploader.UploadCallback() {
            @Override
            public void onUploaded(boolean succ, String result) {
                if (succ) {
                    coverUrl = result;
                    fetchUploadToken(false);
                } else {
                    dismissLoadingDialog();
                }
            }
        });
    }

    @Override
    protected void onCropComplete(String outputPath) {
        // Called by the base class after the cropped image is saved as a JPEG, so the saved path
        // becomes the cover.
        showCover(outputPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED || resultCode == RESULT_FIRST_USER) {
            return;
        }
        List<LocalMedia> selectData = PictureSelector.obtainMultipleResult(data);
        // 1: 选择封面，127: 裁剪结果
        if (requestCode != 1 &&
                requestCode != 127) {
            return;
        }

        // Only a new cover pick (code 1) resets the crop output; a 127 result reuses the current
        // outputUri.
        if (requestCode == 1) {
            cropOptions.resetOutput();
        }
        // Copies the cropped file if the picker made one, otherwise the original, into outputUri.
        // onCropResult then decodes it, saves a JPEG and calls onCropComplete.
        if (TextUtils.isEmpty(selectData.get(0).getCutPath())) {
            PhotoFileUtil.copyFile(selectData.get(0).getPath(), cropOptions.outputUri.getPath());
        } else {
            PhotoFileUtil.copyFile(selectData.get(0).getCutPath(), cropOptions.outputUri.getPath());
        }
        onCropResult(cropOptions.outputUri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityVideoPublishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // cropPath becomes the uploaded video file, and duration is 0 when the extra is missing.
        cropPath = getIntent().getStringExtra("crop_path");
        duration = getIntent().getLongExtra("duration", 0);
        filePath = getIntent().getStringExtra("file_path");

        binding.titleBar.setDividerVisible(false);
        binding.titleBar.setLeftBtnClickListener(this::onBackClicked);

        binding.coverLayout.setOnClickListener(this::onCoverClicked);
        binding.publish.setOnClickListener(this::onPublishClicked);
        binding.source.setOnClickListener(this::onSourceClicked);
        binding.title.addTextChangedListener(titleWatcher);
    }


    /**
     * Reacts to the action that onPublishFinished broadcasts: closes the dialog, shows the result
     * as a toast and finishes only on success.
     */
    private class VideoResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.weldalia.basketball.activity.news.PublishVideoActivity".equals(intent.getAction())) {
                dismissLoadingDialog();
                if (intent.getBooleanExtra("com.weldalia.basketball.activity.news.PublishVideoResult", false)) {
                    showToastText("发布成功");
                    finish();
                } else {
                    showToastText("发布失败");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        //删除cache目录下的压缩图片
        PictureFileUtils.deleteCacheDirFile(this);
        super.onDestroy();
    }
}
