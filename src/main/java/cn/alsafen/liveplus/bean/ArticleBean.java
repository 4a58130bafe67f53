/*
 * Mutable holder for one piece of an article, with typed string constants for the piece kinds.
 * Fields are set through plain setters. Two derived checks read them: isGif looks only at the GIF
 * image URL, and isLink compares the type string with TYPE_LINK. A decoded Glide GifDrawable can
 * be attached alongside the URLs.
 */
package cn.alsafen.liveplus.bean;

import android.text.TextUtils;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.List;

public class ArticleBean {

    /**
     * Possible values of the type field; only TYPE_LINK is tested by code in this class.
     */
    public static final String TYPE_IMG = "img";
    public static final String TYPE_GIF = "gif";
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_LINK = "link";

    private String atype;
    private String type;
    private String info;
    private String imageUrl;
    private String showTitle;
    private String gitImageUrl;
    /**
     * Holds an already decoded Glide drawable next to the URL fields; nothing in this class fills
     * it.
     */
    private GifDrawable mGifDrawable;
    private List<String> wordbold;

    private String url;
    private int width;
    private int height;

    /**
     * Plain flag read by isSelected and written by setSelected.
     */
    private boolean isSelected;

    public String getAtype() {
        return atype;
    }

    public GifDrawable getGifDrawable() {
        return mGifDrawable;
    }

    public String getGitImageUrl() {
        return gitImageUrl;
    }

    public int getHeight() {
        return height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInfo() {
        return info;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public List<String> getWordbold() {
        return wordbold;
    }

    /**
     * Decided only by whether the GIF URL is non-empty; the type field and TYPE_GIF are not
     * consulted.
     */
    public boolean isGif() {
        return !TextUtils.isEmpty(gitImageUrl);
    }

    public boolean isLink() {
        // Null or empty type returns false before the comparison; any other value counts as a link
        // only when it equals "link" exactly.
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        return TYPE_LINK.equals(type);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAtype(String atype) {
        this.atype = atype;
    }

    public void setGifDrawable(GifDrawable mGifDrawable) {
        this.mGifDrawable = mGifDrawable;
    }

    public void setGitImageUrl(String gitImageUrl) {
        this.gitImageUrl = gitImageUrl;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setWordbold(List<String> wordbold) {
        this.wordbold = wordbold;
    }
}
