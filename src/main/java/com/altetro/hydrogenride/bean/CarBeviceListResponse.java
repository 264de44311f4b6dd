/*
 * Describes one device entry through the nested DataBean: id, number, state, type id and name, SIM
 * number and store name. The outer class declares no fields of its own, only this nested type.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class CarBeviceListResponse implements Serializable {
    public static class DataBean implements Serializable {
        private String id;
        private String deviceNumber;
        /**
         * The device state is a String, so callers compare text rather than numbers.
         */
        private String deviceState;
        private String deviceTypeId;
        private String deviceTypeName;
        private String simNumber;
        private String storeName;

        public String getId() {
            return id;
        }

        public String getDeviceNumber() {
            return deviceNumber;
        }

        public String getDeviceState() {
            return deviceState;
        }

        public String getDeviceTypeId() {
            return deviceTypeId;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public String getSimNumber() {
            return simNumber;
        }

        public String getStoreName() {
            return storeName;
        }
    }
}
