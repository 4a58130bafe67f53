package cn.alsafen.liveplus.view.picker;

/**
 * Told the index a LoopView settled on. isChain is true when the wheel was turned, by the user or
 * by an animated setCurrentPosition, so linked wheels follow it.
 */
public interface OnLoopItemSelectedListener {
    void onItemSelected(int index, boolean isChain);
}
