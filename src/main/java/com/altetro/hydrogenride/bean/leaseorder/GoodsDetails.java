/*
 * Plain getter/setter holder for one goods SKU record plus a list of its pictures, each picture
 * being a nested GoodsSkuPicturesListBean. No method computes or checks anything, and each getter
 * returns its field as stored. The field declarations are scattered between the accessors, which
 * has no effect in Java. Both classes are Serializable, so a whole record and its picture list can
 * be written as one object graph, as long as the list implementation is serializable too.
 */
package com.altetro.hydrogenride.bean.leaseorder;

import java.io.Serializable;
import java.util.List;

public class GoodsDetails implements Serializable {

    private String skuId;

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

    public String getSkuNumber() {
        return skuNumber;
    }

    public void setSkuNumber(String skuNumber) {
        this.skuNumber = skuNumber;
    }

    private String skuName;
    /**
     * Held as a String, so leading zeros survive, but numeric comparison or arithmetic requires
     * the caller to parse it first.
     */
    private String skuNumber;
    private String providerId;
    private String departId;
    /**
     * Typed as Object rather than String, so a caller must check the runtime type before casting;
     * it is null until set.
     */
    private Object departName;
    private String departCode;
    private String brandName;
    private String goodsClassId;
    private String goodsClassCode;
    /**
     * A primitive int, so an unset value reads as 0 rather than null, and callers cannot tell an
     * absent value from an explicit 0.
     */
    private int goodsType;
    private String providerName;
    private String mainPictureUrl;
    /**
     * The getter hands out this same list reference, so edits to the returned list change this
     * object. The field is null until set, so callers must guard before iterating.
     */
    private List<GoodsSkuPicturesListBean> goodsSkuPicturesList;

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getDepartId() {
        return departId;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public Object getDepartName() {
        return departName;
    }

    public void setDepartName(Object departName) {
        this.departName = departName;
    }

    public String getDepartCode() {
        return departCode;
    }

    public void setDepartCode(String departCode) {
        this.departCode = departCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getGoodsClassId() {
        return goodsClassId;
    }

    public void setGoodsClassId(String goodsClassId) {
        this.goodsClassId = goodsClassId;
    }

    public String getGoodsClassCode() {
        return goodsClassCode;
    }

    public void setGoodsClassCode(String goodsClassCode) {
        this.goodsClassCode = goodsClassCode;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getMainPictureUrl() {
        return mainPictureUrl;
    }

    public void setMainPictureUrl(String mainPictureUrl) {
        this.mainPictureUrl = mainPictureUrl;
    }

    public List<GoodsSkuPicturesListBean> getGoodsSkuPicturesList() {
        return goodsSkuPicturesList;
    }

    public void setGoodsSkuPicturesList(List<GoodsSkuPicturesListBean> goodsSkuPicturesList) {
        this.goodsSkuPicturesList = goodsSkuPicturesList;
    }

    /**
     * Serializable because instances sit inside the outer class's list; a non-serializable element
     * would make serializing the whole GoodsDetails fail.
     */
    public static class GoodsSkuPicturesListBean implements Serializable {

        private String goodsName;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        private String contentName;
        private String picturesUrl;
        private String goodsId;

        public String getContentName() {
            return contentName;
        }

        public void setContentName(String contentName) {
            this.contentName = contentName;
        }

        public String getPicturesUrl() {
            return picturesUrl;
        }

        public void setPicturesUrl(String picturesUrl) {
            this.picturesUrl = picturesUrl;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }
    }
}
