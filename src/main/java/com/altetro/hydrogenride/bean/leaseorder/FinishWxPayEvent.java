/*
 * Has no fields or logic, so the event's meaning rests entirely on its type.
 */
package com.altetro.hydrogenride.bean.leaseorder;

/**
 * @describe 微信支付完成事件
 */
public class FinishWxPayEvent {
    public FinishWxPayEvent() {
    }
}
