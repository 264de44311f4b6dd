/*
 * Holds one set of driving statistics: distances, counts of warning events, scores, percentages
 * and dates, each with a getter and setter. It implements Serializable, so Java serialization can
 * write an instance with all its fields, for example into an Android Bundle or Intent extra.
 * Values are stored exactly as set, and nothing computes one field from another.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

/**
 * No constructor is declared, so fields start at 0, 0.0 or null.
 */
public class DrivingDataBean implements Serializable {
    private int driverCount;
    /**
     * strCheckDate and checkDate are both strings set separately; neither is derived from the
     * other.
     */
    private String strCheckDate;
    /**
     * Percentages are strings, so they arrive and leave as text; parse them before arithmetic and
     * expect null when unset.
     */
    private String nightDriverPercent;
    private String fatigueDrivingPercent;
    private String peakDriverPercent;
    private String similarityRoutePercent;
    /**
     * These distances are double while mile below is float, so mixing them widens mile to double.
     */
    private double avgMile;
    private double peakDriverMile;
    private double nightDriverMile;
    /**
     * A count of events; it reads 0 when never set, like the other int counters.
     */
    private int sharpSlowdownCount;
    /**
     * The score fields are typed Object, so callers check and cast; for serialization each held
     * value must itself be Serializable, or writing throws NotSerializableException.
     */
    private Object avgMileScore;
    private Object fatigueDrivingScore;
    private Object similarityRouteScore;
    private Object peakDriverScore;
    private Object nightDriverScore;
    private Object overspeedScore;
    private Object deepspeedScore;
    private String deviceNumber; // 车辆设备编码
    private int userLevel; // 用户级别
    /**
     * A float keeps about seven significant digits, fewer than the double distances above.
     */
    private float mile; // 行驶里程
    private String drivingTime; // 行驶时间
    private String avgSpeed; // 平均速度
    private int overSpeedCount; // 超速告警次数
    private int rapidlyAccelerateCount; // 急加速次数
    private int sharpBendCount; // 急转弯告警次数
    private int crashWarnCount; // 碰撞告警次数
    /**
     * The only score held as a double; the other scores are Object.
     */
    private double modelScore; // 模型得分
    private String checkDate; // 里程查询日期时间
    private int pkType; // PK榜排行榜类型
    private String insertTime; // 数据创建时间

    /**
     * Primitive int, so it returns 0 both when unset and when the count is really zero.
     */
    public int getDriverCount() {
        return driverCount;
    }

    public void setDriverCount(int driverCount) {
        this.driverCount = driverCount;
    }

    public String getSimilarityRoutePercent() {
        return similarityRoutePercent;
    }

    public void setSimilarityRoutePercent(String similarityRoutePercent) {
        this.similarityRoutePercent = similarityRoutePercent;
    }

    public String getPeakDriverPercent() {
        return peakDriverPercent;
    }

    public void setPeakDriverPercent(String peakDriverPercent) {
        this.peakDriverPercent = peakDriverPercent;
    }

    public String getNightDriverPercent() {
        return nightDriverPercent;
    }

    public void setNightDriverPercent(String nightDriverPercent) {
        this.nightDriverPercent = nightDriverPercent;
    }

    public String getFatigueDrivingPercent() {
        return fatigueDrivingPercent;
    }

    public void setFatigueDrivingPercent(String fatigueDrivingPercent) {
        this.fatigueDrivingPercent = fatigueDrivingPercent;
    }

    public double getAvgMile() {
        return avgMile;
    }

    public void setAvgMile(double avgMile) {
        this.avgMile = avgMile;
    }

    public double getPeakDriverMile() {
        return peakDriverMile;
    }

    public void setPeakDriverMile(double peakDriverMile) {
        this.peakDriverMile = peakDriverMile;
    }

    public double getNightDriverMile() {
        return nightDriverMile;
    }

