/*
 * Status panel with a tip line and a clickable operation label. Callers set both texts and a click
 * listener, which is attached only to the operation label.
 */
package com.alriria.live.view.atlas;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.alsafen.liveplus.R;

public class AtlasStatusView extends ConstraintLayout {

    private TextView tipsView;
    private TextView operationView;

    public AtlasStatusView(Context context) {
        super(context);
        initView();
    }

    public AtlasStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AtlasStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.l_atlas_net_layout, this);
        tipsView = findViewById(R.id.tips_textView);
        operationView = findViewById(R.id.operation_textView);
    }

    /**
     * Takes the tip text itself as a String and passes it straight to setText.
     */
    public void setTips(String textResId){
        tipsView.setText(textResId);
    }

    public void setOperation(String operation) {
        this.operationView.setText(operation);
    }

    /**
     * Only the operation label receives the listener; taps on the tip text are not handled.
     */
    public void setListener(OnClickListener listener){
        operationView.setOnClickListener(listener);
    }
}
