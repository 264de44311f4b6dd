/*
 * Describes one tab entry with a title, a warnType and two flags, hasWarm and isExist; the three
 * constructors let callers fill none, two or all four fields.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class WarmTabBean implements Serializable {
    private String title;
    private String warnType;
    private boolean hasWarm;
    private boolean isExist;

    public String getWarnType() {
        return warnType;
    }

    public void setWarnType(String warnType) {
        this.warnType = warnType;
    }

    /**
     * The accessors isExist and setExist expose the field isExist under the property name exist.
     */
    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    /**
     * Leaves warnType null and isExist false.
     */
    public WarmTabBean(String title, boolean hasWarm) {
        this.title = title;
        this.hasWarm = hasWarm;
    }

    public WarmTabBean(String title, String warnType, boolean hasWarm, boolean isExist) {
        this.title = title;
        this.warnType = warnType;
        this.hasWarm = hasWarm;
        this.isExist = isExist;
    }

    /**
     * Every field keeps its default: null strings and false flags.
     */
    public WarmTabBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isHasWarm() {
        return hasWarm;
    }

    public void setHasWarm(boolean hasWarm) {
        this.hasWarm = hasWarm;
    }
}
