package com.altetro.hydrogenride.listener;

/**
 * 回调结果，实现此接口
 *
 */
public interface CallBackResultListener {
    /**
     * @param isSuccess 是否请求成功
     * @param isClick   是否点击
     */
    void onResult(boolean isSuccess, boolean isClick);
}
