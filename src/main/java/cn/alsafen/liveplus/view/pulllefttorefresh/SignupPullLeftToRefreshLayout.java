/*
 * Keeps all of the parent's drag, label and refresh behaviour but inflates its footer from
 * item_load_more_signup instead of item_load_more.
 */
package cn.alsafen.liveplus.view.pulllefttorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

public class SignupPullLeftToRefreshLayout extends PullLeftToRefreshLayout{

    public SignupPullLeftToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SignupPullLeftToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignupPullLeftToRefreshLayout(Context context) {
        super(context);
    }

    @Override
    protected void initFooter() {
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_load_more_signup, this, false);
        textView = (TextView) footerView.findViewById(R.id.tvMoreText);
        arrowView = (ImageView) footerView.findViewById(R.id.ivRefreshArrow);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshListener != null)
                    refreshListener.onLoadMoreClick();
            }
        });
        if (getAddFooterListener() != null)
            getAddFooterListener().onFooterAdded(footerView);
    }
}
