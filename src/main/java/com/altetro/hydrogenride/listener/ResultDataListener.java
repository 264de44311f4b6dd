package com.altetro.hydrogenride.listener;

/**
 * 页面回调实现接口
 *
 */
public interface ResultDataListener {
    /**
     * @param isSuccess 是否请求成功
     * @param data      数据
     */
    void onResult(boolean isSuccess, String data);
}
