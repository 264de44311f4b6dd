package com.altetro.hydrogenride.listener;

/**
 * 回调结果
 *
 */
public interface ResultListener {
    /**
     * @param isSuccess true=成功，false=失败
     */
    void onResult(boolean isSuccess);
}
