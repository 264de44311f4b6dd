/*
 * Carries one device record together with the car, customer, store and installation details tied
 * to it, as plain fields with a getter and setter each and no logic or checks. Each setter writes
 * one field, so nothing keeps related fields, such as an id and its name, in step. Many fields are
 * typed Object, so callers must test and cast what they get back, and every reference field starts
 * as null.
 */
package com.altetro.hydrogenride.bean;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its default.
 */
public class DeviceDetailBean {
    /**
     * Ids are plain strings; no format or uniqueness is checked.
     */
    private String id;
    /**
     * Merchant, store and department ids sit beside their display names; setting an id does not
     * update the matching name.
     */
    private String merchantId;
    private String merchantName;
    private String storeId;
    private String departId;
    private String parentDepartId;
    private String storeName;
    /**
     * custId, carCustId and carUserId are separate strings, and each is set on its own.
     */
    private String custId;
    private String carCustId;
    private String carModelId;
    private String carModelName;
    private String carBrandName;
    private String carSeriesName;
    private String carUserId;
    private String linkmanName;
    /**
     * Typed Object, so whatever runtime type is assigned comes back unchanged; check it with
     * instanceof before casting.
     */
    private Object linkmanTel;
    private String deviceNumber;
    private Object simNumber;
    /**
     * Primitive int, so an unset state reads as 0 and cannot be told apart from a real 0.
     */
    private int deviceState;
    private String deviceTypeId;
    private String deviceTypeName;
    /**
     * The install province, city, person, location and company fields are all Object; a caller
     * that wants text must check for null and convert.
     */
    private Object installProCode;
    private Object installProName;
    private Object installCityCode;
    private Object installCityName;
    /**
     * installTime is a String while most other install fields are Object, so only this one can be
     * used as text without a cast.
     */
    private String installTime;
    private Object installPerson;
    /**
     * plateNumber and isNoPlateNumber are set separately; nothing ties an empty plate to the flag.
     */
    private String plateNumber;
    /**
     * Its getter and setter are named isIsNoPlateNumber and setIsNoPlateNumber, keeping the
     * field's own is prefix.
     */
    private boolean isNoPlateNumber;
    private String vinNumber;
    private Object productId;
    private Object productName;
    private Object installLocation;
    private Object installCompanyId;
    private Object installCompany;
    /**
     * Same doubled prefix as isNoPlateNumber: it is accessed through isIsDepartLock and
     * setIsDepartLock.
     */
    private boolean isDepartLock;
    private String createdById;
    /**
     * Creation and update times are plain strings with no parsing; the ids of who made each change
     * differ in type, with createdById a String and updatedById an Object.
     */
    private String createdAt;
    private Object updatedById;
    private String updatedAt;
    /**
     * Deletion details are Object, while the deleted flag is a primitive boolean that reads false
     * until set.
     */
    private Object deletedById;
    private Object deletedAt;
    private boolean deleted;
    /**
     * int with a default of 0 when never set.
     */
    private int custRelationType;
    private Object idNumber;
    private Object address;
    private Object carGroupId;
    private String materialType;
    /**
     * This sort order is Object while deviceStateOrder below is int; only the latter defaults to
     * 0.
     */
    private Object materialTypeSortOrder;
    private int deviceStateOrder;
    private Object businessConfigureType;
    /**
     * Boxed Boolean, unlike the other flags, so it can be null as well as true or false.
     */
    private Boolean carState;

    /**
     * Returns the boxed value; using the result directly in a condition unboxes it and throws
     * NullPointerException when it was never set.
     */
    public Boolean isCarState() {
        return carState;
    }

