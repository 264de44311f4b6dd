/*
 * Callback reporting success or failure with an untyped result object to cast.
 */
package com.altetro.hydrogenride.listener;

/**
 * 页面回调实现接口
 *
 */
public interface ResultInfoListener {
    void onResult(boolean isSuccess, Object info);
}
