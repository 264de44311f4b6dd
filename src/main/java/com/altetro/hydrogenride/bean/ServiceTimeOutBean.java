/*
 * Pairs a string at with a list of ServiceTimeBean entries; the getter returns the stored list
 * itself.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceTimeOutBean implements Serializable {
    private String at;
    /**
     * Java serialization of this bean also needs the list and its elements to be serializable.
     */
    private List<ServiceTimeBean> data;

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public List<ServiceTimeBean> getData() {
        return data;
    }

    public void setData(List<ServiceTimeBean> data) {
        this.data = data;
    }
}
