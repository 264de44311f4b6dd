/*
 * One message switch row: a button name, a store name and an open flag.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class MsgSwitchSetBean implements Serializable {
    private String buttonName;
    private String storeName;
    /**
     * Only this flag has a setter, so it alone can change after creation.
     */
    private boolean open;

    public String getButtonName() {
        return buttonName;
    }

    public String getStoreName() {
        return storeName;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
