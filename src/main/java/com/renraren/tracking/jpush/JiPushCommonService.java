/*
 * Subclasses the push SDK's common service without adding any behaviour.
 */
package com.renraren.tracking.jpush;

import cn.jpush.android.service.JCommonService;

public class JiPushCommonService extends JCommonService {
}
