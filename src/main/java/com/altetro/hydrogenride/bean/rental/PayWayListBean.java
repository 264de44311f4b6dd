/*
 * Read-only serializable pair of an int item type and a double value; unset fields read as 0 and
 * 0.0.
 */
package com.altetro.hydrogenride.bean.rental;

import java.io.Serializable;

public class PayWayListBean implements Serializable {
    private int itemType;
    private double dataValues;

    public int getItemType() {
        return itemType;
    }

    public double getDataValues() {
        return dataValues;
    }
}
