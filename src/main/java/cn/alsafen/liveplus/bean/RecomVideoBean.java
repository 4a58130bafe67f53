package cn.alsafen.liveplus.bean;

public class RecomVideoBean {
    public static class UserInfoBean {
        private String userName;

        public String getUserName() {
            return userName;
        }
    }
}
