/*
 * The nested Data class describes one tank: its number, the plate and VIN of the vehicle, its
 * origin place name and its creation time. The outer class declares no fields.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class MineCansBean implements Serializable {
    public static class Data implements Serializable {
        private String tankNumber;
        private String plateNumber;
        private String vinNumber;
        private String originalPlaceName;
        /**
         * The creation time stays a string; no date parsing happens here.
         */
        private String createdAt;

        public String getTankNumber() {
            return tankNumber;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getVinNumber() {
            return vinNumber;
        }

        public String getOriginalPlaceName() {
            return originalPlaceName;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
