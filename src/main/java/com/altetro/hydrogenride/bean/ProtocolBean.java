/*
 * Pairs two strings, commonType and contentDesc, each stored and returned as set; nothing checks
 * or parses them, and unset fields read as null.
 */
package com.altetro.hydrogenride.bean;

public class ProtocolBean {
    private String commonType;
    private String contentDesc;

    public String getCommonType() {
        return commonType;
    }

    public void setCommonType(String commonType) {
        this.commonType = commonType;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }
}
