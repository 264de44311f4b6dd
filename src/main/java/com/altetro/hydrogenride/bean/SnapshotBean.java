/*
 * Holds one record of seventeen fields, sixteen Strings and the Object acc, with plain getters and
 * setters and no parsing or conversion between any of them.
 */
package com.altetro.hydrogenride.bean;

public class SnapshotBean {

    /**
     * gpsTimestamp and lastTimestamp are strings, so compareTo orders them by characters, not by
     * time; comparing instants needs parsing first.
     */
    private String gpsTimestamp;
    private String lastTimestamp;
    /**
     * lat/lng and baiduLat/baiduLng are separate strings that no code here keeps in step; setting
     * one pair leaves the other as it was.
     */
    private String lat;
    private String baiduLat;
    private String lng;
    private String baiduLng;
    private String ori;
    private String spd;
    private String battary;
    private String locateMode;
    /**
     * acc is the only Object field, so its runtime type depends on whatever was assigned and must
     * be checked before casting.
     */
    private Object acc;
    private String alt;
    private String sbcStatus;
    private String ip;
    private String devtype;
    private String route;
    private String imei;

    public String getGpsTimestamp() {
        return gpsTimestamp;
    }

    public void setGpsTimestamp(String gpsTimestamp) {
        this.gpsTimestamp = gpsTimestamp;
    }

    public String getLastTimestamp() {
        return lastTimestamp;
    }

    public void setLastTimestamp(String lastTimestamp) {
        this.lastTimestamp = lastTimestamp;
    }

    /**
     * Returns the raw string; Double.parseDouble on it throws NumberFormatException for
     * non-numeric text and NullPointerException when unset.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getBaiduLat() {
        return baiduLat;
    }

    public void setBaiduLat(String baiduLat) {
        this.baiduLat = baiduLat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getBaiduLng() {
        return baiduLng;
    }

    public void setBaiduLng(String baiduLng) {
        this.baiduLng = baiduLng;
    }

    public String getOri() {
        return ori;
    }

    public void setOri(String ori) {
        this.ori = ori;
    }

    public String getSpd() {
        return spd;
    }

    public void setSpd(String spd) {
        this.spd = spd;
    }

    /**
     * Returns the stored string unchanged; no range or unit is applied here.
     */
    public String getBattary() {
        return battary;
    }

    public void setBattary(String battary) {
        this.battary = battary;
    }

    public String getLocateMode() {
        return locateMode;
    }

    public void setLocateMode(String locateMode) {
        this.locateMode = locateMode;
    }

    public Object getAcc() {
        return acc;
    }

    public void setAcc(Object acc) {
        this.acc = acc;
    }

    public String getAlt() {
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public String getSbcStatus() {
        return sbcStatus;
    }

    public void setSbcStatus(String sbcStatus) {
        this.sbcStatus = sbcStatus;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getDevtype() {
        return devtype;
    }

    public void setDevtype(String devtype) {
        this.devtype = devtype;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
