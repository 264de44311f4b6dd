package com.altetro.hydrogenride.api;

/**
 * 接口地址与常量
 */
public class Interface {
    /** 服务协议 */
    public static final String Protocols = "https://app-gateway.example/api/v1/agreement/detail";
    /** 身份证识别、核验用的 appkey */
    public static final String userAppkey = "YOUR_USER_APP_KEY";
}
