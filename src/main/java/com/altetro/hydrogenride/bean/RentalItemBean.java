/*
 * Holds one rental item as twenty independent fields with plain getters and setters, plus a
 * toString that prints them all. Fields with a rental prefix sit beside similarly named unprefixed
 * ones, such as rentalSkuId and skuId or rentalProviderId and providerId, and nothing here copies
 * or reconciles one into the other. carJson is kept as a raw string and never parsed in this
 * class.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the computed default changes whenever the
 * field set changes.
 */
public class RentalItemBean implements Serializable {

    private String rentalSkuNumber;
    private String rentalSkuId;
    private String rentalSkuName;
    private String rentalClassCode;
    /**
     * rentalBusinessType is an int that defaults to 0 when never set.
     */
    private int rentalBusinessType;
    private String rentalDepartCode;
    private String rentalProviderId;
    private String rentalMainPicture;
    private String rentalProviderName;
    private String carJson;
    private String skuDescribe;
    private double standardPrice;
    /**
     * A double, unlike ProviderDetailBean's int deposit; arithmetic on it can show binary
     * rounding, for example summing 0.1 three times gives 0.30000000000000004.
     */
    private double deposit;
    private String skuId;
    private String skuClassCode;
    private String skuAttr;
    private String departCode;
    private String providerId;
    private String providerName;
    /**
     * leaseUnit is a free-form string; nothing here limits it to a set of values.
     */
    private String leaseUnit;

    public String getRentalSkuNumber() {
        return rentalSkuNumber;
    }

    public void setRentalSkuNumber(String rentalSkuNumber) {
        this.rentalSkuNumber = rentalSkuNumber;
    }

    /**
     * Independent of getSkuId; setting one never updates the other.
     */
    public String getRentalSkuId() {
        return rentalSkuId;
    }

    public void setRentalSkuId(String rentalSkuId) {
        this.rentalSkuId = rentalSkuId;
    }

    public String getRentalSkuName() {
        return rentalSkuName;
    }

    public void setRentalSkuName(String rentalSkuName) {
        this.rentalSkuName = rentalSkuName;
    }

    public String getRentalClassCode() {
        return rentalClassCode;
    }

    public void setRentalClassCode(String rentalClassCode) {
        this.rentalClassCode = rentalClassCode;
    }

    public int getRentalBusinessType() {
        return rentalBusinessType;
    }

    public void setRentalBusinessType(int rentalBusinessType) {
        this.rentalBusinessType = rentalBusinessType;
    }

    public String getRentalDepartCode() {
        return rentalDepartCode;
    }

    public void setRentalDepartCode(String rentalDepartCode) {
        this.rentalDepartCode = rentalDepartCode;
    }

    public String getRentalProviderId() {
        return rentalProviderId;
    }

    public void setRentalProviderId(String rentalProviderId) {
        this.rentalProviderId = rentalProviderId;
    }

    public String getRentalMainPicture() {
        return rentalMainPicture;
    }

    public void setRentalMainPicture(String rentalMainPicture) {
        this.rentalMainPicture = rentalMainPicture;
    }

    public String getRentalProviderName() {
        return rentalProviderName;
    }

    public void setRentalProviderName(String rentalProviderName) {
        this.rentalProviderName = rentalProviderName;
    }

    /**
     * Returns the raw string; any JSON structure inside is for the caller to parse.
     */
    public String getCarJson() {
        return carJson;
    }

    public void setCarJson(String carJson) {
        this.carJson = carJson;
    }

    public String getSkuDescribe() {
        return skuDescribe;
    }

    public void setSkuDescribe(String skuDescribe) {
        this.skuDescribe = skuDescribe;
    }

    /**
     * Returns the stored double unchanged; an unset price reads 0.0.
     */
    public double getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(double standardPrice) {
        this.standardPrice = standardPrice;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuClassCode() {
        return skuClassCode;
    }

    public void setSkuClassCode(String skuClassCode) {
        this.skuClassCode = skuClassCode;
    }

    public String getSkuAttr() {
        return skuAttr;
    }

    public void setSkuAttr(String skuAttr) {
        this.skuAttr = skuAttr;
    }

    public String getDepartCode() {
        return departCode;
    }

    /**
     * Stores the value alone; rentalDepartCode keeps its own value.
     */
    public void setDepartCode(String departCode) {
        this.departCode = departCode;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getLeaseUnit() {
        return leaseUnit;
    }

    public void setLeaseUnit(String leaseUnit) {
        this.leaseUnit = leaseUnit;
    }

    /**
     * Lists every field in declaration order, wrapping strings in single quotes and leaving
     * numbers bare; a new field appears here only if added by hand.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unset skuId prints as
        // skuId='null', the same as a field holding the word null; doubles print via
        // Double.toString, so a deposit of 500 shows as deposit=500.0.
        return "RentalItemBean{" +
                "rentalSkuNumber='" + rentalSkuNumber + '\'' +
                ", rentalSkuId='" + rentalSkuId + '\'' +
                ", rentalSkuName='" + rentalSkuName + '\'' +
                ", rentalClassCode='" + rentalClassCode + '\'' +
                ", rentalBusinessType=" + rentalBusinessType +
                ", rentalDepartCode='" + rentalDepartCode + '\'' +
                ", rentalProviderId='" + rentalProviderId + '\'' +
                ", rentalMainPicture='" + rentalMainPicture + '\'' +
                ", rentalProviderName='" + rentalProviderName + '\'' +
                ", carJson='" + carJson + '\'' +
                ", skuDescribe='" + skuDescribe + '\'' +
                ", standardPrice=" + standardPrice +
                ", deposit=" + deposit +
                ", skuId='" + skuId + '\'' +
                ", skuClassCode='" + skuClassCode + '\'' +
                ", skuAttr='" + skuAttr + '\'' +
                ", departCode='" + departCode + '\'' +
                ", providerId='" + providerId + '\'' +
                ", providerName='" + providerName + '\'' +
                ", leaseUnit='" + leaseUnit + '\'' +
                '}';
    }
}
