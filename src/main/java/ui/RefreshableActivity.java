package ui;

/**
 * The screen services of the app's activities: login and network checks, the loading dialog,
 * the status layout, toasts and the restart after coming back from the background.
 */
public interface RefreshableActivity {

    boolean checkLogin(boolean flag);

    boolean checkNetwork();

    void requestLogin();

    void restartFromBackground();

    void showLoadingDialog(String loadingText);

    void dismissLoadingDialog();

    void dismissBottomDialog();

    void showStatus(boolean loading, int state);

    void showStatusLayout(boolean loading, int state, int msgResId);

    void showStatusText(boolean showLoading, int stateCode, int stateResId, String loadingText);

    void showStatusView(boolean showLoading);

    void showToastRes(int id);

    void showToastText(String msg);
}
