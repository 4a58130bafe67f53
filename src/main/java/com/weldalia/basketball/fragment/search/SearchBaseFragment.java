/*
 * Base for search result fragments: keeps a public type value that starts at -1, and on destroy
 * removes any subclass that is a NotifyBus listener from notification id 1.
 */
package com.weldalia.basketball.fragment.search;

import cn.alsafen.liveplus.util.NotifyBus;

import com.weldalia.basketball.fragment.BaseFragment;

public class SearchBaseFragment extends BaseFragment {
    public int type = -1;

    @Override
    public void onDestroy() {
        if (this instanceof NotifyBus.NotifyListener)
            NotifyBus.unregister(1, (NotifyBus.NotifyListener) this);
        super.onDestroy();
    }
}
