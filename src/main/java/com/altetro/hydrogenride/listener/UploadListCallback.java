/*
 * Callback for a finished batch of file uploads, receiving the list of upload results.
 */
package com.altetro.hydrogenride.listener;

import com.altetro.hydrogenride.bean.FileUploadResultBean;

import java.util.List;

/**
 * 文件上传批量实现回调
 *
 */
public interface UploadListCallback {
    void onFinish(List<FileUploadResultBean> list);
}
