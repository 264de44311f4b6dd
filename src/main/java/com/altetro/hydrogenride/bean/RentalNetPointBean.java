/*
 * One rental location with a store name, address, numeric distance and an openRent flag, all
 * read-only.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class RentalNetPointBean implements Serializable {
    private String storeName;
    private String address;
    /**
     * The distance is a double here, so it compares directly.
     */
    private double distance;
    private boolean openRent;

    public String getStoreName() {
        return storeName;
    }

    public String getAddress() {
        return address;
    }

    public double getDistance() {
        return distance;
    }

    public boolean isOpenRent() {
        return openRent;
    }
}
