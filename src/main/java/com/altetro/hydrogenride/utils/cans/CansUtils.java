/*
 * Turns a store business-period bean into display text: keys 1, 2 and 3 give fixed labels, other
 * keys format the value through Utils.getBusinessPeriod, and null gives "".
 */
package com.altetro.hydrogenride.utils.cans;

import com.altetro.hydrogenride.bean.StoreBean;
import com.altetro.hydrogenride.utils.Utils;

public class CansUtils {

    public static String getPeriod(StoreBean.BusinessPeriodResultBean bean) {
        if (bean == null) return "";
        if (bean.getKey() == 1) {
            return "每天";
        } else if (bean.getKey() == 2) {
            return "周一到周五";
        } else if (bean.getKey() == 3) {
            return "法定工作日";
        } else {
            return Utils.getBusinessPeriod(bean.getValue());
        }
    }
}
