package cn.alsafen.liveplus.bean;

/**
 * Width and height of a cover image as the server gives them.
 */
public class ImageSize {
    private String w;
    private String h;

    public String getW() {
        return w;
    }

    public String getH() {
        return h;
    }
}
