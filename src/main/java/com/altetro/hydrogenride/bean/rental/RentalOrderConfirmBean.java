/*
 * Models a confirm-order response as an error value plus a list of DataBean groups. Each group
 * holds two lists of SkuListBean items, childBean and skuList, along with a bind name and type
 * codes. A SkuListBean carries a SKU's identity, quantity, several price fields, a selection flag
 * and its SkuServiceListBean services. The three toString overrides nest: the outer one prints
 * data through List.toString, which calls each DataBean's toString, which prints childBean through
 * each SkuListBean's toString, building JSON-like text for logging.
 */
package com.altetro.hydrogenride.bean.rental;

import java.io.Serializable;
import java.util.List;

public class RentalOrderConfirmBean implements Serializable {
    /**
     * Declared Object, so a caller must check its runtime type. It is null when unset, and nothing
     * in this class reads it together with data.
     */
    private Object error;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    /**
     * Delegates to List.toString, so two groups print as {"data":[{...}, {...}]}, and a null list
     * prints as {"data":null}.
     */
    @Override
    public String toString() {
        return "{" +
                "\"data\":" + data +
                '}';
    }

    public static class DataBean implements Serializable {
        private String bindName;
        /**
         * childBean and skuList hold the same element type but are separate lists. toString prints
         * only childBean, so the content of skuList never shows in logs.
         */
        private List<SkuListBean> childBean;
        private int itemType;
        private List<SkuListBean> skuList;
        private boolean isSelectedForDefault;

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        /**
         * Starts at 0, and itemType has no initializer, so both type codes read 0 until a setter
         * runs.
         */
        private int dataType = 0;

        public List<SkuListBean> getChildBean() {
            return childBean;
        }

        public void setChildBean(List<SkuListBean> childBean) {
            this.childBean = childBean;
        }

        public String getBindName() {
            return bindName;
        }

        public void setBindName(String bindName) {
            this.bindName = bindName;
        }

        /**
         * Uses a get prefix on a boolean, so JavaBeans introspection names this property
         * isSelectedForDefault, which matches the setter setIsSelectedForDefault.
         */
        public boolean getIsSelectedForDefault() {
            return isSelectedForDefault;
        }

        public void setIsSelectedForDefault(boolean selectedForDefault) {
            isSelectedForDefault = selectedForDefault;
        }

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<SkuListBean> skuList) {
            this.skuList = skuList;
        }

        /**
         * Quotes bindName even when it is null. For example, a null bindName with a null childBean
         * prints {"bindName":"null", "childBean":null}.
         */
        @Override
        public String toString() {
            return "{" +
                    "\"bindName\":\"" + bindName + "\", " +
                    "\"childBean\":" + childBean +
                    '}';
        }

        public static class SkuListBean implements Serializable {

            public String getSkuItemId() {
                return skuItemId;
            }

            public void setSkuItemId(String skuItemId) {
                this.skuItemId = skuItemId;
            }

            private String skuItemId;
            private double skuPrice;

            public double getSkuPrice() {
                return skuPrice;
            }

            public void setSkuPrice(double skuPrice) {
                this.skuPrice = skuPrice;
            }

            /**
             * A single SkuServiceListBean kept apart from skuServiceList; setting one does not
             * update the other.
             */
            public SkuServiceListBean getSkuServiceBean() {
                return skuServiceBean;
            }

            public void setSkuServiceBean(SkuServiceListBean skuServiceBean) {
                this.skuServiceBean = skuServiceBean;
            }

            private SkuServiceListBean skuServiceBean;
            /**
             * The selection flag's setter is setSelect and its getter is isSelect, so the bean
             * property is named select, not isSelect.
             */
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            private int itemType;
            private int skuAmount;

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

            private int skuMeasure;
            private String skuId;
            private String skuName;
            /**
             * effectPrice, skuPrice, discountPrice and changeSkuPrice are independent fields. No
             * method chooses among them, so the caller decides which price applies.
             */
            private double effectPrice;
            private String url;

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

            public List<SkuServiceListBean> getSkuServiceList() {
                return skuServiceList;
            }

            public void setSkuServiceList(List<SkuServiceListBean> skuServiceList) {
                this.skuServiceList = skuServiceList;
            }

            private String saleattr;
            private String classCode;
            private String goodsClassName;


            /**
             * 车辆信息
             */
            private String carJson;

            /**
             * Named isIsBind, so introspection exposes the property as isBind, matching the field;
             * isIsLowestPrice follows the same pattern.
             */
            public boolean isIsBind() {
                return isBind;
            }

            public void setIsBind(boolean isBind) {
                this.isBind = isBind;
            }

            /**
             * 是否是差额部分
             */
            private boolean isBind;
            private String relSkuId;

            public String getRelSkuId() {
                return relSkuId;
            }

            public void setRelSkuId(String relSkuId) {
                this.relSkuId = relSkuId;
            }

            /**
             * Returns the raw String. This class does not parse the car data, so decoding is left
             * to the caller.
             */
            public String getCarJson() {
                return carJson;
            }

            public void setCarJson(String carJson) {
                this.carJson = carJson;
            }

            private List<SkuServiceListBean> skuServiceList;

            /**
             * 是否是最低价
             */
            private boolean isLowestPrice;

            /**
             * Returns a primitive double from a Double field, so auto-unboxing throws
             * NullPointerException if originalSkuPrice was never set or was set to null.
             * getDiscountPrice and getChangeSkuPrice behave the same way.
             */
            public double getOriginalSkuPrice() {
                return originalSkuPrice;
            }

            public void setOriginalSkuPrice(Double originalSkuPrice) {
                this.originalSkuPrice = originalSkuPrice;
            }

            private Double originalSkuPrice;

            public double getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(Double discountPrice) {
                this.discountPrice = discountPrice;
            }

            private Double discountPrice;

            public double getChangeSkuPrice() {
                return changeSkuPrice;
            }

            public void setChangeSkuPrice(Double changeSkuPrice) {
                this.changeSkuPrice = changeSkuPrice;
            }

            /**
             * 变价
             */

            private Double changeSkuPrice;

            public boolean isIsLowestPrice() {
                return isLowestPrice;
            }

            public void setIsLowestPrice(boolean isLowestPrice) {
                this.isLowestPrice = isLowestPrice;
            }

            /**
             * Stored rather than computed: nothing here multiplies skuPrice by skuAmount, so the
             * caller must set this total and keep it in step.
             */
            public double getSkuAmountPrice() {
                return skuAmountPrice;
            }

            public void setSkuAmountPrice(double skuAmountPrice) {
                this.skuAmountPrice = skuAmountPrice;
            }

            private double skuAmountPrice;

            /**
             * Object-typed and null until set, so callers must check its runtime type before use.
             */
            public Object getPriceExpression() {
                return priceExpression;
            }

            public void setPriceExpression(Object priceExpression) {
                this.priceExpression = priceExpression;
            }

            private Object priceExpression;

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            private String unitName;

            /**
             * itemType is wrapped in quotes, so it prints as a string; for example, itemType 2
             * gives "itemType":"2". skuServiceList prints through its elements' own toString, or
             * as null when unset.
             */
            @Override
            public String toString() {
                return "{" +
                        "\"skuName\":\"" + skuName + "\", " +
                        "\"classCode\":\"" + classCode + "\", " +
                        "\"itemType\":\"" + itemType + "\", " +
                        "\"skuServiceList\":" + skuServiceList +
                        '}';
            }
        }
    }
}
