/*
 * Pairs a local file path with a copy of an upload result's fields, so a caller keeps both where
 * the file came from and what the upload returned.
 */
package com.altetro.hydrogenride.bean;

public class FileUploadAllResultBean extends FileUploadResultBean {
    private String localPath;

    /**
     * Copies six properties from the given bean one by one; a null bean throws
     * NullPointerException, and later changes to that bean do not reach this copy.
     */
    public FileUploadAllResultBean(String localPath,FileUploadResultBean fileUploadResultBean) {
        this.localPath = localPath;
        this.setFileType(fileUploadResultBean.getFileType());
        this.setFileUrl(fileUploadResultBean.getFileUrl());
        this.setWidth(fileUploadResultBean.getWidth());
        this.setHeight(fileUploadResultBean.getHeight());
        this.setVideoDuration(fileUploadResultBean.getVideoDuration());
        this.setOrder(fileUploadResultBean.getOrder());
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
