/*
 * Holds one SKU entry of a rental offer as a plain serializable data object. Each private field is
 * reached only through its getter and setter pair, which store and return the value with no checks
 * or conversion, so nothing here validates prices, dates or counts. No call order is needed. Unset
 * numeric fields read as 0, booleans as false and references as null. toString renders four of the
 * fields as a JSON-shaped string.
 */
package com.altetro.hydrogenride.bean.rental;

import java.io.Serializable;

/**
 * Java serialization can write an instance only if the values held in the two Object-typed fields
 * are themselves serializable at runtime; otherwise writing throws NotSerializableException.
 */
public class SkuServiceListBean implements Serializable {

    private double originalSkuPrice;
    private double skuPrice;
    /**
     * sDayOfMonth, startDate and endDate are plain Strings, so no date format is enforced and a
     * setter's text comes back unchanged.
     */
    private String sDayOfMonth;
    private int daysOfMonth;
    private int monthDiff;
    private String relSkuId;
    private String carJson;
    private String startDate;
    private String classCode;
    private int skuAmount;
    private int skuMeasure;
    private String skuId;
    private String skuName;
    private double effectPrice;
    private String saleattr;
    private boolean isLowestPrice;
    /**
     * Typed as Object, so any value, including a nested list, can be stored; callers cast it
     * themselves, and a wrong cast fails at the caller rather than here.
     */
    private Object skuServiceList;
    private double skuAmountPrice;
    private String unitName;
    private boolean unuseCoupon;
    private boolean isBind;
    private String goodsClassName;
    private String endDate;
    /**
     * Also typed as Object, so the same casting rule as skuServiceList applies.
     */
    private Object priceExpression;
    private String url;

    public double getOriginalSkuPrice() {
        return originalSkuPrice;
    }

    public void setOriginalSkuPrice(double originalSkuPrice) {
        this.originalSkuPrice = originalSkuPrice;
    }

    public double getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(double skuPrice) {
        this.skuPrice = skuPrice;
    }

    /**
     * The lowercase s after get is kept, so JavaBeans introspection derives the property name
     * sDayOfMonth from getsDayOfMonth and setsDayOfMonth.
     */
    public String getsDayOfMonth() {
        return sDayOfMonth;
    }

    public void setsDayOfMonth(String sDayOfMonth) {
        this.sDayOfMonth = sDayOfMonth;
    }

    public int getDaysOfMonth() {
        return daysOfMonth;
    }

    public void setDaysOfMonth(int daysOfMonth) {
        this.daysOfMonth = daysOfMonth;
    }

    public int getMonthDiff() {
        return monthDiff;
    }

    public void setMonthDiff(int monthDiff) {
        this.monthDiff = monthDiff;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getSkuAmount() {
        return skuAmount;
    }

    public void setSkuAmount(int skuAmount) {
        this.skuAmount = skuAmount;
    }

    public int getSkuMeasure() {
        return skuMeasure;
    }

    public void setSkuMeasure(int skuMeasure) {
        this.skuMeasure = skuMeasure;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public double getEffectPrice() {
        return effectPrice;
    }

    public void setEffectPrice(double effectPrice) {
        this.effectPrice = effectPrice;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSaleattr() {
        return saleattr;
    }

    public void setSaleattr(String saleattr) {
        this.saleattr = saleattr;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getGoodsClassName() {
        return goodsClassName;
    }

    public void setGoodsClassName(String goodsClassName) {
        this.goodsClassName = goodsClassName;
    }

    public Object getSkuServiceList() {
        return skuServiceList;
    }

    public void setSkuServiceList(Object skuServiceList) {
        this.skuServiceList = skuServiceList;
    }

    /**
     * The isIs prefix makes bean introspection strip is and see a property named isBind, matching
     * the field; isIsLowestPrice follows the same pattern.
     */
    public boolean isIsBind() {
        return isBind;
    }

    public void setIsBind(boolean isBind) {
        this.isBind = isBind;
    }

    public String getRelSkuId() {
        return relSkuId;
    }

    public void setRelSkuId(String relSkuId) {
        this.relSkuId = relSkuId;
    }

    public String getCarJson() {
        return carJson;
    }

    public void setCarJson(String carJson) {
        this.carJson = carJson;
    }

    public boolean isIsLowestPrice() {
        return isLowestPrice;
    }

    public void setIsLowestPrice(boolean isLowestPrice) {
        this.isLowestPrice = isLowestPrice;
    }

    public double getSkuAmountPrice() {
        return skuAmountPrice;
    }

    public void setSkuAmountPrice(double skuAmountPrice) {
        this.skuAmountPrice = skuAmountPrice;
    }

    public Object getPriceExpression() {
        return priceExpression;
    }

    public void setPriceExpression(Object priceExpression) {
        this.priceExpression = priceExpression;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public boolean isUnuseCoupon() {
        return unuseCoupon;
    }

    public void setUnuseCoupon(boolean unuseCoupon) {
        this.unuseCoupon = unuseCoupon;
    }

    /**
     * Only skuName, classCode, skuPrice and unuseCoupon are included, and every value, even the
     * double and boolean, is wrapped in quotes; for example skuName A, classCode C1, skuPrice 12.5
     * and unuseCoupon false give {"skuName":"A", "classCode":"C1", "skuPrice":"12.5",
     * "unuseCoupon":"false"}, and a null String prints as the text null inside its quotes.
     */
    @Override
    public String toString() {
        return "{\"skuName\":\"" + skuName + "\", \"classCode\":\"" + classCode + "\", \"skuPrice\":\"" + skuPrice + "\", \"unuseCoupon\":\"" + unuseCoupon + "\"}";
    }

}
