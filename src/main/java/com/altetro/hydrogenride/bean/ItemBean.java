/*
 * Pairs a name with an int defaultIcon, both read-only; the int reads 0 if unset.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class ItemBean implements Serializable {
    private String name;
    private int defaultIcon;

    public String getName() {
        return name;
    }

    public int getDefaultIcon() {
        return defaultIcon;
    }
}
