/*
 * Mutable holder for one provider order detail line: SKU identity and naming, several price and
 * amount fields, JSON-like payloads kept as raw Strings, guarantee-period strings and a few flags.
 * Nothing is derived, so each getter returns exactly what its setter stored; for example,
 * ensureTime is not computed from ensureStartAt and ensureEndAt. toString reports only
 * skuClassCode, so logging an instance shows none of the prices or identifiers. Because the class
 * is Serializable, every value placed in a field must be serializable too, including whatever goes
 * into the Object-typed fields.
 */
package com.altetro.hydrogenride.bean.rental;

import java.io.Serializable;

public class ProviderDetailsBean implements Serializable {

    private String id;
    /**
     * providerOrderId and providerOrderNumber are separate fields, and nothing here keeps them
     * consistent with each other.
     */
    private String providerOrderId;
    private String providerOrderNumber;
    private String relProviderOrderDetailId;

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

    /**
     * skuPrice is a primitive double that defaults to 0.0, while originalSkuPrice is a boxed
     * Double that stays null until set, so only originalSkuPrice can express "no value".
     */
    private double skuPrice;
    private Double originalSkuPrice;
    /**
     * Object-typed, so the stored value can be of any type; callers must check it before casting
     * or doing arithmetic.
     */
    private Object costPrice;
    private int skuAmount;
    private Object skuIntegralPrice;
    private int skuMeasure;
    /**
     * These list- and JSON-named fields, together with skuJson and skuList, are plain Strings.
     * This class never parses them, so the caller decodes their content.
     */
    private String skuForServiceList;
    private String orderDetailDiscountList;
    private String serviceJson;
    private String skuJson;

    public String getSkuJson() {
        return skuJson;
    }

    public void setSkuJson(String skuJson) {
        this.skuJson = skuJson;
    }

    public String getSkuSpec() {
        return skuSpec;
    }

    public void setSkuSpec(String skuSpec) {
        this.skuSpec = skuSpec;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    private String skuName;
    private String skuSpec;

    public Object getClassCodeList() {
        return classCodeList;
    }

    public void setClassCodeList(Object classCodeList) {
        this.classCodeList = classCodeList;
    }

    private Object classCodeList;

    public String getGoodsClassName() {
        return goodsClassName;
    }

    public void setGoodsClassName(String goodsClassName) {
        this.goodsClassName = goodsClassName;
    }

    private String goodsClassName;
    private int skuVersionId;

    public String getSkuMainPicture() {
        return skuMainPicture;
    }

    public void setSkuMainPicture(String skuMainPicture) {
        this.skuMainPicture = skuMainPicture;
    }

    private String skuMainPicture;

    /**
     * Prints only skuClassCode. For example, a code of A1 yields {skuClassCode:'A1'}, and an unset
     * code yields {skuClassCode:'null'} because string concatenation renders null as the text
     * null.
     */
    @Override
    public String toString() {
        return "{" +
                "skuClassCode:'" + skuClassCode + '\'' +
                '}';
    }

    private String skuClassCode;

    public String getSkuClassCode() {
        return skuClassCode;
    }

    public void setSkuClassCode(String skuClassCode) {
        this.skuClassCode = skuClassCode;
    }

    /**
     * The getter isShowCostPrice and setter setShowCostPrice expose the bean property
     * showCostPrice, while field-based mappers see the field name isShowCostPrice. The same split
     * applies to isAgent and its accessors isAgent and setAgent.
     */
    private boolean isShowCostPrice;

    public boolean isShowCostPrice() {
        return isShowCostPrice;
    }

    public void setShowCostPrice(boolean showCostPrice) {
        isShowCostPrice = showCostPrice;
    }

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

    private String skuId;

    public String getSkuList() {
        return skuList;
    }

    public void setSkuList(String skuList) {
        this.skuList = skuList;
    }

    private String skuList;

    public double getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(double skuPrice) {
        this.skuPrice = skuPrice;
    }

    public Double getOriginalSkuPrice() {
        return originalSkuPrice;
    }

    public void setOriginalSkuPrice(Double originalSkuPrice) {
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

    public String getSkuForServiceList() {
        return skuForServiceList;
    }

    public void setSkuForServiceList(String skuForServiceList) {
        this.skuForServiceList = skuForServiceList;
    }

    public String getOrderDetailDiscountList() {
        return orderDetailDiscountList;
    }

    public void setOrderDetailDiscountList(String orderDetailDiscountList) {
        this.orderDetailDiscountList = orderDetailDiscountList;
    }

    public String getServiceJson() {
        return serviceJson;
    }

    public void setServiceJson(String serviceJson) {
        this.serviceJson = serviceJson;
    }

    /**
     * Despite the is-style name this is an int, so it can hold values other than 0 and 1; an unset
     * value reads as 0.
     */
    public int getIsChangePrice() {
        return isChangePrice;
    }

    public void setIsChangePrice(int isChangePrice) {
        this.isChangePrice = isChangePrice;
    }

    private int isChangePrice;


    /**
     * Guarantee start, guarantee end and ensureTime are three independent Strings. No check ties
     * ensureTime to the span between start and end, so a caller who updates one must update the
     * others.
     */
    private String ensureStartAt;
    private String ensureEndAt;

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

    private String ensureTime;

    /**
     * 此项目是否入驻圈子
     */
    private boolean isAgent;
    /**
     * 业务类型
     */
    private String businessId;
    /**
     * 货物详单可披露金额【仅做详单货物费用合计披露用】
     */
    private Object canAfterSaleAmount;

    /**
     * A primitive double, so a missing deposit reads as 0.0 and cannot be told apart from a real
     * zero deposit.
     */
    private double deposit;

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

    public Object getCanAfterSaleAmount() {
        return canAfterSaleAmount;
    }

    public void setCanAfterSaleAmount(Object canAfterSaleAmount) {
        this.canAfterSaleAmount = canAfterSaleAmount;
    }

    public Object getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Object costPrice) {
        this.costPrice = costPrice;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }
}
