/*
 * Holds one message setting: a button type and name, a store id and name, and an on/off flag, as a
 * mutable Serializable holder.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class MessageSettingBean implements Serializable {

    private int buttonType;
    private String buttonName;
    private String storeId;
    private boolean isOpen;
    private String storeName;

    private static final long serialVersionUID = 1916944803899145970L;

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    /**
     * getStoreId and getStoreName return Object even though both fields are Strings, so callers
     * must cast before using String methods.
     */
    public Object getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Object getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Named isIsOpen so bean introspection sees a property called isOpen, matching the field and
     * setIsOpen.
     */
    public boolean isIsOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
