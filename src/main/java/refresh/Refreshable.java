package refresh;

/**
 * A page that scrolls back to its top and reloads when its tab is tapped again.
 */
public interface Refreshable {

    void scrollToTopAndRefresh();
}
