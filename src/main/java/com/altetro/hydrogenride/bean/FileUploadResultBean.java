/*
 * Describes one uploaded file: its type, URL, pixel size, video length and a position, each with a
 * getter and a setter.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class FileUploadResultBean implements Serializable {
    /**
     * The int fields default to 0 until set, so an unset width, height or duration reads as 0.
     */
    private int fileType;
    private String fileUrl;
    private int width;
    private int height;
    private int videoDuration;
    /**
     * The order is a plain stored number; nothing here sorts by it or keeps it unique.
     */
    private int order;

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
