/*
 * Progress view that SoDownloader drives: show it, set its max and progress in bytes, dismiss it,
 * then detach it.
 */
package cn.alsafen.liveplus.util.optimize;

public interface ProgressView2 {

    void setMax(int max);

    void setProgress(int progress);

    void dismiss();

    void onDetachedFromWindow();

    void show();

}
