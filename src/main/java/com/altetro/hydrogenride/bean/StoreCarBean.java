/*
 * Holds one car record: the user's plate, VIN and brand picture, a second plate and VIN pair, the
 * relation type and time window, owner and merchant ids, several flags, a remark and a list of
 * attached devices of the nested StoreCarDeviceBean type. Every member is a field with a plain
 * getter and setter; no method validates, converts or derives a value, so any invariant is
 * whatever the caller sets. Since there is no serialVersionUID, the runtime derives one from the
 * class shape, and adding or renaming fields changes it.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;
import java.util.List;

public class StoreCarBean implements Serializable {
    private String merchantId;
    private String userPlateNumber;
    private String userVinNumber;
    private String userCarBrandPicture;
    /**
     * vinNumber and plateNumber are kept apart from the user-prefixed pair above; nothing here
     * copies one into the other, so each pair must be set on its own.
     */
    private String vinNumber;
    /**
     * Carried as a raw int; this class defines no allowed values and does no range check, and an
     * unset bean reports 0.
     */
    private int carRelationType;
    /**
     * Both ends of the relation window are strings kept exactly as set; nothing parses them or
     * checks that the begin is before the end.
     */
    private String relationBeginAt;
    private String relationEndAt;
    private boolean carState;
    private String carId;
    private String carUserId;
    private String plateNumber;
    /**
     * getDevices returns the very list reference given to setDevices, so changes made through
     * either side show in the other; it stays null until set.
     */
    private  List<StoreCarDeviceBean> devices;
    /**
     * Like the other boolean flags, this is false on a new bean until a setter changes it.
     */
    private boolean selected;
    private String remark;
    /**
     * The accessors for this field and isOften are isOpenControlCar/setOpenControlCar and
     * isOften/setOften, so the bean property names drop the is prefix that the field names keep.
     */
    private boolean isOpenControlCar;
    private boolean isOften;
    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getUserPlateNumber() {
        return userPlateNumber;
    }

    public void setUserPlateNumber(String userPlateNumber) {
        this.userPlateNumber = userPlateNumber;
    }

    public String getUserVinNumber() {
        return userVinNumber;
    }

    public void setUserVinNumber(String userVinNumber) {
        this.userVinNumber = userVinNumber;
    }

    public String getUserCarBrandPicture() {
        return userCarBrandPicture;
    }

    public void setUserCarBrandPicture(String userCarBrandPicture) {
        this.userCarBrandPicture = userCarBrandPicture;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    public int getCarRelationType() {
        return carRelationType;
    }

    public void setCarRelationType(int carRelationType) {
        this.carRelationType = carRelationType;
    }

    public String getRelationBeginAt() {
        return relationBeginAt;
    }

    public void setRelationBeginAt(String relationBeginAt) {
        this.relationBeginAt = relationBeginAt;
    }

    public String getRelationEndAt() {
        return relationEndAt;
    }

    public void setRelationEndAt(String relationEndAt) {
        this.relationEndAt = relationEndAt;
    }

    public boolean isCarState() {
        return carState;
    }

    public void setCarState(boolean carState) {
        this.carState = carState;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarUserId() {
        return carUserId;
    }

    public void setCarUserId(String carUserId) {
        this.carUserId = carUserId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public List<StoreCarDeviceBean> getDevices() {
        return devices;
    }

    public void setDevices(List<StoreCarDeviceBean> devices) {
        this.devices = devices;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isOpenControlCar() {
        return isOpenControlCar;
    }

    public void setOpenControlCar(boolean openControlCar) {
        isOpenControlCar = openControlCar;
    }

    public boolean isOften() {
        return isOften;
    }

    public void setOften(boolean often) {
        isOften = often;
    }

    /**
     * A non-static inner class: each device holds a reference to an enclosing StoreCarBean, so it
     * can only be created through an outer instance, and serializing a device also writes that
     * outer car.
     */
    public class StoreCarDeviceBean implements Serializable {
        /**
         * The creation time is stored as an unparsed string.
         */
        private String createdAt;
        private String deviceNumber;
        private String deviceId;
        /**
         * Like materialTypeSortOrder and deviceStateOrder below, this is a raw int with no defined
         * range; nothing in this class compares or sorts devices by these values.
         */
        private int deviceState;
        private String deviceTypeId;
        private String materialType;
        private int materialTypeSortOrder;
        private int deviceStateOrder;

        public String getDeviceTypeId() {
            return deviceTypeId;
        }

        public void setDeviceTypeId(String deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }

        public String getMaterialType() {
            return materialType;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public int getDeviceState() {
            return deviceState;
        }

        public void setDeviceState(int deviceState) {
            this.deviceState = deviceState;
        }

        public int getMaterialTypeSortOrder() {
            return materialTypeSortOrder;
        }

        public void setMaterialTypeSortOrder(int materialTypeSortOrder) {
            this.materialTypeSortOrder = materialTypeSortOrder;
        }

        public int getDeviceStateOrder() {
            return deviceStateOrder;
        }

        public void setDeviceStateOrder(int deviceStateOrder) {
            this.deviceStateOrder = deviceStateOrder;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceNumber() {
            return deviceNumber;
        }

        public void setDeviceNumber(String deviceNumber) {
            this.deviceNumber = deviceNumber;
        }
    }
}
