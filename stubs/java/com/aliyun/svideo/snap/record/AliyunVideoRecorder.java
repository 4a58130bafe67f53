/*
 * Stand-in for the Aliyun short-video recorder screen (com.aliyun.svideo.snap.record), which no
 * registry serves: it records through the system camera app instead, then opens the app's publish
 * screen (AppConstants.PUBLISH_VIDEO_ACTIVITY_CLASS) with the video as "crop_path" / "file_path".
 * Without a camera app, or when recording is cancelled, it just closes.
 */
package com.aliyun.svideo.snap.record;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import cn.alsafen.liveplus.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The SDK's recorder screen films with its own in-app camera; this one hands recording to whatever
 * system camera app is installed and gives the publish screen a copy of the result saved in the
 * app cache.
 */
public class AliyunVideoRecorder extends Activity {
    private static final int REQUEST_RECORD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_RECORD);
            } catch (ActivityNotFoundException e) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RECORD && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File video = copyToCache(data.getData());
            if (video != null) {
                Intent publish = new Intent();
                publish.setClassName(this, AppConstants.PUBLISH_VIDEO_ACTIVITY_CLASS);
                publish.putExtra("crop_path", video.getPath());
                publish.putExtra("file_path", video.getPath());
                startActivity(publish);
            }
        }
        finish();
    }

    private File copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "record_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return file;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
