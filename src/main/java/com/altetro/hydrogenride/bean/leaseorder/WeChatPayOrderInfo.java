/*
 * Holds WeChat Pay order parameters, several of them under two spellings: appId and appid,
 * nonceStr and noncestr, timeStamp and timestamp, paySign and sign. Each getter returns only its
 * own field, so a value filled under one spelling leaves the other null.
 */
package com.altetro.hydrogenride.bean.leaseorder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeChatPayOrderInfo implements Serializable {
    private String appId;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword and can't name a field, so Gson's SerializedName maps the JSON key
     * package onto packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String nonceStr;
    private String noncestr;
    private String timeStamp;
    private String timestamp;
    private String paySign;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getappid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getnoncestr() {
        return noncestr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String gettimestamp() {
        return timestamp;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getsign() {
        return sign;
    }
}
