/*
 * Deprecated holder that runs a configured SoLoader with a tag and callback. execute does nothing
 * unless a loader is set and the tag is neither null nor empty, and otherwise it calls load once.
 */
package cn.alsafen.liveplus.util.optimize;

import android.text.TextUtils;

@Deprecated
public class SoLoadTask {
    private SoLoader loader;

    private String tag;
    private LoadCallback callback;

    public void execute() {
        if (null == loader)
            return;

        if (TextUtils.isEmpty(tag))
            return;

        loader.load(tag, callback);
    }

    public void setLoader(SoLoader loader) {
        this.loader = loader;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }
}
