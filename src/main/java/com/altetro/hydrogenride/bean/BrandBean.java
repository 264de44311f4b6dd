/*
 * Plain Serializable holder of seven String fields with matching getters and setters and no logic.
 * The capitalised field names such as Id and Name differ from the setter parameter names, so the
 * setters can assign without this.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class BrandBean implements Serializable {
    private String Id;
    private String Name;
    private String AbbrName;
    private String PhoneNumber;
    private String Discrib;
    private String Code;
    /**
     * sortLetters is the only lowercase field and has no initial value, so it reads null until
     * setSortLetters is called.
     */
    private String sortLetters;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAbbrName() {
        return AbbrName;
    }

    public void setAbbrName(String abbrName) {
        AbbrName = abbrName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getDiscrib() {
        return Discrib;
    }

    public void setDiscrib(String discrib) {
        Discrib = discrib;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
