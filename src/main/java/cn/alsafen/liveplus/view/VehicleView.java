/*
 * Card view for a vehicle. Its layout is inflated into this RelativeLayout at construction, and
 * callers push an image URL, a name and tip text through setters that write into the found
 * children. The busy flag is only stored and returned for callers; nothing in the view reads it.
 */
package cn.alsafen.liveplus.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.alsafen.liveplus.R;
import com.android.volley.toolbox.ImageLoader;

public class VehicleView extends RelativeLayout implements View.OnClickListener {
    private TextView nameView;
    private TextView tipsView;
    private ImageView carImage;
    private boolean busy = false;

    public VehicleView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public VehicleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public VehicleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument super constructor exists from API 21, hence the TargetApi marker.
     * defStyleRes reaches only super.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VehicleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    private void init(final Context context, AttributeSet attrs, int defStyleAttr) {
        // With a non-null root and no attach flag, inflate attaches the layout's children to this
        // view.
        LayoutInflater.from(context).inflate(R.layout.lp_vehicle_layout, this);
        carImage = (ImageView) findViewById(R.id.car);
        nameView = (TextView) findViewById(R.id.v_name);
        tipsView = (TextView) findViewById(R.id.v_tips);
    }

    @Override
    public void onClick(View v) {

    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean b) {
        this.busy = b;
    }

    public void setImage(String url) {
        // A null or empty URL returns early, leaving whatever image was shown before.
        if (carImage != null && !TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().loadImage(url, carImage, 0, false);
        }
    }

    public void setName(String s) {
        // The null checks cover a layout without the expected id, where findViewById leaves the
        // field null.
        if (nameView != null) {
            nameView.setText(s);
        }
    }

    public void setTips(String t) {
        if (tipsView != null) {
            tipsView.setText(t);
        }
    }
}
