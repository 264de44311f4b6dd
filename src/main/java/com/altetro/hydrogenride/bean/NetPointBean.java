/*
 * Describes one service location: its ids, names and picture, region and address, phone,
 * coordinates, distance, business hours, operating status, tank count and picture list. Most
 * fields are read-only. storeId, cansNum, selected and showCloseTips also have setters, so these
 * four are the only fields the code here lets change after creation. Business hours use
 * StoreBean's nested key and value type, and pictures use the nested PictureinfosBean.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;
import java.util.List;

public class NetPointBean implements Serializable {
    private String id;
    private String storeId;
    private String storeName;
    private String storeShortName;
    private String storePicture;
    private String zcpProviderId;
    private String merchantId;
    private String departId;
    private String departmentId;
    private String parentDepartId;
    private String proName;
    private String cityName;
    private String address;
    private String linkmanTel;
    /**
     * lat and lng are primitive doubles, so a missing coordinate reads as 0.0 rather than null.
     */
    private double lat;
    private double lng;
    /**
     * The distance is kept as text, unlike the double distance in RentalNetPointBean, so it can't
     * be compared as a number without parsing.
     */
    private String distance;
    private String businessBegin;
    private String businessEnd;
    private StoreBean.BusinessPeriodResultBean businessPeriodResult;
    /**
     * operatingStatus and cansNum are ints that read 0 when unset.
     */
    private int operatingStatus;
    private int cansNum;
    /**
     * getPictureinfos returns this list itself, so changes a caller makes show up in the bean; it
     * is null when never filled.
     */
    private List<PictureinfosBean> pictureinfos;
    /**
     * selected and showCloseTips start false and change only through their setters.
     */
    private boolean selected;
    private boolean showCloseTips;

    public String getId() {
        return id;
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

    public String getStoreShortName() {
        return storeShortName;
    }

    public String getStorePicture() {
        return storePicture;
    }

    public String getZcpProviderId() {
        return zcpProviderId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getDepartId() {
        return departId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getParentDepartId() {
        return parentDepartId;
    }

    public String getProName() {
        return proName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAddress() {
        return address;
    }

    public String getLinkmanTel() {
        return linkmanTel;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getDistance() {
        return distance;
    }

    public String getBusinessBegin() {
        return businessBegin;
    }

    public String getBusinessEnd() {
        return businessEnd;
    }

    public StoreBean.BusinessPeriodResultBean getBusinessPeriodResult() {
        return businessPeriodResult;
    }

    public int getOperatingStatus() {
        return operatingStatus;
    }

    public int getCansNum() {
        return cansNum;
    }

    public void setCansNum(int cansNum) {
        this.cansNum = cansNum;
    }

    public List<PictureinfosBean> getPictureinfos() {
        return pictureinfos;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowCloseTips() {
        return showCloseTips;
    }

    public void setShowCloseTips(boolean showCloseTips) {
        this.showCloseTips = showCloseTips;
    }

    /**
     * One picture entry: a type string and a URL string.
     */
    public static class PictureinfosBean implements Serializable {
        private String pictureType;
        private String pictureUrl;

        public String getPictureType() {
            return pictureType;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }
    }
}
