/*
 * Empty BaseFragment subclass with no members or behavior of its own.
 */
package cn.alsafen.liveplus.fragment;

import com.weldalia.basketball.fragment.BaseFragment;

public class HomeBaseFragment extends BaseFragment {

}
