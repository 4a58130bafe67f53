/*
 * The outer class carries no fields. Its nested DataBean holds a title, a path and a version
 * string, none of which is checked here.
 */
package cn.alsafen.liveplus.bean;

public class SoFileBean {
    public static class DataBean {
        private String title;
        private String path;
        private String version;

        public String getTitle() {
            return title;
        }

        public String getPath() {
            return path;
        }

        public String getVersion() {
            return version;
        }
    }
}
