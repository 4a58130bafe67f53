package auth;

/**
 * Logs in or binds with a third-party account, or with the carrier's one-key login.
 */
public interface AuthService {

    void thirdLogin(String token, String openId, int type);

    void bindThirdAccount(String token, String openId, int type);

    void oneKeyLogin(int typeLogin, boolean succ, String encryptInfo);

    void oneKeyLoginWithCallback(int typeLogin, boolean succ, String encryptInfo, OneKeyLoginCallback callback);

    interface OneKeyLoginCallback {
    }

    interface AlertCallback {
        void AlertLoginDialogClosed();
    }
}
