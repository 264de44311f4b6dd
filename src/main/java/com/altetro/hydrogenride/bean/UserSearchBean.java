/*
 * Holds one user search result with an id, a nickname, a photo file and follow-related counters,
 * exposed through plain getters and setters.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class UserSearchBean implements Serializable {


    private String userId;
    /**
     * The field is nickname but its accessors are getNickName and setNickName, so a field-based
     * mapper uses the key nickname while a getter-based one uses nickName.
     */
    private String nickname;
    private String photoFile;
    /**
     * isConcern and isEachother are ints, not booleans; this class defines no allowed values for
     * them.
     */
    private int isConcern;
    private int isEachother;
    private int fansNum;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickname;
    }

    public void setNickName(String nickname) {
        this.nickname = nickname;
    }

    public String getPhotoFile() {
        return photoFile;
    }

    public void setPhotoFile(String photoFile) {
        this.photoFile = photoFile;
    }

    public int getIsConcern() {
        return isConcern;
    }

    public void setIsConcern(int isConcern) {
        this.isConcern = isConcern;
    }

    public int getIsEachother() {
        return isEachother;
    }

    public void setIsEachother(int isEachother) {
        this.isEachother = isEachother;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }
}
