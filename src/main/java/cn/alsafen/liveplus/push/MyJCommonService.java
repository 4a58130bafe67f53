/*
 * Subclass of JCommonService that adds no behaviour of its own.
 */
package cn.alsafen.liveplus.push;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {
}
