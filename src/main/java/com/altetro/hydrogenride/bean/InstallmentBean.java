/*
 * Holds one page of item records: a count, a page index and size, and a list of nested Data
 * entries. Each Data entry carries identifiers, names, prices, stock, classification and shelf
 * state for one SKU. Both levels are plain mutable holders with a getter and setter per field and
 * no logic. Values therefore arrive only through the setters or by reflection on the fields.
 * Nothing links the three page numbers to the list's size, so a reader must check them itself.
 */
package com.altetro.hydrogenride.bean;

import java.util.List;

public class InstallmentBean {

    /**
     * count is set on its own. Nothing here keeps it equal to data.size() or to any total, and it
     * reads 0 when never set.
     */
    private int count;
    /**
     * pageIndex and pageSize are primitive ints, so an absent value reads as 0 and cannot be told
     * apart from an explicit zero. No range check is made, so negative values are stored as given.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * Null until setData is called, so callers iterating it must guard against null as well as an
     * empty list.
     */
    private List<Data> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One item record whose fields are all independent. The class checks no relation between them,
     * for example between stock and limitQuantity or between standardPrice and activityPrice.
     */
    public static class Data {

        private String id;
        private String mainPicture;
        private String skuId;
        private String skuName;
        /**
         * Prices, stock and limit quantity are held as strings, so arithmetic needs parsing first.
         * A null or non-numeric value makes Integer.parseInt or new BigDecimal throw, so check
         * before converting.
         */
        private String standardPrice;
        private String unit;
        private String unitName;
        private String skuNumber;
        private String invoiceSpec;
        private String goodsClassCode;
        private String goodsClassName;
        private String stock;
        private String costPrice;
        private String integralPrice;
        /**
         * sales and the state and type codes below are primitive ints. A missing value reads as 0,
         * so 0 is both the default and a possible real code.
         */
        private int sales;
        private String limitQuantity;
        private int shelvesState;
        private int shelvesCheckType;
        private int checkType;
        private String labels;
        private String labelId;
        private String activityPrice;
        private String marketId;
        private String providerId;
        private String providerName;
        /**
         * jsonData and spuJsonData hold raw strings that nothing here parses or validates. Any
         * structure in them must be decoded by the reader, which must also handle null.
         */
        private String jsonData;
        private int sortOrder;
        private int channelType;
        private String spuJsonData;
        private int businessMode;
        private int businessType;
        private String classcode;
        private String departCode;
        private String departId;
        /**
         * standardPriceTax is an int while standardPrice is a String, so the two cannot be
         * compared without converting one of them.
         */
        private int standardPriceTax;
        /**
         * The fields isBatch and isMaterial pair with the accessors isBatch()/setBatch and
         * isMaterial()/setMaterial. JavaBeans introspection therefore sees properties named batch
         * and material, while anything binding by field name uses isBatch and isMaterial. Renaming
         * either side can break one of the two bindings.
         */
        private boolean isBatch;
        private boolean isMaterial;
        /**
         * Unlike isBatch and isMaterial, this flag-like field is a String, so its accessors are
         * getIsHotClass/setIsHotClass and it can be null.
         */
        private String isHotClass;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getJsonData() {
            return jsonData;
        }

        public void setJsonData(String jsonData) {
            this.jsonData = jsonData;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public int getChannelType() {
            return channelType;
        }

        public void setChannelType(int channelType) {
            this.channelType = channelType;
        }

        public String getMainPicture() {
            return mainPicture;
        }

        public void setMainPicture(String mainPicture) {
            this.mainPicture = mainPicture;
        }

        public String getStandardPrice() {
            return standardPrice;
        }

        public void setStandardPrice(String standardPrice) {
            this.standardPrice = standardPrice;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public String getSpuJsonData() {
            return spuJsonData;
        }

        public void setSpuJsonData(String spuJsonData) {
            this.spuJsonData = spuJsonData;
        }

        public int getBusinessMode() {
            return businessMode;
        }

        public void setBusinessMode(int businessMode) {
            this.businessMode = businessMode;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public String getClasscode() {
            return classcode;
        }

        public void setClasscode(String classcode) {
            this.classcode = classcode;
        }

        public String getDepartCode() {
            return departCode;
        }

        public void setDepartCode(String departCode) {
            this.departCode = departCode;
        }

        public String getDepartId() {
            return departId;
        }

        public void setDepartId(String departId) {
            this.departId = departId;
        }

        public int getStandardPriceTax() {
            return standardPriceTax;
        }

        public void setStandardPriceTax(int standardPriceTax) {
            this.standardPriceTax = standardPriceTax;
        }

        /**
         * Returns the field isBatch. The method can share the field's name because Java keeps
         * fields and methods in separate namespaces.
         */
        public boolean isBatch() {
            return isBatch;
        }

        /**
         * Assigns without this. because the parameter is named batch, not isBatch, so the bare
         * name resolves to the field.
         */
        public void setBatch(boolean batch) {
            isBatch = batch;
        }

        public boolean isMaterial() {
            return isMaterial;
        }

        public void setMaterial(boolean material) {
            isMaterial = material;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getSkuNumber() {
            return skuNumber;
        }

        public void setSkuNumber(String skuNumber) {
            this.skuNumber = skuNumber;
        }

        public String getInvoiceSpec() {
            return invoiceSpec;
        }

        public void setInvoiceSpec(String invoiceSpec) {
            this.invoiceSpec = invoiceSpec;
        }

        public String getGoodsClassCode() {
            return goodsClassCode;
        }

        public void setGoodsClassCode(String goodsClassCode) {
            this.goodsClassCode = goodsClassCode;
        }

        public String getGoodsClassName() {
            return goodsClassName;
        }

        public void setGoodsClassName(String goodsClassName) {
            this.goodsClassName = goodsClassName;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getIntegralPrice() {
            return integralPrice;
        }

        public void setIntegralPrice(String integralPrice) {
            this.integralPrice = integralPrice;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public String getLimitQuantity() {
            return limitQuantity;
        }

        public void setLimitQuantity(String limitQuantity) {
            this.limitQuantity = limitQuantity;
        }

        public String getIsHotClass() {
            return isHotClass;
        }

        public void setIsHotClass(String isHotClass) {
            this.isHotClass = isHotClass;
        }

        public int getShelvesState() {
            return shelvesState;
        }

        public void setShelvesState(int shelvesState) {
            this.shelvesState = shelvesState;
        }

        public int getShelvesCheckType() {
            return shelvesCheckType;
        }

        public void setShelvesCheckType(int shelvesCheckType) {
            this.shelvesCheckType = shelvesCheckType;
        }

        public int getCheckType() {
            return checkType;
        }

        public void setCheckType(int checkType) {
            this.checkType = checkType;
        }

        public String getLabels() {
            return labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public String getLabelId() {
            return labelId;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public String getMarketId() {
            return marketId;
        }

        /**
         * Like every setter in Data, it stores the value exactly as given, including null or an
         * empty string.
         */
        public void setMarketId(String marketId) {
            this.marketId = marketId;
        }

    }
}
