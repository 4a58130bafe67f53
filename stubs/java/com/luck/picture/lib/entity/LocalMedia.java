/*
 * Stand-in for PictureSelector v2 (com.luck.picture.lib), which no registry serves: one picked image
 * as a local file. The system picker neither crops nor compresses, so those paths stay null.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return null;
    }

    public String getCompressPath() {
        return null;
    }
}
