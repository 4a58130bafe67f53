/*
 * Stand-in for the app's customised Volley image loader (com.android.volley.toolbox.ImageLoader,
 * not in the served Volley 1.2.1, whose own ImageLoader the build leaves out): a singleton that
 * loads bitmaps over Volley's RequestQueue and ImageRequest into a memory cache backed by
 * ImageDiskCache, plus the decode and cache helpers the app calls.
 */
package com.android.volley.toolbox;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;

public class ImageLoader {
    private static final int DISK_CACHE_BYTES = 50 * 1024 * 1024;
    private static ImageLoader instance;

    private final RequestQueue queue;
    private final ImageDiskCache diskCache;
    private final LruCache<String, Bitmap> memoryCache;
    /** The request each ImageView is waiting for, so a rebound view drops the older one. */
    private final Map<ImageView, ImageContainer> viewRequests = new WeakHashMap<>();

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader(currentApplication());
        }
        return instance;
    }

    private ImageLoader(Context context) {
        File root = context != null ? new File(context.getCacheDir(), "volley-images")
                : new File(System.getProperty("java.io.tmpdir"), "volley-images");
        diskCache = new ImageDiskCache(root, DISK_CACHE_BYTES);
        queue = new RequestQueue(diskCache, new BasicNetwork(new HurlStack()));
        queue.start();
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        memoryCache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return Math.max(1, value.getByteCount() / 1024);
            }
        };
    }

    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static String cacheKey(String url, int maxWidth, int maxHeight) {
        return "#W" + maxWidth + "#H" + maxHeight + url;
    }

    /** Loads url at full size. */
    public ImageContainer get(String url, ImageListener listener) {
        return get(url, 0, 0, listener);
    }

    /**
     * Loads url scaled down to fit maxWidth x maxHeight (0 means no bound). A bitmap already in
     * memory is handed over at once with isImmediate true; otherwise the listener hears once, on
     * the main thread, when the download ends.
     */
    public ImageContainer get(String url, int maxWidth, int maxHeight,
                              final ImageListener listener) {
        final String key = cacheKey(url, maxWidth, maxHeight);
        Bitmap cached = url == null ? null : memoryCache.get(key);
        final ImageContainer container = new ImageContainer(cached, url);
        if (cached != null) {
            listener.onResponse(container, true);
            return container;
        }
        if (TextUtils.isEmpty(url)) {
            listener.onErrorResponse(new VolleyError("empty image url"));
            return container;
        }
        ImageRequest request = new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                memoryCache.put(key, bitmap);
                container.bitmap = bitmap;
                if (!container.canceled) {
                    listener.onResponse(container, false);
                }
            }
        }, maxWidth, maxHeight, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (!container.canceled) {
                            listener.onErrorResponse(error);
                        }
                    }
                });
        container.request = queue.add(request);
        return container;
    }

    /** Loads url into imageView, showing defaultResId (when not 0) until it arrives. */
    public void loadImage(String url, ImageView imageView, int defaultResId) {
        loadImage(url, imageView, defaultResId, 0, 0, true);
    }

    /**
     * As above; with showDefault false the view keeps its current image until the new one arrives.
     */
    public void loadImage(String url, ImageView imageView, int defaultResId, boolean showDefault) {
        loadImage(url, imageView, defaultResId, 0, 0, showDefault);
    }

    /** As above, decoding the image to fit width x height. */
    public void loadImage(String url, final ImageView imageView, final int defaultResId, int width,
                          int height, boolean showDefault) {
        if (imageView == null) {
            return;
        }
        ImageContainer previous = viewRequests.remove(imageView);
        if (previous != null) {
            previous.cancelRequest();
        }
        if (showDefault && defaultResId != 0) {
            imageView.setImageResource(defaultResId);
        }
        ImageContainer container = get(url, width, height, new ImageListener() {
            @Override
            public void onResponse(ImageContainer response, boolean isImmediate) {
                viewRequests.remove(imageView);
                if (response.getBitmap() != null) {
                    imageView.setImageBitmap(response.getBitmap());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                viewRequests.remove(imageView);
                if (defaultResId != 0) {
                    imageView.setImageResource(defaultResId);
                }
            }
        });
        if (container.request != null && !container.canceled && container.bitmap == null) {
            viewRequests.put(imageView, container);
        }
    }

    /** Decodes a drawable resource, kept in the memory cache. */
    public Bitmap decodeResource(Context context, int resId) {
        String key = "res:" + resId;
        Bitmap bitmap = memoryCache.get(key);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            if (bitmap != null) {
                memoryCache.put(key, bitmap);
            }
        }
        return bitmap;
    }

    /** Decodes a file path, or an asset when the path starts with "assets/", kept in memory. */
    public Bitmap decodeFileOrAsset(Context context, String path) {
        if (path == null) {
            return null;
        }
        String key = "path:" + path;
        Bitmap bitmap = memoryCache.get(key);
        if (bitmap != null) {
            return bitmap;
        }
        if (path.startsWith("assets/")) {
            try (InputStream in = context.getAssets().open(path.substring("assets/".length()))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                bitmap = null;
            }
        } else {
            bitmap = BitmapFactory.decodeFile(path);
        }
        if (bitmap != null) {
            memoryCache.put(key, bitmap);
        }
        return bitmap;
    }

    /** Decodes a local file sampled down to about width x height; null when it can't be read. */
    public Bitmap decodeSampledFile(Context context, String path, int width, int height) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        if (width > 0 && height > 0) {
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** As above; with keepInMemory the result is cached and reused for the same path and size. */
    public Bitmap decodeSampledFile(Context context, String path, int width, int height,
                                    boolean keepInMemory) {
        if (!keepInMemory || path == null) {
            return decodeSampledFile(context, path, width, height);
        }
        String key = cacheKey("file:" + path, width, height);
        Bitmap bitmap = memoryCache.get(key);
        if (bitmap == null) {
            bitmap = decodeSampledFile(context, path, width, height);
            if (bitmap != null) {
                memoryCache.put(key, bitmap);
            }
        }
        return bitmap;
    }

    /** The bitmap stored under url by putBitmap, or null. */
    public Bitmap getBitmap(String url) {
        return url == null ? null : memoryCache.get(url);
    }

    /** Stores bitmap in the memory cache under url. */
    public void putBitmap(String url, Bitmap bitmap) {
        if (url != null && bitmap != null) {
            memoryCache.put(url, bitmap);
        }
    }

    /** Drops every memory-cached bitmap of url, whatever size it was loaded at. */
    public void removeFromMemory(String url) {
        if (url == null) {
            return;
        }
        for (String key : memoryCache.snapshot().keySet()) {
            if (key.equals(url) || key.endsWith(url) && key.startsWith("#W")) {
                memoryCache.remove(key);
            }
        }
    }

    /** The disk cache behind the downloads (an ImageDiskCache). */
    public Cache getDiskCache() {
        return diskCache;
    }

    /** One load: its bitmap once there, its url, and a way to stop hearing about it. */
    public class ImageContainer {
        private Bitmap bitmap;
        private final String requestUrl;
        private Request<?> request;
        private boolean canceled;

        ImageContainer(Bitmap bitmap, String requestUrl) {
            this.bitmap = bitmap;
            this.requestUrl = requestUrl;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public String getRequestUrl() {
            return requestUrl;
        }

        public void cancelRequest() {
            canceled = true;
            if (request != null) {
                request.cancel();
            }
        }
    }

    public interface ImageListener extends Response.ErrorListener {
        void onResponse(ImageContainer response, boolean isImmediate);
    }
}
