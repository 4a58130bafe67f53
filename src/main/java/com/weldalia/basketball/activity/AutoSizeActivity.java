/*
 * An activity that shows the cba_act_test layout after BaseFragmentActivity's onCreate has applied
 * gray mode and registered for notifications.
 */
package com.weldalia.basketball.activity;

import android.os.Bundle;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.databinding.CbaActTestBinding;

public class AutoSizeActivity extends BaseFragmentActivity {
    private CbaActTestBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cba_act_test);
    }

}
