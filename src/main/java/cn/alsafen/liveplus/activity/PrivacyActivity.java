package cn.alsafen.liveplus.activity;

/**
 * The agreement and privacy policy pages: a web page with the "url" and "title" extras, as
 * WebFragmentActivity.
 */
public class PrivacyActivity extends WebFragmentActivity {
}
