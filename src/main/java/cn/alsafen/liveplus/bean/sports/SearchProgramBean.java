/*
 * Holds a program record (title, subtitle, cover image URL, a new-flag, last video time and a list
 * of video entries) as plain fields with getters and setters. Several fields keep snake_case names
 * such as cover_img_url, while their accessors are camelCase, as with getCoverImgUrl. isNew() is
 * the only method that interprets a value; it turns the text flag into a boolean.
 */
package cn.alsafen.liveplus.bean.sports;

import java.util.List;

public class SearchProgramBean {
    private String id;
    private String title;
    private String subtitle;
    private String cover_img_url;
    /**
     * Kept as text. getIsNew and setIsNew expose the raw value, while isNew() below gives the
     * boolean reading.
     */
    private String isNew;
    private String last_video_time;
    /**
     * The setter stores the caller's list itself, so later changes to that list show through
     * getVideo. The field is null until it is set.
     */
    private List<VideoDTO> video;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCoverImgUrl() {
        return cover_img_url;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCoverImgUrl(String cover_img_url) {
        this.cover_img_url = cover_img_url;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public void setLastVideoTime(String last_video_time) {
        this.last_video_time = last_video_time;
    }

    public String getLastVideoTime() {
        return last_video_time;
    }

    public List<VideoDTO> getVideo() {
        return video;
    }

    public void setVideo(List<VideoDTO> video) {
        this.video = video;
    }

    /**
     * True only for the exact string "1". Null, "0", "true" or any other text gives false.
     */
    public boolean isNew(){
        return "1".equals(isNew);
    }

    /**
     * One video entry of the program. Its id, period and time fields are plain strings with no
     * parsing, so durations and times stay in whatever text form they were set in.
     */
    public static class VideoDTO {
        private String id;
        private String show_id;
        private String video_id;
        private String video_period;
        private String title;
        private String create_time;
        /**
         * videoUrl has package-private access, unlike the private fields above. Same-package code
         * can read and write it directly as well as through getVideoUrl and setVideoUrl.
         */
        String videoUrl;

        public String getId() {
            return id;
        }

        public String getShowId() {
            return show_id;
        }

        public String getVideoId() {
            return video_id;
        }

        public String getVideoPeriod() {
            return video_period;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setShowId(String show_id) {
            this.show_id = show_id;
        }

        public void setVideoId(String video_id) {
            this.video_id = video_id;
        }

        public void setVideoPeriod(String video_period) {
            this.video_period = video_period;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCreateTime(String create_time) {
            this.create_time = create_time;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
