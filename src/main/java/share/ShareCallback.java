package share;

/**
 * The outcome of a share. The share helpers report onSuccess, onFailure and onNotInstalled; a
 * caller overrides those or the event names below them, which they pass on to.
 */
public abstract class ShareCallback {

    public void onSuccess() {
        onShareSuccess();
        onShareSucceeded();
        onShare();
    }

    public void onFailure() {
        onShareFailed();
        onError();
    }

    public void onNotInstalled() {
        onClientNotInstalled();
    }

    public void onCancel() {
    }

    public void onShareSuccess() {
    }

    public void onShareSucceeded() {
    }

    public void onShare() {
    }

    public void onShareFailed() {
    }

    public void onError() {
    }

    public void onClientNotInstalled() {
    }
}
