/*
 * Describes one rental order: ids for the order, the original order, the customer and the
 * provider, the truck and its plate, the planned lease start and end, the amount and two state
 * codes. The plate, lease dates, amount and both states have setters, so code can update them
 * after the order is loaded.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class RentalOrderBean implements Serializable {
    private String id;
    private String leaseNumber;
    private String originalOrderId;
    private String custId;
    private String providerId;
    private String providerName;
    private String parentProviderId;
    private String truckName;
    private String plateNumber;
    private String planLeaseBeginAt;
    private String planLeaseEndAt;
    /**
     * A double that reads 0.0 when unset.
     */
    private double leaseMoney;
    /**
     * A primitive int, so a missing value reads 0 and can't be told apart from a real 0.
     */
    private int orderState;
    /**
     * A boxed Integer that may be null; unboxing it into an int without a null check throws
     * NullPointerException.
     */
    private Integer deliverState;

    public String getId() {
        return id;
    }

    public String getLeaseNumber() {
        return leaseNumber;
    }

    public String getOriginalOrderId() {
        return originalOrderId;
    }

    public String getCustId() {
        return custId;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getParentProviderId() {
        return parentProviderId;
    }

    public String getTruckName() {
        return truckName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPlanLeaseBeginAt() {
        return planLeaseBeginAt;
    }

    public void setPlanLeaseBeginAt(String planLeaseBeginAt) {
        this.planLeaseBeginAt = planLeaseBeginAt;
    }

    public String getPlanLeaseEndAt() {
        return planLeaseEndAt;
    }

    public void setPlanLeaseEndAt(String planLeaseEndAt) {
        this.planLeaseEndAt = planLeaseEndAt;
    }

    public double getLeaseMoney() {
        return leaseMoney;
    }

    public void setLeaseMoney(double leaseMoney) {
        this.leaseMoney = leaseMoney;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public Integer getDeliverState() {
        return deliverState;
    }

    public void setDeliverState(Integer deliverState) {
        this.deliverState = deliverState;
    }
}
