/*
 * One store with a name, province, city, address and default and selected flags, all read-only.
 * NetPointBean also uses the nested BusinessPeriodResultBean, an int key with a string value, for
 * business hours.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class StoreBean implements Serializable {
    private String storeName;
    private String proName;
    private String cityName;
    private String address;
    /**
     * Both booleans read false when unset, and no setter here changes them.
     */
    private boolean defaultStore;
    private boolean selected;

    public String getStoreName() {
        return storeName;
    }

    public String getProName() {
        return proName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAddress() {
        return address;
    }

    public boolean isDefaultStore() {
        return defaultStore;
    }

    public boolean isSelected() {
        return selected;
    }

    public static class BusinessPeriodResultBean implements Serializable {
        private int key;
        private String value;

        public int getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
