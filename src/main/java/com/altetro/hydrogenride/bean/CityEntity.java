/*
 * Holds a single read-only label string for a city entry.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class CityEntity implements Serializable {
    private String label;

    public String getLabel() {
        return label;
    }
}
