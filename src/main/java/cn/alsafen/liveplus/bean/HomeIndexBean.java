/*
 * Pairs a token with a channel index; the constructor stores its int argument as channelId and its
 * String argument as token, and setters can change both later.
 */
package cn.alsafen.liveplus.bean;

public class HomeIndexBean {
    private int channelId;
    private String token;

    public HomeIndexBean(String cToken, int index) {
        this.token = cToken;
        this.channelId = index;
    }

    public int getChannelId() {
        return this.channelId;
    }

    public String getToken() {
        return this.token;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
