/*
 * Subclasses the JPush JCommonService and adds nothing of its own.
 */
package com.altetro.hydrogenride.jpush

import cn.jpush.android.service.JCommonService

class MyJCommonService : JCommonService() {
}