    public void setNightDriverMile(double nightDriverMile) {
        this.nightDriverMile = nightDriverMile;
    }

    public int getSharpSlowdownCount() {
        return sharpSlowdownCount;
    }

    public void setSharpSlowdownCount(int sharpSlowdownCount) {
        this.sharpSlowdownCount = sharpSlowdownCount;
    }

    /**
     * Returns whatever object was assigned, or null; cast it after an instanceof check.
     */
    public Object getAvgMileScore() {
        return avgMileScore;
    }

    public void setAvgMileScore(Object avgMileScore) {
        this.avgMileScore = avgMileScore;
    }

    public Object getFatigueDrivingScore() {
        return fatigueDrivingScore;
    }

    public void setFatigueDrivingScore(Object fatigueDrivingScore) {
        this.fatigueDrivingScore = fatigueDrivingScore;
    }

    public Object getSimilarityRouteScore() {
        return similarityRouteScore;
    }

    public void setSimilarityRouteScore(Object similarityRouteScore) {
        this.similarityRouteScore = similarityRouteScore;
    }

    public Object getPeakDriverScore() {
        return peakDriverScore;
    }

    public void setPeakDriverScore(Object peakDriverScore) {
        this.peakDriverScore = peakDriverScore;
    }

    public Object getNightDriverScore() {
        return nightDriverScore;
    }

    public void setNightDriverScore(Object nightDriverScore) {
        this.nightDriverScore = nightDriverScore;
    }

    public Object getOverspeedScore() {
        return overspeedScore;
    }

    public void setOverspeedScore(Object overspeedScore) {
        this.overspeedScore = overspeedScore;
    }

    public Object getDeepspeedScore() {
        return deepspeedScore;
    }

    public void setDeepspeedScore(Object deepspeedScore) {
        this.deepspeedScore = deepspeedScore;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    /**
     * Returns the float mile; compare it with getAvgMile only after widening, since float and
     * double round differently.
     */
    public float getMile() {
        return mile;
    }

    public void setMile(float mile) {
        this.mile = mile;
    }

    public String getDrivingTime() {
        return drivingTime;
    }

    public void setDrivingTime(String drivingTime) {
        this.drivingTime = drivingTime;
    }

    public String getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(String avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public int getOverSpeedCount() {
        return overSpeedCount;
    }

    /**
     * Event counters accept any int, negatives included, because the setters do not check their
     * input.
     */
    public void setOverSpeedCount(int overSpeedCount) {
        this.overSpeedCount = overSpeedCount;
    }

    public int getRapidlyAccelerateCount() {
        return rapidlyAccelerateCount;
    }

    public void setRapidlyAccelerateCount(int rapidlyAccelerateCount) {
        this.rapidlyAccelerateCount = rapidlyAccelerateCount;
    }

    public int getSharpBendCount() {
        return sharpBendCount;
    }

    public void setSharpBendCount(int sharpBendCount) {
        this.sharpBendCount = sharpBendCount;
    }

    public int getCrashWarnCount() {
        return crashWarnCount;
    }

    public void setCrashWarnCount(int crashWarnCount) {
        this.crashWarnCount = crashWarnCount;
    }

    /**
     * Defaults to 0.0 when never set.
     */
    public double getModelScore() {
        return modelScore;
    }

    public void setModelScore(double modelScore) {
        this.modelScore = modelScore;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    /**
     * Returns 0 when unset; this class does not list what each ranking type number means.
     */
    public int getPkType() {
        return pkType;
    }

    public void setPkType(int pkType) {
        this.pkType = pkType;
    }

    /**
     * insertTime is text; no parsing or time zone handling happens here.
     */
    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    /**
     * Text date kept separate from getCheckDate; each setter changes only its own field.
     */
    public String getStrCheckDate() {
        return strCheckDate;
    }

    public void setStrCheckDate(String strCheckDate) {
        this.strCheckDate = strCheckDate;
    }
}
