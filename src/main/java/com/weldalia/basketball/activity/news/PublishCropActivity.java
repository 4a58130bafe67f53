/*
 * Base for the publish screens: builds a 16:9 crop configuration sized to the screen width and
 * turns a crop result URI into a JPEG saved in PhotoHelper's output folder. Through the
 * PhotoCallback methods it supplies that config, starts intents for a result and receives the crop
 * result. onCropResult decodes the returned image, writes it as a file and passes that path to the
 * subclass's onCropComplete. onDestroy releases PhotoHelper.
 */
package com.weldalia.basketball.activity.news;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import cn.alsafen.liveplus.util.StorageUtils;
import cn.alsafen.liveplus.view.photo.PhotoBitmapUtil;
import cn.alsafen.liveplus.view.photo.PhotoCallback;
import cn.alsafen.liveplus.view.photo.PhotoConfig;
import cn.alsafen.liveplus.view.photo.PhotoHelper;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.lib.basic.utils.ScreenUtils2;

import java.io.File;

/**
 *  加载封面页面
 */
public abstract class PublishCropActivity extends BaseFragmentActivity implements PhotoCallback {

    protected int cropWidth;
    protected int cropHeight;
    protected PhotoConfig cropOptions;

    @Override
    public void onCancel() {
        showToastText("取消");
    }

    @Override
    public void onFailure(String message) {
        showToastText("失败");
    }

    protected abstract void onCropComplete(String path);

    @Override
    public PhotoConfig getConfig() {
        return cropOptions;
    }

    private String getCropFilePath() {
        // Joins PhotoHelper's output folder and output file name with a slash.
        return PhotoHelper.getOutputDir() + "/" + PhotoHelper.getOutputFileName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropWidth = (int) ScreenUtils2.getScreenWidth(getApplicationContext());
        // The multiply runs first on ints. A 1080 px width gives 1080 * 9 = 9720, then 9720 / 16 =
        // 607.
        cropHeight = cropWidth * 9 / 16;

        cropOptions = new PhotoConfig(this);
        // These aspect values match the 16:9 used for cropHeight, so the requested output size and
        // ratio agree.
        cropOptions.cropEnabled = true;
        cropOptions.cropDisabled = false;
        cropOptions.aspectX = 16;
        cropOptions.aspectY = 9;
        cropOptions.outputWidth = cropWidth;
        cropOptions.outputHeight = cropHeight;
    }

    @Override
    protected void onDestroy() {
        PhotoHelper.release();
        super.onDestroy();
    }

    @Override
    public void onUriSelected(Uri uri) {
    }

    @Override
    public void startIntent(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCropResult(Uri resultUri) {
        // Nothing is saved when cropping is disabled or the URI cannot be decoded, and
        // onCropComplete is not called.
        if (!cropOptions.cropDisabled) {
            Bitmap cropBmp = PhotoBitmapUtil.decodeUri(PublishCropActivity.this, resultUri);
            if (cropBmp != null) {
                String outputPath = getCropFilePath();
                StorageUtils.saveBitmapAsJpeg(cropBmp, new File(outputPath));
                onCropComplete(outputPath);
            }
        }
    }
}
