/*
 * Exposes dismissProgressDialog to page JavaScript and forwards each call as a JsInterfaceEvent on
 * the default EventBus, leaving the dialog to whoever subscribes.
 */
package com.altetro.hydrogenride.api;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.altetro.hydrogenride.bean.JsInterfaceEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * H5 页面调用的原生方法（注册名 NativeInterface）
 */
public class JSInterface {

    public JSInterface(Activity activity) {
    }

    /** 页面加载完，关闭加载框 */
    @JavascriptInterface
    public void dismissProgressDialog() {
        EventBus.getDefault().post(new JsInterfaceEvent("dismissProgressDialog"));
    }
}
