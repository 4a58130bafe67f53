/*
 * Abstract base for home container fragments that receive header-pager callbacks, providing an
 * empty onFindAttention that subclasses override when needed.
 */
package com.weldalia.basketball.fragment.home;

import cn.alsafen.liveplus.bean.FindAttentionBean;
import cn.alsafen.liveplus.view.headervieapager.HeaderPagerCallback;

import com.weldalia.basketball.fragment.BaseFragment;

public abstract class BaseContainerFragment extends BaseFragment implements HeaderPagerCallback.HeaderPagerListener {
	public void onFindAttention(String reason, FindAttentionBean bean) {}
}
