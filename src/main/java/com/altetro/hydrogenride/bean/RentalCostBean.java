/*
 * Holds one rental cost option as independent fields with plain getters and setters: goods class
 * and parent class identifiers, sku identifiers, customer and store details, three double prices
 * and two flags. Nothing here ties the fields together, so goodsClassParentId and goodsClassId, or
 * skuId and relSkuId, can disagree without notice. The priceJsonData string is stored raw and
 * never parsed in this class.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

/**
 * Implements Serializable with no declared serialVersionUID, so the JVM computes one from the
 * class layout and any field change alters it.
 */
public class RentalCostBean implements Serializable {
    private String goodsMainPicture;
    private String goodsClassId;
    private String goodsClassName;
    /**
     * effectPrice, standardPrice and costPrice are doubles, so arithmetic on them carries binary
     * rounding, for example 0.1 + 0.2 gives 0.30000000000000004; unset, each reads 0.0.
     */
    private double effectPrice;
    private double standardPrice;
    private double costPrice;
    /**
     * Exposed through isIsBind and setIsBind, so by JavaBeans naming the property is isBind,
     * matching the field name.
     */
    private boolean isBind;
    private String priceJsonData;
    private String relSkuId;
    private String skuName;
    private String goodsClassParentId;
    private String goodsClassParentName;
    private String goodsClassParentCode;
    private String goodsClassCode;
    private String skuId;
    private String custId;
    private String custName;
    private String storeId;
    private String storeName;
    /**
     * versionId is an int that reads 0 until set, so a missing version cannot be told apart from
     * version 0.
     */
    private int versionId;
    /**
     * Starts false; each bean holds its own flag, so marking one bean default leaves others
     * unchanged.
     */
    private boolean defaultSelected;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getRelSkuId() {
        return relSkuId;
    }

    public void setRelSkuId(String relSkuId) {
        this.relSkuId = relSkuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getGoodsClassParentId() {
        return goodsClassParentId;
    }

    public void setGoodsClassParentId(String goodsClassParentId) {
        this.goodsClassParentId = goodsClassParentId;
    }

    public String getGoodsClassParentName() {
        return goodsClassParentName;
    }

    public void setGoodsClassParentName(String goodsClassParentName) {
        this.goodsClassParentName = goodsClassParentName;
    }

    public String getGoodsClassParentCode() {
        return goodsClassParentCode;
    }

    public void setGoodsClassParentCode(String goodsClassParentCode) {
        this.goodsClassParentCode = goodsClassParentCode;
    }

    public String getGoodsClassCode() {
        return goodsClassCode;
    }

    public void setGoodsClassCode(String goodsClassCode) {
        this.goodsClassCode = goodsClassCode;
    }

    public String getGoodsMainPicture() {
        return goodsMainPicture;
    }

    public void setGoodsMainPicture(String goodsMainPicture) {
        this.goodsMainPicture = goodsMainPicture;
    }

    public String getGoodsClassId() {
        return goodsClassId;
    }

    public void setGoodsClassId(String goodsClassId) {
        this.goodsClassId = goodsClassId;
    }

    public String getGoodsClassName() {
        return goodsClassName;
    }

    public void setGoodsClassName(String goodsClassName) {
        this.goodsClassName = goodsClassName;
    }

    public double getEffectPrice() {
        return effectPrice;
    }

    public void setEffectPrice(double effectPrice) {
        this.effectPrice = effectPrice;
    }

    public double getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(double standardPrice) {
        this.standardPrice = standardPrice;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    /**
     * Returns the raw string; callers parse it themselves, and a null or malformed value surfaces
     * only at that point.
     */
    public String getPriceJsonData() {
        return priceJsonData;
    }

    public void setPriceJsonData(String priceJsonData) {
        this.priceJsonData = priceJsonData;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    /**
     * Returns the field as stored; a fresh bean reports false.
     */
    public boolean isIsBind() {
        return isBind;
    }

    public void setIsBind(boolean bind) {
        isBind = bind;
    }

    public boolean isDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

}
