package cn.alsafen.liveplus.view;

/**
 * Listeners of the app's own views.
 */
public final class ViewListeners {

    private ViewListeners() {
    }

    public interface OnVLClickListener {
        void onClick(JVLContraler controller);
    }
}
