/*
 * Serializable holder of nine String fields, including an id, a name, a parent id, a group name,
 * an image url, a code and a sort key, accessed only through plain getters and setters.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class CarInfoBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after field changes that Java
     * serialization treats as compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * sortLetters starts as "A" rather than null, so an entry never given a sort key still has a
     * non-null one and sorts under A.
     */
    private String sortLetters = "A";
    private String Id;
    private String Name;
    private String Abbreviation;
    private String EnglishName;
    private String ParentId;

    private String GroupName;

    public String getAbbreviation() {
        return Abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        Abbreviation = abbreviation;
    }

    public String getEnglishName() {
        return EnglishName;
    }

    public void setEnglishName(String englishName) {
        EnglishName = englishName;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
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

    /**
     * ImageUrl and Code are declared after some accessors; field position has no effect, and
     * getCode and setCode above use this Code field.
     */
    private String ImageUrl;
    private String Code;

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
