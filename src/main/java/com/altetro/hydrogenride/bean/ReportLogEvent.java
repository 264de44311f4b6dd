/*
 * Collects one log entry about a network call: app and device identity, the user, a timestamp, the
 * environment, the access token, the request URL, type and parameters, and the returned code and
 * data. Every field is a String. The fields from packageName through environment have only setters
 * here, while accessToken and the request and return fields have both getters and setters.
 */
package com.altetro.hydrogenride.bean;

public class ReportLogEvent {
    /**
     * Fields start null, so any setter left uncalled leaves its value null.
     */
    private String packageName;
    private String appName;
    private String appClient;
    private String phoneModel;
    private String phoneOS;
    private String osVersion;
    private String appVersion;
    private String userName;
    private String userId;
    /**
     * The timestamp is text, so whoever sets it chooses the format.
     */
    private String timeStamp;
    private String environment;
    private String accessToken;
    private String requestUrl;
    private String requestType;
    /**
     * The request parameters and return data are single strings, so structured bodies must be
     * turned into text before they are set.
     */
    private String requestParams;
    /**
     * The return code is a String too, so numeric codes are compared as text.
     */
    private String returnCode;
    private String returnData;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppClient(String appClient) {
        this.appClient = appClient;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPhoneOS(String phoneOS) {
        this.phoneOS = phoneOS;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(String requestParams) {
        this.requestParams = requestParams;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnData() {
        return returnData;
    }

    public void setReturnData(String returnData) {
        this.returnData = returnData;
    }
}
