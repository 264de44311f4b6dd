/*
 * Carries no data, so a receiver reacts to the class alone and not to any value.
 */
package com.altetro.hydrogenride.bean.event;

/**
 * @describe 订单提交成功事件
 */
public class OrderCommitSuccessEvent {
    public OrderCommitSuccessEvent() {
    }
}
