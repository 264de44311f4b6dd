/*
 * Serializable holder that pairs a list of ChildCarBean with a HeadName string and an Id string,
 * using plain accessors and no logic.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;
import java.util.List;

public class CarBrandSecChild implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after field changes that Java
     * serialization treats as compatible.
     */
    private static final long serialVersionUID = 1L;
    private List<ChildCarBean> childCarList;

    public List<ChildCarBean> getChildCarList() {
        return childCarList;
    }

    public void setChildCarList(List<ChildCarBean> childCarList) {
        this.childCarList = childCarList;
    }

    private String HeadName;
    private String Id;

    public String getHeadName() {
        return HeadName;
    }

    public void setHeadName(String headName) {
        HeadName = headName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
