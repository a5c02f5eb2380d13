/*
 * An empty subclass of JPush's JCommonService that adds no behavior of its own.
 */
package com.MIRIVO.sph.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
