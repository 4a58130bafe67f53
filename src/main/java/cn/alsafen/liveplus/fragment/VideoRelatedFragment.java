/*
 * Base for fragments that restart video after a state change: a received broadcast or a NotifyBus
 * notification sets needsVideoRefresh, which subclasses read and clear; subclasses register
 * purchaseReceiver themselves.
 */
package cn.alsafen.liveplus.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.alsafen.liveplus.util.NotifyBus;

import com.weldalia.basketball.fragment.BaseFragment;

public class VideoRelatedFragment extends BaseFragment implements NotifyBus.NotifyListener {
    protected boolean needsVideoRefresh;
    protected BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            needsVideoRefresh = true;
        }
    };

    @Override
    public void onNotify(int type) {
        needsVideoRefresh = true;
    }
}
