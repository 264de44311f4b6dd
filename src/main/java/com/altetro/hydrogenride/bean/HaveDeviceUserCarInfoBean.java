/*
 * The outer class has no fields; the nested DataBean carries a car relation type, a VIN and a
 * remark, all read-only.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class HaveDeviceUserCarInfoBean implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * A primitive int, so a missing value reads as 0.
         */
        private int carRelationType;
        private String vinNumber;
        private String remark;

        public int getCarRelationType() {
            return carRelationType;
        }

        public String getVinNumber() {
            return vinNumber;
        }

        public String getRemark() {
            return remark;
        }
    }
}