    /**
     * Accepts null, after which isCarState returns null.
     */
    public void setCarState(Boolean carState) {
        this.carState = carState;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getDepartId() {
        return departId;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public String getParentDepartId() {
        return parentDepartId;
    }

    public void setParentDepartId(String parentDepartId) {
        this.parentDepartId = parentDepartId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCarCustId() {
        return carCustId;
    }

    public void setCarCustId(String carCustId) {
        this.carCustId = carCustId;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public String getCarUserId() {
        return carUserId;
    }

    public void setCarUserId(String carUserId) {
        this.carUserId = carUserId;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    /**
     * Returns the stored Object as is; whether it is a String or a number depends on what was
     * assigned.
     */
    public Object getLinkmanTel() {
        return linkmanTel;
    }

    public void setLinkmanTel(Object linkmanTel) {
        this.linkmanTel = linkmanTel;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public Object getSimNumber() {
        return simNumber;
    }

    public void setSimNumber(Object simNumber) {
        this.simNumber = simNumber;
    }

    /**
     * Returns 0 when never set; this class gives no labels for the numbers.
     */
    public int getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(int deviceState) {
        this.deviceState = deviceState;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public Object getInstallProCode() {
        return installProCode;
    }

    public void setInstallProCode(Object installProCode) {
        this.installProCode = installProCode;
    }

    public Object getInstallProName() {
        return installProName;
    }

    public void setInstallProName(Object installProName) {
        this.installProName = installProName;
    }

    public Object getInstallCityCode() {
        return installCityCode;
    }

    public void setInstallCityCode(Object installCityCode) {
        this.installCityCode = installCityCode;
    }

    public Object getInstallCityName() {
        return installCityName;
    }

    public void setInstallCityName(Object installCityName) {
        this.installCityName = installCityName;
    }

    public String getInstallTime() {
        return installTime;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public Object getInstallPerson() {
        return installPerson;
    }

    public void setInstallPerson(Object installPerson) {
        this.installPerson = installPerson;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * Boolean getter for isNoPlateNumber; the field's own is prefix is kept, giving isIs.
     */
    public boolean isIsNoPlateNumber() {
        return isNoPlateNumber;
    }

    public void setIsNoPlateNumber(boolean isNoPlateNumber) {
        this.isNoPlateNumber = isNoPlateNumber;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    public Object getProductId() {
        return productId;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public Object getProductName() {
        return productName;
    }

    public void setProductName(Object productName) {
        this.productName = productName;
    }

    public Object getInstallLocation() {
        return installLocation;
    }

    public void setInstallLocation(Object installLocation) {
        this.installLocation = installLocation;
    }

    public Object getInstallCompanyId() {
        return installCompanyId;
    }

    public void setInstallCompanyId(Object installCompanyId) {
        this.installCompanyId = installCompanyId;
    }

    public Object getInstallCompany() {
        return installCompany;
    }

    public void setInstallCompany(Object installCompany) {
        this.installCompany = installCompany;
    }

    public boolean isIsDepartLock() {
        return isDepartLock;
    }

    public void setIsDepartLock(boolean isDepartLock) {
        this.isDepartLock = isDepartLock;
    }

    public String getCreatedById() {
        return createdById;
    }

    public void setCreatedById(String createdById) {
        this.createdById = createdById;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Object getUpdatedById() {
        return updatedById;
    }

    public void setUpdatedById(Object updatedById) {
        this.updatedById = updatedById;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Object getDeletedById() {
        return deletedById;
    }

    public void setDeletedById(Object deletedById) {
        this.deletedById = deletedById;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * Returns false until setDeleted(true) is called, because the field is a primitive boolean.
     */
    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public int getCustRelationType() {
        return custRelationType;
    }

    public void setCustRelationType(int custRelationType) {
        this.custRelationType = custRelationType;
    }

    public Object getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(Object idNumber) {
        this.idNumber = idNumber;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    /**
     * carGroupId is Object though most other ids are String; cast it after checking its type
     * before comparing.
     */
    public Object getCarGroupId() {
        return carGroupId;
    }

    public void setCarGroupId(Object carGroupId) {
        this.carGroupId = carGroupId;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public Object getMaterialTypeSortOrder() {
        return materialTypeSortOrder;
    }

    public void setMaterialTypeSortOrder(Object materialTypeSortOrder) {
        this.materialTypeSortOrder = materialTypeSortOrder;
    }

    /**
     * int ordering value, 0 when unset; it sits beside getDeviceState but is set independently.
     */
    public int getDeviceStateOrder() {
        return deviceStateOrder;
    }

    public void setDeviceStateOrder(int deviceStateOrder) {
        this.deviceStateOrder = deviceStateOrder;
    }

    /**
     * Object like most optional fields; check its type before casting.
     */
    public Object getBusinessConfigureType() {
        return businessConfigureType;
    }

    public void setBusinessConfigureType(Object businessConfigureType) {
        this.businessConfigureType = businessConfigureType;
    }
}
