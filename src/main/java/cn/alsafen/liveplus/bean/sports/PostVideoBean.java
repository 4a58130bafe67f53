package cn.alsafen.liveplus.bean.sports;

/**
 * The video of a post. status "0" is uploading (curUpload of totalUpload done), "1" uploaded;
 * time is the duration in seconds.
 */
public class PostVideoBean {
    private String url;
    private String img;
    private String status;
    private long time;
    private int curUpload;
    private int totalUpload;

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }

    public String getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public int getCurUpload() {
        return curUpload;
    }

    public void setCurUpload(int curUpload) {
        this.curUpload = curUpload;
    }

    public int getTotalUpload() {
        return totalUpload;
    }

    /**
     * True when the post carries no video: neither a url nor a cover.
     */
    public boolean isEmpty() {
        return (url == null || url.isEmpty()) && (img == null || img.isEmpty());
    }
}
