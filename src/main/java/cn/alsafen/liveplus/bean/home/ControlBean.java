package cn.alsafen.liveplus.bean.home;

/**
 * The "control" block of every response: the status code and the message to show for it.
 */
public class ControlBean {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
