package cn.alsafen.liveplus.bean.js;

/**
 * A command the app sends to the page's window.webAction, as JSON {command, params}.
 */
public class NativeActionBean<B> {
    private String command;
    private B params;

    public void setCommand(String command) {
        this.command = command;
    }

    public void setParams(B params) {
        this.params = params;
    }
}
