/*
 * Holds one provider order detail line as plain fields with getters and setters, and no logic
 * links them: each setter stores its argument and each getter returns it unchanged. Several fields
 * are typed Object, so they accept any value and callers must check the runtime type before
 * casting. Primitive fields start at 0 or false, so an unset deposit, price or amount reads the
 * same as an explicit zero.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so Java derives one from the class
 * structure; adding, removing or retyping a field changes it, and earlier serialized copies then
 * fail to read back.
 */
public class ProviderDetailBean implements Serializable {

    /**
     * The Object-typed fields here and below keep whatever the setter received; getters hand back
     * that same reference, so mutating a returned list or map changes what this bean holds.
     */
    private Object classCodeList;
    private Object costPrice;
    /**
     * Whole-number deposit, unlike the double deposit in RentalItemBean; a fractional amount must
     * be cast before storing, and (int) 99.9 becomes 99.
     */
    private int deposit;
    /**
     * ensureEndAt, ensureStartAt and ensureTime are plain strings; no format, and no ordering
     * between start and end, is enforced here.
     */
    private String ensureEndAt;
    private String ensureStartAt;
    private String ensureTime;
    private String businessId;
    private Object canAfterSaleAmount;
    private String goodsClassName;
    private String id;
    private String providerOrderId;
    private String providerOrderNumber;
    private String skuId;
    /**
     * The accessors for this field are isAgent and setAgent, so by JavaBeans naming the property
     * is agent, not isAgent; field-based and accessor-based mapping see different names.
     */
    private boolean isAgent;
    private Object originalSkuPrice;
    private Object orderDetailDiscountList;
    private String skuName;
    private int skuVersionId;
    private int skuAmount;
    private int skuMeasure;
    /**
     * skuPrice is an int while costPrice, originalSkuPrice and skuIntegralPrice are Object, so
     * comparing them needs a runtime type check and conversion first.
     */
    private int skuPrice;
    private String skuSpec;
    private String skuList;
    private String skuClassCode;
    private String skuMainPicture;
    /**
     * skuJson is kept as a String and serviceJson as an Object; neither is parsed or validated in
     * this class.
     */
    private String skuJson;
    private Object serviceJson;
    private Object skuForServiceList;
    private Object skuIntegralPrice;
    private String relProviderOrderDetailId;
    /**
     * Accessors are isShowCostPrice and setShowCostPrice, giving the JavaBeans property name
     * showCostPrice for this field.
     */
    private boolean isShowCostPrice;
    /**
     * Despite the is prefix this is an int, read through getIsChangePrice; it stays 0 until set.
     */
    private int isChangePrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProviderOrderId() {
        return providerOrderId;
    }

    public void setProviderOrderId(String providerOrderId) {
        this.providerOrderId = providerOrderId;
    }

    public String getProviderOrderNumber() {
        return providerOrderNumber;
    }

    public void setProviderOrderNumber(String providerOrderNumber) {
        this.providerOrderNumber = providerOrderNumber;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuList() {
        return skuList;
    }

    public void setSkuList(String skuList) {
        this.skuList = skuList;
    }

    public String getSkuClassCode() {
        return skuClassCode;
    }

    public void setSkuClassCode(String skuClassCode) {
        this.skuClassCode = skuClassCode;
    }

    public String getGoodsClassName() {
        return goodsClassName;
    }

    public void setGoodsClassName(String goodsClassName) {
        this.goodsClassName = goodsClassName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * Returns the stored int with no scaling; no total with skuAmount is computed anywhere in this
     * class.
     */
    public int getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(int skuPrice) {
        this.skuPrice = skuPrice;
    }

    public Object getOriginalSkuPrice() {
        return originalSkuPrice;
    }

    public void setOriginalSkuPrice(Object originalSkuPrice) {
        this.originalSkuPrice = originalSkuPrice;
    }

    public int getSkuAmount() {
        return skuAmount;
    }

    public void setSkuAmount(int skuAmount) {
        this.skuAmount = skuAmount;
    }

    public Object getSkuIntegralPrice() {
        return skuIntegralPrice;
    }

    public void setSkuIntegralPrice(Object skuIntegralPrice) {
        this.skuIntegralPrice = skuIntegralPrice;
    }

    public int getSkuMeasure() {
        return skuMeasure;
    }

    public void setSkuMeasure(int skuMeasure) {
        this.skuMeasure = skuMeasure;
    }

    public String getRelProviderOrderDetailId() {
        return relProviderOrderDetailId;
    }

    public void setRelProviderOrderDetailId(String relProviderOrderDetailId) {
        this.relProviderOrderDetailId = relProviderOrderDetailId;
    }

    public int getSkuVersionId() {
        return skuVersionId;
    }

    public void setSkuVersionId(int skuVersionId) {
        this.skuVersionId = skuVersionId;
    }

    public String getSkuSpec() {
        return skuSpec;
    }

    public void setSkuSpec(String skuSpec) {
        this.skuSpec = skuSpec;
    }

    public Object getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Object costPrice) {
        this.costPrice = costPrice;
    }

    public boolean isShowCostPrice() {
        return isShowCostPrice;
    }

    public void setShowCostPrice(boolean showCostPrice) {
        isShowCostPrice = showCostPrice;
    }

    public String getSkuMainPicture() {
        return skuMainPicture;
    }

    public void setSkuMainPicture(String skuMainPicture) {
        this.skuMainPicture = skuMainPicture;
    }

    public String getSkuJson() {
        return skuJson;
    }

    public void setSkuJson(String skuJson) {
        this.skuJson = skuJson;
    }

    public Object getServiceJson() {
        return serviceJson;
    }

    public void setServiceJson(Object serviceJson) {
        this.serviceJson = serviceJson;
    }

    public Object getSkuForServiceList() {
        return skuForServiceList;
    }

    public void setSkuForServiceList(Object skuForServiceList) {
        this.skuForServiceList = skuForServiceList;
    }

    public Object getOrderDetailDiscountList() {
        return orderDetailDiscountList;
    }

    public void setOrderDetailDiscountList(Object orderDetailDiscountList) {
        this.orderDetailDiscountList = orderDetailDiscountList;
    }

    public int getIsChangePrice() {
        return isChangePrice;
    }

    public void setIsChangePrice(int isChangePrice) {
        this.isChangePrice = isChangePrice;
    }

    public Object getClassCodeList() {
        return classCodeList;
    }

    public void setClassCodeList(Object classCodeList) {
        this.classCodeList = classCodeList;
    }


    public String getEnsureStartAt() {
        return ensureStartAt;
    }

    public void setEnsureStartAt(String ensureStartAt) {
        this.ensureStartAt = ensureStartAt;
    }

    public String getEnsureEndAt() {
        return ensureEndAt;
    }

    public void setEnsureEndAt(String ensureEndAt) {
        this.ensureEndAt = ensureEndAt;
    }

    public String getEnsureTime() {
        return ensureTime;
    }

    public void setEnsureTime(String ensureTime) {
        this.ensureTime = ensureTime;
    }

    public boolean isAgent() {
        return isAgent;
    }

    public void setAgent(boolean agent) {
        isAgent = agent;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * Returns an Object, so a caller wanting a number must test its type; null means it was never
     * set or was set to null.
     */
    public Object getCanAfterSaleAmount() {
        return canAfterSaleAmount;
    }

    public void setCanAfterSaleAmount(Object canAfterSaleAmount) {
        this.canAfterSaleAmount = canAfterSaleAmount;
    }

    /**
     * A bean built without calling setDeposit returns 0 here.
     */
    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }
}
