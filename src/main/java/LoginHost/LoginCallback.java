package LoginHost;

/**
 * What a login screen offers: the third-party logins and the result of an auth attempt.
 */
public interface LoginCallback {

    void onAuthResult(boolean res, String message);

    void showLoading(boolean show);

    void startWechatLogin();

    void startQqLogin(String loginType);

    void startSinaLogin(String loginType);
}
