/*
 * Holds one service appointment: the store and its contact phone and address, the appointment time
 * and contact person, the customer's car and the assigned service advisor. Every field is private
 * with only a getter, so no method here changes a value once the object exists.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class AppointmentBean implements Serializable {
    private String id;
    private String storeId;
    private String storeName;
    private String storeLinkmanTel;
    private String address;
    /**
     * The appointment time is kept as text; nothing here parses or checks its format.
     */
    private String appointmentAt;
    private String appointmentName;
    private String appointmentTel;
    /**
     * A primitive int, so it reads 0 when never set, unlike the String fields, which stay null.
     */
    private int appointmentStateForApp;
    private String carCustId;
    private String carBrandName;
    private String carSeriesName;
    private String carModelName;
    private String plateNumber;
    private String vinNumber;
    private String serviceAdvisorId;
    private String serviceAdvisorName;
    /**
     * A free-text remark that may be null, like every String field in this class.
     */
    private String custRemark;

    public String getId() {
        return id;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreLinkmanTel() {
        return storeLinkmanTel;
    }

    public String getAddress() {
        return address;
    }

    public String getAppointmentAt() {
        return appointmentAt;
    }

    public String getAppointmentName() {
        return appointmentName;
    }

    public String getAppointmentTel() {
        return appointmentTel;
    }

    public int getAppointmentStateForApp() {
        return appointmentStateForApp;
    }

    public String getCarCustId() {
        return carCustId;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public String getServiceAdvisorId() {
        return serviceAdvisorId;
    }

    public String getServiceAdvisorName() {
        return serviceAdvisorName;
    }

    public String getCustRemark() {
        return custRemark;
    }
}
