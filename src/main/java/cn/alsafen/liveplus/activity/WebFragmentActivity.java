package cn.alsafen.liveplus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.databinding.LActivityWebFragmentBinding;
import cn.alsafen.liveplus.fragment.WebFragment;

import com.lib.basic.utils.StatusBarUtils;
import com.weldalia.basketball.activity.BaseFragmentActivity;

import title.WebTitleHost;

/**
 * The in-app web page: a WebFragment under a title bar. Extras: "url" the page, "title" the title
 * (the page's own title when empty), "show_title_bar" (default true), "status_bar_bg" a colour for
 * the status bar, and "action" a comma-separated list of broadcast actions that reload the page.
 */
public class WebFragmentActivity extends BaseFragmentActivity implements WebTitleHost {

    private LActivityWebFragmentBinding binding;
    private WebFragment webFragment;
    private boolean fixedTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LActivityWebFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        fixedTitle = !TextUtils.isEmpty(title);
        binding.titleBar.setTitle(fixedTitle ? title : "");
        binding.titleBar.setLeftBtnClickListener(v -> onBackPressed());
        binding.titleBar.setVisibility(intent.getBooleanExtra("show_title_bar", true) ? View.VISIBLE : View.GONE);
        int statusBarColor = intent.getIntExtra("status_bar_bg", -1);
        if (intent.hasExtra("status_bar_bg")) {
            binding.statusBar.setBackgroundColor(statusBarColor);
        }

        String actions = intent.getStringExtra("action");
        webFragment = TextUtils.isEmpty(actions) ? WebFragment.newInstance() : WebFragment.newInstance(actions.split(","));
        webFragment.setCurrentUrl(intent.getStringExtra("url"));
        getSupportFragmentManager().beginTransaction().replace(R.id.container, webFragment).commit();
    }

    /**
     * Colours the status bar (bgColor -1 keeps the current colour) and picks dark or light icons.
     */
    public void updateStatusBar(int bgColor, boolean darkIcons) {
        if (bgColor != -1) {
            binding.statusBar.setBackgroundColor(bgColor);
        }
        StatusBarUtils.setStatusBarStyle(this, darkIcons);
    }

    @Override
    public void onTitleReceived(String title) {
        if (!fixedTitle) {
            binding.titleBar.setTitle(title);
        }
    }

    @Override
    public void onBackPressed() {
        if (webFragment != null && webFragment.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
