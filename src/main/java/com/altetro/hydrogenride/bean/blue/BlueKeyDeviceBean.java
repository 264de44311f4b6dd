/*
 * One Bluetooth key device entry: an id, data content, phone name, uuid and a current-mobile flag.
 */
package com.altetro.hydrogenride.bean.blue;

import java.io.Serializable;

public class BlueKeyDeviceBean implements Serializable {
    private String id;
    private String dataContent;
    private String phoneName;
    /**
     * The uuid has a setter but no getter, so code here can write it but not read it back.
     */
    private String uuid;
    /**
     * Starts false and changes only through setCurMobile.
     */
    private boolean curMobile;

    public String getId() {
        return id;
    }

    public String getDataContent() {
        return dataContent;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isCurMobile() {
        return curMobile;
    }

    public void setCurMobile(boolean curMobile) {
        this.curMobile = curMobile;
    }
}
