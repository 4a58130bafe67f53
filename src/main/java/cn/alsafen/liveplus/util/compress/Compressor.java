/*
 * Used as a chain: load one or more paths, optionally set quality, destination and listener, then
 * call start, with launch as an alias. start snapshots the queued paths, posts onStart to the main
 * looper, then works through the snapshot on one new thread, posting one onSuccess or onError per
 * path in order. Because onStart is queued before the thread exists and every callback goes
 * through the same main-thread Handler, onStart arrives first. The listener must be set before
 * start, since the posted calls use it unchecked.
 */
package cn.alsafen.liveplus.util.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import cn.alsafen.liveplus.view.photo.PhotoHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses photos to JPEG files before upload, on a background thread. Photos larger than
 * MAX_SIDE are scaled down by a power of two; the result is written to the destination directory,
 * or to the app cache when none is set.
 */
public class Compressor {

    private static final int MAX_SIDE = 1280;

    private final Context context;
    /**
     * Paths accumulate across load calls and are never cleared, so a second start compresses them
     * all again.
     */
    private final List<String> paths = new ArrayList<>();
    private int quality = 80;
    private String destination;
    private CompressListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Compressor(Context context) {
        // Keeps the application context so the worker thread never holds a caller's Activity.
        this.context = context.getApplicationContext();
    }

    public static Compressor create(Context context) {
        return new Compressor(context);
    }

    public static Compressor with(Context context) {
        return new Compressor(context);
    }

    public Compressor load(String path) {
        paths.add(path);
        return this;
    }

    public Compressor load(List<String> paths) {
        this.paths.addAll(paths);
        return this;
    }

    /**
     * JPEG quality, 0 to 100.
     */
    public Compressor quality(int quality) {
        this.quality = quality;
        return this;
    }

    public Compressor setQuality(int quality) {
        return quality(quality);
    }

    public Compressor destination(String dir) {
        this.destination = dir;
        return this;
    }

    /**
     * Writes into the photo helper's output directory.
     */
    public Compressor setPhotoHelper(PhotoHelper photoHelper) {
        return destination(PhotoHelper.getOutputDir());
    }

    public Compressor listener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public Compressor setListener(CompressListener listener) {
        return listener(listener);
    }

    public void launch() {
        start();
    }

    public void start() {
        // Copied so load calls made during a run cannot change the list the worker iterates.
        final List<String> sources = new ArrayList<>(paths);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Photos are done one at a time in load order; a failing photo is reported and the
                // loop moves on. Only Exceptions are caught, so an Error such as OutOfMemoryError
                // ends the thread with no further callbacks.
                for (String path : sources) {
                    try {
                        final File file = compress(path);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSuccess(file);
                            }
                        });
                    } catch (final Exception e) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(e);
                            }
                        });
                    }
                }
            }
        }).start();
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }

    private File compress(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A file the decoder cannot read leaves the bounds at -1, so it fails here before any
        // pixels are decoded.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int sample = 1;
        // Halve until the longer side fits: 4000x3000 gives 4000>1280 at 1, 2000>1280 at 2, then
        // 1000 at 4, so sample is 4 and the decode is about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        File dir = destination != null ? new File(destination) : context.getCacheDir();
        // The bitmap is recycled before throwing, since nothing else will free it.
        if (!dir.exists() && !dir.mkdirs()) {
            bitmap.recycle();
            throw new IOException("cannot create " + dir);
        }
        // ArticlePublishService finds a photo's place in the article by the source name after "#123321#".
        File out = new File(dir, "compress_" + System.currentTimeMillis() + "#123321#" + new File(path).getName());
        FileOutputStream stream = new FileOutputStream(out);
        // finally closes the stream and frees the bitmap even when compress throws, for example on
        // a quality outside 0 to 100.
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } finally {
            stream.close();
            bitmap.recycle();
        }
        return out;
    }
}
