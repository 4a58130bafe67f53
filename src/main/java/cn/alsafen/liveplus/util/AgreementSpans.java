/*
 * Builds one line of three agreement titles, each a red, non-underlined link that opens
 * PrivacyActivity for its own agreement URL. buildAgreementText reads the titles from string
 * resources and the URLs from ConfigManager's agreement bean. It then lays AgreementSpan instances
 * over back-to-back ranges of a single SpannableString.
 */
package cn.alsafen.liveplus.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.PrivacyActivity;

import com.weldalia.basketball.bean.ConfigBean;

import config.ConfigManager;

public class AgreementSpans {

    public static SpannableString buildAgreementText(Context content){
        // The first two titles end in "、", and that separator lies inside their span ranges, so it
        // is coloured and clickable along with the title before it.
        String userAgreementTitle =content.getResources().getString(R.string.cba_article)+"、";
        String memberAgreementTitle =content.getResources().getString(R.string.cba_vip_article)+"、";
        String privacyAgreementTitle =content.getResources().getString(R.string.cba_privacy);
        // With no agreement bean, every span gets an empty URL: the text is still coloured, but
        // taps do nothing.
        ConfigBean.AgreementBean mAgreementBean = ConfigManager.getInstance().getAgreement();
        SpannableString agreementSpanStr = new SpannableString(userAgreementTitle + memberAgreementTitle + privacyAgreementTitle);
        agreementSpanStr.setSpan(new AgreementSpan(content, Color.parseColor("#FA253E"), "用户协议", mAgreementBean != null ? mAgreementBean.getUserAgreement() : ""), 0, userAgreementTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The ranges run back to back. With titles of 5, 5 and 4 characters including separators,
        // the spans cover [0,5), [5,10) and [10,14).
        agreementSpanStr.setSpan(new AgreementSpan(content, Color.parseColor("#FA253E"), "会员协议", mAgreementBean != null ? mAgreementBean.getMemberAgreement() : ""), 0 + userAgreementTitle.length(), 0 + userAgreementTitle.length() + memberAgreementTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementSpanStr.setSpan(new AgreementSpan(content, Color.parseColor("#FA253E"), "隐私政策", mAgreementBean != null ? mAgreementBean.getPrivacyAgreement() : ""), 0 + memberAgreementTitle.length() + userAgreementTitle.length(), agreementSpanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return agreementSpanStr;
    }



    public static class AgreementSpan extends ClickableSpan {
        private int color;
        private String url;
        private Context context;
        private String title;
        public AgreementSpan(Context context, int pColor, String title, String privacyUrl) {
            this.context = context;
            color = pColor;
            this.title = title;
            url = privacyUrl;
        }
        @Override
        public void onClick(@NonNull View widget) {
            // A null or empty URL makes the click a no-op.
            if (!TextUtils.isEmpty(url)){
                Intent intent = new Intent(context, PrivacyActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("title",title);
                intent.putExtra("type",1);
                context.startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(color);
            // Sets the colour explicitly and removes the underline, replacing ClickableSpan's
            // default link look.
            ds.setUnderlineText(false);
        }

    }
}
