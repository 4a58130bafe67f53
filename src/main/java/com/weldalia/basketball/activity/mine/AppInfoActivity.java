/*
 * Builds its layout in code, as a vertical LinearLayout with a TitleBar above a ListView. It fills
 * the list with fixed text lines about the build, the channel, the signing certificate and the API
 * domain. buildInfoLines produces those lines and calls getSigningCertificate, which caches the
 * package info and the parsed certificate in fields so repeated calls reuse them.
 */
package com.weldalia.basketball.activity.mine;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.lib.basic.utils.ChannelUtils;
import com.lib.common.view.TitleBar;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class AppInfoActivity extends BaseFragmentActivity {

    /**
     * Filled on the first getSigningCertificate call; null means not yet loaded or the lookup
     * failed.
     */
    private PackageInfo packageInfo;
    private X509Certificate certificate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(layoutParams);

        TitleBar titleBar = new TitleBar(this);
        titleBar.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));

        ListView lv = new ListView(this);

        lv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        layout.setOrientation(LinearLayout.VERTICAL);
        // The title bar is added first, so it sits above the list in the vertical layout.
        layout.addView(titleBar);
        layout.addView(lv);
        setContentView(layout);


        // region 1标题栏
        titleBar.setLeftBtn(getResources().getDrawable(R.drawable.l_titlebar_back), "");
        titleBar.setTitle("应用信息");
        titleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // endregion

        // region 2设置分隔线
        lv.setDividerHeight(1);
        lv.setBackgroundColor(getResources().getColor(com.common.R.color.l_background_gray));
        // endregion

        List<String> data = buildInfoLines();

        // The single-layout ArrayAdapter constructor needs a layout whose root is a TextView,
        // because each string is set as that view's text.
        lv.setAdapter(new ArrayAdapter<>(this, R.layout.cba_activity_app_info, data));
    }

    private List<String> buildInfoLines() {
        List<String> ret = new ArrayList<>();

        ret.add("===产品信息===");
        ret.add("version name: 3.1.5");
        ret.add("version code: 315");
        ret.add("Flavor: restOff");
        ret.add("渠道: " + ChannelUtils.getChannel(this));

        ret.add("===签名信息===");
        // Calls getSigningCertificate twice. The second call returns the cached certificate, and a
        // null result shows the error text instead of the subject name.
        ret.add("\t签名: " + (getSigningCertificate() == null ? "出错" : getSigningCertificate().getSubjectDN()
                .toString()));

        ret.add("===域名配置===");
        ret.add("DOMAIN_API: ");
        ret.add("\thttps://api.example");


        return ret;
    }

    /**
     * 获取应用的签名证书
     * @return null 或 签名证书
     */
    public X509Certificate getSigningCertificate() {
        try {
            if (packageInfo == null) {
                // Queries a fixed package name with GET_SIGNATURES, so the signatures array is
                // filled.
                packageInfo = getPackageManager().getPackageInfo("com.weldalia.chinesebasketball", PackageManager.GET_SIGNATURES);
            }
            Signature[] signs = packageInfo.signatures;
            // Only the first signature is parsed. An empty array or any parse failure lands in the
            // catch block, and the method returns whatever certificate is cached, which is null on
            // a first call.
            Signature sign = signs[0];
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");

            if (certificate == null) {//为“null”表示没有解析过，否则已经解析过
                certificate = (X509Certificate) certFactory.generateCertificate( new ByteArrayInputStream(sign.toByteArray()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return certificate;
    }


}
