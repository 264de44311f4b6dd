/*
 * Receives WeChat SDK callbacks. onCreate builds an IWXAPI from the configured app id and hands it
 * the launching intent, and the SDK then calls onReq or onResp on this activity. For a response of
 * type 5 it shows a toast chosen by errCode, posts a FinishWxPayEvent on success, and closes the
 * activity.
 */
package com.altetro.hydrogenride.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.altetro.hydrogenride.bean.leaseorder.FinishWxPayEvent;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调页
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent reads the SDK data in the launching intent and calls back into this
        // activity as the event handler.
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.WXAPPId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        GlobalKt.log("WXPayEntryActivity", "WXPayEntryActivity [onResp] errCode=" + baseResp.errCode);
        //微信支付返回结果，5是微信支付
        if (baseResp.getType() == 5) {
            // An errCode other than 0, -1 or -2 shows no toast but still reaches finish(), while
            // responses of any other type leave the activity open.
            switch (baseResp.errCode) {
                case 0://成功
                    ToastUtils.showToasts("支付成功");
                    // Posted as sticky, so an EventBus subscriber that registers after this
                    // activity has finished still receives it.
                    EventBus.getDefault().postSticky(new FinishWxPayEvent());
                    break;
                case -1://错误
                    ToastUtils.showToasts("支付失败");
                    break;
                case -2://用户取消
                    ToastUtils.showToasts("已取消支付");
                    break;
            }
            //微信支付完成后的回调处理
            finish();
        }
    }
}
