/*
 * The nested DataBean pairs a place id with an int count, which reads 0 when unset.
 */
package com.altetro.hydrogenride.bean.changecans;

import java.io.Serializable;

public class CansNumBean implements Serializable {
    public static class DataBean implements Serializable {
        private String placeId;
        private int count;

        public String getPlaceId() {
            return placeId;
        }

        public int getCount() {
            return count;
        }
    }
}
