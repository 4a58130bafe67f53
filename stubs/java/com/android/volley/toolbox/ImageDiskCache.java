/*
 * Stand-in for the disk cache of the app's customised Volley image loader (ImageLoader's
 * getDiskCache()): Volley's DiskBasedCache with the total size the settings screen shows.
 */
package com.android.volley.toolbox;

import java.io.File;

public class ImageDiskCache extends DiskBasedCache {
    private final File rootDirectory;

    public ImageDiskCache(File rootDirectory, int maxCacheSizeInBytes) {
        super(rootDirectory, maxCacheSizeInBytes);
        this.rootDirectory = rootDirectory;
    }

    /** Bytes the cached files take on disk. */
    public synchronized int getTotalSize() {
        long total = 0;
        File[] files = rootDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                total += file.length();
            }
        }
        return (int) Math.min(Integer.MAX_VALUE, total);
    }
}
