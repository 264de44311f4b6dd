/*
 * One vehicle entry with an id, plate number and VIN, all read-only strings that stay null if
 * unset.
 */
package com.altetro.hydrogenride.bean.changecans;

import java.io.Serializable;

public class CarPlateNumberBean implements Serializable {
    private String id;
    private String plateNumber;
    private String vinNumber;

    public String getId() {
        return id;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getVinNumber() {
        return vinNumber;
    }
}
