package title;

/**
 * A screen that shows the title of the web page it hosts once the page has loaded.
 */
public interface WebTitleHost {

    void onTitleReceived(String title);
}
