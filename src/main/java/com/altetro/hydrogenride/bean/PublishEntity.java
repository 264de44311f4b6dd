/*
 * Holds a nickname, a photoFile string and five int counts, circleNum, topicNum, postNum,
 * articleNum and videoNum, each stored and returned as set.
 */
package com.altetro.hydrogenride.bean;

public class PublishEntity {
    private String nickname;
    private String photoFile;
    /**
     * The five counts default to 0, accept negative values and are independent; no total or
     * cross-check is computed here, so keeping them consistent falls to callers.
     */
    private int circleNum;
    private int topicNum;
    private int postNum;
    private int articleNum;
    private int videoNum;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhotoFile() {
        return photoFile;
    }

    public void setPhotoFile(String photoFile) {
        this.photoFile = photoFile;
    }

    public int getCircleNum() {
        return circleNum;
    }

    public void setCircleNum(int circleNum) {
        this.circleNum = circleNum;
    }

    public int getTopicNum() {
        return topicNum;
    }

    public void setTopicNum(int topicNum) {
        this.topicNum = topicNum;
    }

    public int getPostNum() {
        return postNum;
    }

    public void setPostNum(int postNum) {
        this.postNum = postNum;
    }

    public int getArticleNum() {
        return articleNum;
    }

    public void setArticleNum(int articleNum) {
        this.articleNum = articleNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }
}
