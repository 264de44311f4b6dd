/*
 * The outer class is empty; the nested DataBean exposes one battery name string.
 */
package com.altetro.hydrogenride.bean.carmanage;

import java.io.Serializable;

public class BatteryInfoBean implements Serializable {
    public static class DataBean implements Serializable {
        private String batteryName;

        public String getBatteryName() {
            return batteryName;
        }
    }
}
