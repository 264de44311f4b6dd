/*
 * Gathers app-wide values in one static holder: final String keys and labels, final int command
 * codes, and non-final static fields that act as shared mutable state, such as location, phone,
 * device identity and the current car. Nothing here computes. Other code reads the finals as fixed
 * keys and reads or overwrites the mutable fields, and a write is seen by any later reader in the
 * process. The static block fills CustomerServiceMap once when the class is first initialized, and
 * the String[][] tables hold code and label pairs in array order.
 */
package com.altetro.hydrogenride.common;

import com.altetro.hydrogenride.bean.CarInfo;

import java.util.HashMap;
import java.util.Map;

public class Constant {

    //publish
    public static final String APPLICATION_ID = "YOUR_APPLICATION_ID";

    //test
    public static final String APPLICATION_ID_TEST = "YOUR_TEST_APPLICATION_ID";

    public final static String PersonalAgreementProtocolName = "PersonalInfo.html";
    public final static String ServiceAgreementProtocolName = "U.html";
    public final static String SdkAgreementProtocolName = "SDK.html";
    public final static String PrivacyPolicyProtocolName = "P.html";

    public final static String TagSearchHistory = "SearchHistory";
    public final static String TagRecentTopic = "RecentTopic";

    /**
     * Each message key string here is different from the others, so lookups keyed by them keep the
     * service, warn, fence, rental and safe categories apart.
     */
    public final static String MsgServiceId = "ServiceId";
    public final static String MsgServiceNetMatch = "ServiceMatch";
    public final static String MsgServiceRemindUnread = "ServiceUnread";

    public final static String MsgWarnNetMatch = "WarnMatch";
    public final static String MsgWarnId = "WarnId";

    public final static String MsgFenceNetMatch = "FenceMatch";
    public final static String MsgFenceId = "FenceId";
    public final static String MsgFenceRemindUnread = "FenceUnread";

    public final static String MsgMaintainRemindUnread = "MaintainUnread";

    public final static String MsgRentalServiceRemindUnread = "RentalServiceUnread";
    public final static String MsgRentalServiceId = "RentalServiceId";
    public final static String MsgRentalServiceNetMatch = "RentalServiceMatch";

    public final static String MsgInspectRemindUnread = "InspectUnread";

    public final static String MsgInsuranceRemindUnread = "InsuranceUnread";

    public final static String MsgSafeRemindUnread = "SafeUnread";
    public final static String MsgSafeId = "MsgSafeId";

    public final static String ActionNotificationDelete = "ZCGJ_ActionNotificationDelete";

    public final static String TagPhone = "TagPhone";
    public final static String TagVcode = "TagVcode";

    public final static String TagCarList = "TagCarList";
    public final static String TagDeviceList= "TagDeviceList";

    public final static String TagLat = "lat";
    public final static String TagLng = "lng";

    public final static String protocol3 = "protocol3";
    public final static String protocol4 = "protocol4";
    public final static String protocol6 = "protocol6";

    public final static String showAgreementAllow = "showAgreementAllow";
    public final static String showNotificationAllow = "showNotificationAllow";
    public final static String showLocationAllow = "showLocationAllow";
    public final static String submitAgreementAllow = "submitAgreementAllow";

    //协议名称
    public final static String ServiceAgreement = "服务协议";
    public final static String PrivacyPolicy = "隐私政策";
    public final static String PersonalAgreement = "个人信息收集清单";
    public final static String SdkAgreement = "第三方信息共享清单";

    //免责声明
    public final static String NoDutyGREEMENT = "免责声明";

    public final static String AppVersionUpdateCheck = "VersionUpdateShow";
    public final static String AppHasNewVersion = "VersionUpdate";

    public final static String PrivacyPolicyServiceAgreementCreditCode = "QKCX_APP";
    public final static String PrivacyPolicyServiceAgreementTime = "PrivacyPolicyServiceAgreementTime";

    //维修保养须知和重置计算说明
    public final static String MaintainGuide = "MaintainGuide";
    public final static String MaintainCalculateGuide = "MaintainCalculateGuide";

    public final static String DeviceTypeSpaceName = "SenkeSetting";
    public final static String DeviceTypeKey = "deviceTypeImg";

    /**
     * CarTypeSpaceName and CarMsgSpaceName hold the same text, so those two settings differ only
     * by key; likewise SKUSpaceName and SKURentalSpaceName share a value and are told apart by
     * SKUTypeKey and SKURentalTypeKey.
     */
    public final static String CarTypeSpaceName = "ZCS.Setting";
    public final static String CarTypeKey = "CarTypeIndividualConfig";
    public final static String CarMsgSpaceName = "ZCS.Setting";
    public final static String CarMsgKey = "WarningTypeConfig";

