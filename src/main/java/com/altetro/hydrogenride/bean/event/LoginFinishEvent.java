/*
 * Has no fields, so listeners can tell this event apart only by its class.
 */
package com.altetro.hydrogenride.bean.event;

/**
 * @describe 登陆完成事件
 */
public class LoginFinishEvent {
    public LoginFinishEvent() {
    }
}
