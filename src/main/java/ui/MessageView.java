package ui;

/**
 * Told when a background job starts and ends its loading.
 */
public interface MessageView {

    void onLoadingStart();

    void onLoadingEnd();
}
