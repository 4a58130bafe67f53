package ui;

/**
 * What a screen (activity or fragment) offers to the API helpers that work for it: a loading
 * indicator, a toast, and the way to ask a guest to log in.
 */
public interface LiveCommonView {

    default void showLoading() {
        showLoadingText("加载中");
    }

    default void showLoading(String text) {
        showLoadingText(text);
    }

    void showLoadingText(String text);

    void hideLoading();

    void showToastMessage(String msg);

    void onNotLoggedIn();
}
