package cn.alsafen.liveplus.view.tab;

/**
 * Tab selection callbacks. The tab strips call onTabSelect and onTabReselect; pages that react to
 * their container's tabs implement onTabSelected and onTabReselected, which those lead to.
 */
public interface OnTabSelectListener {

    default void onTabSelect(int position) {
        onTabSelected(position);
    }

    default void onTabReselect(int position) {
        onTabReselected(position);
    }

    default void onTabSelected(int position) {
    }

    default void onTabReselected(int position) {
    }
}
