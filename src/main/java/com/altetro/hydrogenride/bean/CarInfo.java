/*
 * Serializable data holder for one car record: user and department ids, brand, series and model
 * ids and names, plate, engine and VIN numbers, audit and deletion fields, counts, and maintenance
 * values. Each field has a plain getter and setter with no validation or derived logic. Dates and
 * mileages are kept as Strings exactly as supplied, so any parsing or comparison happens in
 * callers. The booleans isOften and isOpenControlCar each have two accessor pairs that share one
 * field.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class CarInfo implements Serializable {

    /**
     * Every String field starts null and every numeric or boolean field starts at 0 or false until
     * set, so nothing here separates an unset value from a real zero or false.
     */
    private String id;
    private String userId;
    private String carBrandId;
    private String carBrandName;
    private String carBrandPicture;
    private String engineNumber;
    private String vinNumber;
    private String carSeriesId;
    private String carSeriesName;
    private String carModelId;
    private String carModelName;
    private String plateNumber;
    /**
     * registerDate, like every other date or time field here, is an unparsed String; comparing two
     * of them as dates requires the caller to parse them first.
     */
    private String registerDate;
    private String departId;
    private String parentDepartId;
    /**
     * carState is a bare int code; this class gives it no meaning or allowed range, and 0 is also
     * its value before anything is set.
     */
    private int carState;
    private String remark;
    private String createdAt;
    private String createdById;
    private String updatedById;
    /**
     * deleted is independent of deletedAt and deletedById; setting one does not update the others,
     * so callers keep them consistent themselves.
     */
    private boolean deleted;
    private String relationBeginAt;
    private String relationEndAt;
    /**
     * All three counts default to 0, so a record whose counts were never set reads the same as one
     * with no entries.
     */
    private int violationCount;
    private int insuranceCount;
    private int maintainCount;
    private String insuranceCompanyName;
    private String insuranceEndTime;
    private String deletedAt;
    private String deletedById;
    private String updateAt;
    /**
     * Because the field name itself starts with is, JavaBeans naming gives isOften/setOften the
     * property name often, while isIsOften/setIsOften give isOften; both pairs read and write this
     * one field.
     */
    private boolean isOften;
    private boolean isOpenControlCar;

    //维保提醒
    private int accidentType;
    /**
     * exemptionPeriod is an int while exemptionEnd is a String; nothing here derives one from the
     * other, so both must be set separately.
     */
    private int exemptionPeriod;
    /**
     * currentMile and nextMaintainMile are Strings whereas nextMaintainMileCount is a double; no
     * conversion happens here, so any mileage difference is computed by whoever parses these
     * values.
     */
    private String currentMile;
    private String exemptionEnd;
    private String nextMaintainMile;
    private String nextMaintainDate;
    private String firstTravelDate;

    /**
     * carRelationType and carType are int codes with no meaning fixed in this class, and 0 is also
     * their default.
     */
    private int carRelationType;
    private int carType;
    //维保倒计时
    private double nextMaintainMileCount;
    /**
     * Neither count is recomputed when nextMaintainDate or the mileage fields change; each keeps
     * whatever value was last set.
     */
    private int nextMaintainDateCount;
    private int countDown;

    public boolean isOften() {
        return isOften;
    }

    public void setOften(boolean often) {
        isOften = often;
    }

    public boolean isOpenControlCar() {
        return isOpenControlCar;
    }

    public void setOpenControlCar(boolean openControlCar) {
        isOpenControlCar = openControlCar;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public String getDeletedById() {
        return deletedById;
    }

    public void setDeletedById(String deletedById) {
        this.deletedById = deletedById;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getInsuranceEndTime() {
        return insuranceEndTime;
    }

    public void setInsuranceEndTime(String insuranceEndTime) {
        this.insuranceEndTime = insuranceEndTime;
    }

    public String getInsuranceCompanyName() {
        return insuranceCompanyName;
    }

    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public int getAccidentType() {
        return accidentType;
    }

    public void setAccidentType(int accidentType) {
        this.accidentType = accidentType;
    }

    public int getExemptionPeriod() {
        return exemptionPeriod;
    }

    public void setExemptionPeriod(int exemptionPeriod) {
        this.exemptionPeriod = exemptionPeriod;
    }

    public String getCurrentMile() {
        return currentMile;
    }

    public void setCurrentMile(String currentMile) {
        this.currentMile = currentMile;
    }

    public String getExemptionEnd() {
        return exemptionEnd;
    }

    public void setExemptionEnd(String exemptionEnd) {
        this.exemptionEnd = exemptionEnd;
    }

    public String getNextMaintainMile() {
        return nextMaintainMile;
    }

    public void setNextMaintainMile(String nextMaintainMile) {
        this.nextMaintainMile = nextMaintainMile;
    }

    public String getNextMaintainDate() {
        return nextMaintainDate;
    }

    public void setNextMaintainDate(String nextMaintainDate) {
        this.nextMaintainDate = nextMaintainDate;
    }

    public String getFirstTravelDate() {
        return firstTravelDate;
    }

    public void setFirstTravelDate(String firstTravelDate) {
        this.firstTravelDate = firstTravelDate;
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

    public int getCarState() {
        return carState;
    }

    public void setCarState(int carState) {
        this.carState = carState;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public String getCarBrandPicture() {
        return carBrandPicture;
    }

    public void setCarBrandPicture(String carBrandPicture) {
        this.carBrandPicture = carBrandPicture;
    }

    public String getCarSeriesId() {
        return carSeriesId;
    }

    public void setCarSeriesId(String carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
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

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    /**
     * Second accessor pair for isOften, exposed as bean property isOften; it returns and stores
     * exactly what isOften() and setOften() do.
     */
    public boolean isIsOften() {
        return isOften;
    }

    public void setIsOften(boolean often) {
        isOften = often;
    }

    /**
     * Second accessor pair for isOpenControlCar, exposed as bean property isOpenControlCar; it
     * shares the field with isOpenControlCar() and setOpenControlCar().
     */
    public boolean isIsOpenControlCar() {
        return isOpenControlCar;
    }

    public void setIsOpenControlCar(boolean openControlCar) {
        isOpenControlCar = openControlCar;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getUpdatedById() {
        return updatedById;
    }

    public void setUpdatedById(String updatedById) {
        this.updatedById = updatedById;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public int getViolationCount() {
        return violationCount;
    }

    public void setViolationCount(int violationCount) {
        this.violationCount = violationCount;
    }

    public int getInsuranceCount() {
        return insuranceCount;
    }

    public void setInsuranceCount(int insuranceCount) {
        this.insuranceCount = insuranceCount;
    }

    public int getMaintainCount() {
        return maintainCount;
    }

    public void setMaintainCount(int maintainCount) {
        this.maintainCount = maintainCount;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    /**
     * Returned exactly as stored; a zero or negative value passes through unchanged because
     * nothing here clamps it.
     */
    public double getNextMaintainMileCount() {
        return nextMaintainMileCount;
    }

    public void setNextMaintainMileCount(double nextMaintainMileCount) {
        this.nextMaintainMileCount = nextMaintainMileCount;
    }

    public int getNextMaintainDateCount() {
        return nextMaintainDateCount;
    }

    public void setNextMaintainDateCount(int nextMaintainDateCount) {
        this.nextMaintainDateCount = nextMaintainDateCount;
    }

    public int getCarRelationType() {
        return carRelationType;
    }

    public void setCarRelationType(int carRelationType) {
        this.carRelationType = carRelationType;
    }
}