    public final static String SKUSpaceName = "SKUType";
    public final static String SKUTypeKey = "InstallmentSkuClassCode";

    public final static String SKURentalSpaceName = "SKUType";
    public final static String SKURentalTypeKey = "CarTypeCode";

    public final static String WarnTypeApollo = "WarnTypeApollo";
    public final static String ExtendStoragePkgName = "qkcx";

    /**
     * Every int code in this block and in the block below differs from the others, so comparing
     * with == or switching on them never lets two names match one code.
     */
    public final static int CONNECT = 800;
    public final static int KeyPair = 810;
    public final static String LAST_VERSION__KEY = "last_version_key";
    public final static String LAST_VERSION_TIME_KEY = "last_version_time_key";
    public final static int Fortify = 900;
    public final static int NoFortify = 901;
    public final static int QueryFortify = 850;
    public final static int QueryPower = 851;
    public final static int QueryPowerQuantity = 852;
    public final static String Cur_Battary = "cur_battery";
    public final static String Cur_VolValue = "cur_volValue";
    public final static int PowerOff = 880;
    public final static int AutoFortify = 882;
    public final static int SET = 907;
    public final static int QueryPOWEROFF = 881;
    public final static int QueryAutoFortify = 883;
    public final static int QueryQuake = 860;
    public final static int SetQuake = 861;
    public final static int OverSpeed = 884;
    public final static int QueryOverSpeed = 885;
    public final static int QueryBLERange = 874;
    public final static int SetBLERange = 873;
    public final static int SetBT = 872;
    public final static int QueryBle = 870;
    public final static int SetBle = 871;

    //点火 熄火 寻车 指令
    public final static int OPENPOWER = 920;
    public final static int CLOSEPOWER = 921;
    public final static int SEARCHCAR = 910;
    public final static int SEARCHSILO = 930;

    /**
     * From here on most fields are not final: they start with the shown value or with 0, false or
     * null, and any code may overwrite them; lat and lng stay 0.0 until assigned.
     */
    public static String WXAPPId = "YOUR_WECHAT_APP_ID";
    public static double lat;
    public static double lng;
    public static String address = "暂无位置";
    public static String adCode = "110102";

    public static String imei;
    public static String deviceTypeId;

    public static String phone;
    public static String vCode;

    public static String VERSION = "version";
    /**
     * curCarInfo is null until assigned, so readers must handle null first.
     */
    public static CarInfo curCarInfo;

    public static boolean isHavedAddCarDevice = false;
    public static String ADCODE;
    public static String PROVINCE;
    public static String CITY;

    public static String locCurType = "优先GPS定位";

    /**
     * Code reading these before any write sees deviceType 5, isVerifyFinish true and
     * isUpdateVerifyFinish false.
     */
    public static int deviceType = 5;
    public static boolean deviceConnected = false;
    public static boolean isVerifyFinish = true;
    public static boolean isUpdateVerifyFinish = false;
    public final static String CarType = "DT0000000370";

    public static int COUPON_SELECT = 1210;
    /**
     * A public mutable HashMap keyed by city name: get returns null for any city not put in the
     * static block, and putting an existing city replaces its number.
     */
    public static Map<String, String> CustomerServiceMap = new HashMap<>();
    static {
        CustomerServiceMap.put("青岛市", "13800000001");
        CustomerServiceMap.put("东莞市", "13800000002");
        CustomerServiceMap.put("福州市", "13800000003");
    }

    /**
     * Each row is {code, name}, both Strings, so codes must be compared as Strings; the arrays are
     * mutable, and a write to a row changes it for every reader.
     */
    public static String[][] maintainProject = {//项目名称
            {"1","整车制动液"},
            {"2","燃油滤清器"},
            {"3","空气滤清器"},
            {"4","发动机机油"},
            {"5","全部火花塞"},
            {"6","空调滤清器"},
            {"7","防冻液"}};

    /**
     * Codes run 3, 5, 4, 2, so a row's position says nothing about its code; look rows up by the
     * first column.
     */
    public static String[][] orderRepeat = {//定时策略
            {"3","每天"},
            {"5","周一到周五"},
            {"4","法定工作日"},
            {"2","仅一次"}};

    /**
     * Codes 1 to 6 appear in order, so row index i holds code i+1, unlike orderRepeat.
     */
    public static String[][] keyAuthorizationPermission = {//钥匙授权类型
            {"1","开关锁/寻车"},
            {"2","启动/熄火"},
            {"3","定位"},
            {"4","轨迹"},
            {"5","启动预约"},
            {"6","蓝牙授权"}};

    /**
     * Two fixed page sizes, 5 and 10 items.
     */
    public final static int pageSize = 5;
    public final static int pageSize10 = 10;

    //设置别名次数
    public static int setAliasCount = 0;
}
