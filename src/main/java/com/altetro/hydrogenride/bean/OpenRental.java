/*
 * Pairs a departId string with an isOpen flag as a serializable bean; the flag reads false until
 * setOpen is called.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class OpenRental implements Serializable {

    private String departId;
    private boolean isOpen;

    public String getDepartId() {
        return departId;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
