/*
 * Chinese display labels for service menu entries such as emergency phone, licence points check,
 * maintenance booking and violation lookup; the fields are public static and not final, so any
 * class can reassign them at run time.
 */
package com.altetro.hydrogenride.utils;

public class CustomServiceUtil {

    public static String  gaofadi= "违章高发地";
    public static String  zhushou= "应急助手";
    public static String phone = "应急电话";
    public static String  jiazhaofen= "驾照查分";
    public static String  baoyang= "保养预约";
    public static String  carService= "用车服务";
    public static String  securityService= "安全服务";
    public static String  zhoubian= "周边服务";
    public static String  youjia= "油价趋势";
    public static String  weizhang= "违章查询";
    public static String  mores= "更多";
    public static String  nianjian= "年检计算器";
}
