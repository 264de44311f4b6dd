package com.altetro.hydrogenride.listener;

/**
 * 计时器回调数据变化
 *
 */
public interface CountDownTimerListener {
    /**
     * 数据改变
     */
    void onChange();
}
