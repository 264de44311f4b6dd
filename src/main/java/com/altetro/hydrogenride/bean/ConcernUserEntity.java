/*
 * Plain holder of two String fields and one int, with getters and setters and no logic.
 */
package com.altetro.hydrogenride.bean;

public class ConcernUserEntity {

    private String relUserId;
    private String succFlag;
    /**
     * isEachother is an int, not a boolean; this class attaches no meaning to its values, and it
     * reads 0 until set.
     */
    private int isEachother;

    public int getIsEachother() {
        return isEachother;
    }

    public void setIsEachother(int isEachother) {
        this.isEachother = isEachother;
    }

    public String getSuccFlag() {
        return succFlag;
    }

    public void setSuccFlag(String succFlag) {
        this.succFlag = succFlag;
    }

    public String getRelUserId() {
        return relUserId;
    }

    public void setRelUserId(String relUserId) {
        this.relUserId = relUserId;
    }
}
