package appconfig;

/**
 * The app ids registered with the WeChat and QQ open platforms (placeholders, like the other SDK
 * keys in the code).
 */
public class SdkConfig {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /** The QQ open platform's app id. */
    public static final String appId = "YOUR_QQ_APP_ID";
}
