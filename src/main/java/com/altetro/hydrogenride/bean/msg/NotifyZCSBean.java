/*
 * Serializable record of a button name, a button type and an open flag; of the three, only open
 * can be changed through a setter.
 */
package com.altetro.hydrogenride.bean.msg;

import java.io.Serializable;

public class NotifyZCSBean implements Serializable {
    private String buttonName;
    private String buttonType;
    private boolean open;

    public String getButtonName() {
        return buttonName;
    }

    public String getButtonType() {
        return buttonType;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
