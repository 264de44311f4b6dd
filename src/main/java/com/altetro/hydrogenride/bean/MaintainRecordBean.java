/*
 * Holds one maintenance record for a car user: the date, mileage, price, place and project of a
 * service, plus the next due date and mileage and their count fields. It is a mutable Serializable
 * holder with a getter and setter per field. It also has a toString that prints every field and a
 * static accessor for its serial version.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class MaintainRecordBean implements Serializable {
    /**
     * Fixed at 1L, so serialized instances stay readable after compatible field changes. Changing
     * it makes previously serialized records fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field, including dates, mileages and prices, is a String, so no format or unit is
     * enforced. Callers must parse before comparing or adding, and any field may be null.
     */
    private String maintainDate;
    private String maintainMile;
    private String maintainPrice;
    private String maintainPlace;
    private String maintainProject;
    private String id;
    private String carUserId;
    private String nextMaintainDate;
    /**
     * The Count fields sit beside nextMaintainDate and nextMaintainMile, but nothing here derives
     * them from those values or keeps them in step.
     */
    private String nextMaintainDateCount;
    private String nextMaintainMile;
    private String nextMaintainMileCount;

    public String getMaintainDate() {
        return maintainDate;
    }

    public void setMaintainDate(String maintainDate) {
        this.maintainDate = maintainDate;
    }

    public String getMaintainMile() {
        return maintainMile;
    }

    public void setMaintainMile(String maintainMile) {
        this.maintainMile = maintainMile;
    }

    public String getMaintainPrice() {
        return maintainPrice;
    }

    public void setMaintainPrice(String maintainPrice) {
        this.maintainPrice = maintainPrice;
    }

    public String getMaintainPlace() {
        return maintainPlace;
    }

    public void setMaintainPlace(String maintainPlace) {
        this.maintainPlace = maintainPlace;
    }

    public String getMaintainProject() {
        return maintainProject;
    }

    public void setMaintainProject(String maintainProject) {
        this.maintainProject = maintainProject;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarUserId() {
        return carUserId;
    }

    public void setCarUserId(String carUserId) {
        this.carUserId = carUserId;
    }

    public String getNextMaintainDate() {
        return nextMaintainDate;
    }

    public void setNextMaintainDate(String nextMaintainDate) {
        this.nextMaintainDate = nextMaintainDate;
    }

    public String getNextMaintainDateCount() {
        return nextMaintainDateCount;
    }

    public void setNextMaintainDateCount(String nextMaintainDateCount) {
        this.nextMaintainDateCount = nextMaintainDateCount;
    }

    public String getNextMaintainMile() {
        return nextMaintainMile;
    }

    public void setNextMaintainMile(String nextMaintainMile) {
        this.nextMaintainMile = nextMaintainMile;
    }

    public String getNextMaintainMileCount() {
        return nextMaintainMileCount;
    }

    public void setNextMaintainMileCount(String nextMaintainMileCount) {
        this.nextMaintainMileCount = nextMaintainMileCount;
    }

    @Override
    public String toString() {
        // Prints id and carUserId first, then the next-maintenance fields, then the service
        // fields, which is not declaration order. Null fields print as the text null inside
        // quotes, e.g. id='null'.
        return "MaintainRecordBean{" +
                "id='" + id + '\'' +
                ", carUserId='" + carUserId + '\'' +
                ", nextMaintainDate='" + nextMaintainDate + '\'' +
                ", nextMaintainDateCount='" + nextMaintainDateCount + '\'' +
                ", nextMaintainMile='" + nextMaintainMile + '\'' +
                ", nextMaintainMileCount='" + nextMaintainMileCount + '\'' +
                ", maintainDate='" + maintainDate + '\'' +
                ", maintainMile='" + maintainMile + '\'' +
                ", maintainPrice='" + maintainPrice + '\'' +
                ", maintainPlace='" + maintainPlace + '\'' +
                ", maintainProject='" + maintainProject + '\'' +
                '}';
    }

    /**
     * Returns the same constant 1L as serialVersionUID. Being static, it is called on the class
     * rather than on an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
