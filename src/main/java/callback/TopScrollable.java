package callback;

/**
 * A page whose list can be scrolled back to its first item.
 */
public interface TopScrollable {

    void scrollToTop();
}
