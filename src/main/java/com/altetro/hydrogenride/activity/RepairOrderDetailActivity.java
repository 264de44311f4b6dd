/*
 * Shows one repair appointment, fetched by the id passed in the intent, and lets the user call the
 * store, navigate to its address or cancel the appointment. setContentView reads the id, starts
 * getAppointmentData and wires the call and guide buttons right away. The detail response then
 * fills the views and stores storeId, storeLinkmanTel and beanAddress, which those buttons and
 * cancelAppointment read later. The appointment state decides which status text or action button
 * is shown, and the cancel button is wired only for state 1. A cancel PUT that gets a response
 * sets the result code and closes the screen.
 */
package com.altetro.hydrogenride.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.AppointmentBean;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.MapNaviUtils;
import com.altetro.hydrogenride.utils.SoftHideKeyBoardUtil;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.utils.store.StoreUtils;
import com.altetro.hydrogenride.widget.MapSelectDialog;
import com.altetro.hydrogenride.widget.dialog.InfoDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The four string fields start as null; only appointmentId is set before the request, and the
 * other three are filled in by the detail response.
 */
public class RepairOrderDetailActivity extends BaseActivity {
    /**
     * Result code set just before finishing, after a cancel request gets a response.
     */
    private final static int CANCELCODE = 1910;
    private final static String TAG = "RepairOrderDetailActivity";
    @BindView(R.id.tv_fail)
    TextView tvFail;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.llCall)
    LinearLayout llCall;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.llGuide)
    LinearLayout llGuide;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tv_oder_time)
    TextView tvOderTime;
    @BindView(R.id.tv_service_person)
    TextView tvServicePerson;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_car_model)
    TextView tvCarModel;
    @BindView(R.id.tv_car_plateNumber)
    TextView tvCarPlateNumber;
    @BindView(R.id.tv_conn_name)
    TextView tvConnName;
    @BindView(R.id.tv_conn_phone)
    TextView tvConnPhone;
    @BindView(R.id.tv_info_detail)
    TextView tvInfoDetail;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    /**
     * Appointment id from the intent extra "id"; it forms the detail request path and is sent in
     * the cancel body.
     */
    private String appointmentId;
    /**
     * Store id copied from the detail response; sent with the cancel request.
     */
    private String storeId;
    /**
     * Store phone from the detail response; the call button passes it to StoreUtils.callPhone, so
     * until the response arrives it is still null.
     */
    private String storeLinkmanTel;
    /**
     * Store address from the detail response; the guide button refuses to open a map chooser while
     * StringUtil.isEmpty reports it empty.
     */
    private String beanAddress;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_car_order_detail, true, -1);
        SoftHideKeyBoardUtil.assistActivity(this);
        setPageTitle("预约详情");

        // Read before the request starts, since getAppointmentData appends it to the request path.
        appointmentId = getIntent().getStringExtra("id");
        initView();
        // The request is asynchronous: the listeners below are attached at once and read fields
        // that the response fills in later.
        getAppointmentData(appointmentId);


        llCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreUtils.callPhone(mContext, storeLinkmanTel);
            }
        });
        llGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers the cases where the detail has not loaded, failed or carried no address;
                // the user gets a toast instead of the map chooser.
                if (StringUtil.isEmpty(beanAddress)) {
                    ToastUtils.showToasts("暂无地址");
                    return;
                }
                // The dialog reports which map app was picked; each case navigates by address
                // only, passing zero coordinates and a null name, and if the app is not installed
                // asks whether to download it.
                new MapSelectDialog(mContext).show(select -> {
                        switch (select) {
                            case BaiDu:
                                if (MapNaviUtils.isBaiduMapInstalled(mContext))
                                    MapNaviUtils.openBaiDuNavi1(mContext, 0, 0, null, 0, 0, beanAddress);
                                else
                                    new InfoDialog(mContext)
                                            .show("您还未安装百度地图,是否下载百度地图？"
                                                    , ""
                                                    , "取消"
                                                    , "下载"
                                                    , new Function0<Unit>() {
                                                        @Override
                                                        public Unit invoke() {
                                                            // Confirming the prompt opens the app's download
                                                            // page through an ACTION_VIEW intent, which Android
                                                            // hands to a browser or another handler.
                                                            Uri uri = Uri.parse("http://map.baidu.com/zt/client/index/");
                                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                            mContext.startActivity(intent);
                                                            return null;
                                                        }
                                                    }
                                                    , null);
                                break;
                            // Same flow as the case above, for the second map app.
                            case GaoDe:
                                if (MapNaviUtils.isGdMapInstalled(mContext))
                                    MapNaviUtils.openGaoDeNavi(mContext, 0, 0, null, 0, 0, beanAddress);
                                else
                                    new InfoDialog(mContext)
                                            .show("您还未安装高德地图,下载高德地图？"
                                                    , ""
                                                    , "取消"
                                                    , "下载"
                                                    , new Function0<Unit>() {
                                                        @Override
                                                        public Unit invoke() {
                                                            Uri uri = Uri.parse("http://www.autonavi.com/");
                                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                            mContext.startActivity(intent);
                                                            return null;
                                                        }
                                                    }
                                                    , null);
                                break;
                            // Same flow again, for the third map app.
                            case Tencent:
                                if (MapNaviUtils.isTecentMapInstalled(mContext))
                                    MapNaviUtils.openTencentMap(mContext, 0, 0, null, 0, 0, beanAddress);
                                else
                                    new InfoDialog(mContext)
                                            .show("您还未安装腾讯地图,是否下载腾讯地图？"
                                                    , ""
                                                    , "取消"
                                                    , "下载"
                                                    , new Function0<Unit>() {
                                                        @Override
                                                        public Unit invoke() {
                                                            Uri uri = Uri.parse("https://map.qq.com/mobile/");
                                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                            mContext.startActivity(intent);
                                                            return null;
                                                        }
                                                    }
                                                    , null);
                                break;
                            default:
                                break;
                        }
                });
            }
        });
    }

    private void initView() {
        String from = getIntent().getStringExtra("from");
    }

    //获取预约详情
    private void getAppointmentData(final String id) {
        // No query fields are needed because the id travels in the path.
        JSONObject param = new JSONObject();
        Http.httpGet("https://app-gateway.example/api/v1/appointmentforapp/detail/" + id, param, TAG + " 获取预约详情", mActivity, new HttpCallback() {
            @Override
            public void onAfter(int sessionId) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String url, String msg, int sessionId) {
                super.onError(url, msg, sessionId);
                if (isDestroyed())
                    return;
            }

            @Override
            public void onResponse(String response, int sessionId) {
                // The response can arrive after the screen has closed; returning early avoids
                // updating a destroyed screen.
                if (isDestroyed())
                    return;
                try {
                    // Maps the response's "data" object onto an AppointmentBean; any exception
                    // here or further down lands in the catch below.
                    final AppointmentBean bean = JsonUtil.getJsonObject(response, AppointmentBean.class, "data");
                    // Kept for the cancel body; it is assigned before any view work, so a later
                    // failure in this block still leaves it set.
                    storeId = bean.getStoreId();
                    // State codes: 1 shows tvOk and the cancel button, 2 shows tvComplete, and 3,
                    // 4 and 5 show tvFail with a state-specific message; any other value changes
                    // none of these views.
                    if (bean.getAppointmentStateForApp() == 1) {
                        tvOk.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.VISIBLE);
                        // The cancel listener is installed only for state 1, so in every other
                        // state this code gives tvCancel no click action.
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new InfoDialog(mContext)
                                        .show("提示"
                                                , "是否确认取消预约？"
                                                , "再想一想"
                                                , "确定取消"
                                                , new Function0<Unit>() {
                                                    @Override
                                                    public Unit invoke() {
                                                        // Runs only from the dialog's confirm button.
                                                        cancelAppointment();
                                                        return null;
                                                    }
                                                }
                                                , null);
                            }
                        });
                    } else if (bean.getAppointmentStateForApp() == 2) {
                        tvComplete.setVisibility(View.VISIBLE);
                    } else if (bean.getAppointmentStateForApp() == 5) {
                        tvFail.setVisibility(View.VISIBLE);
                        tvFail.setText("您未到店维修");
                    } else if (bean.getAppointmentStateForApp() == 3) {
                        tvFail.setVisibility(View.VISIBLE);
                        tvFail.setText("您的预约已取消");
                    } else if (bean.getAppointmentStateForApp() == 4) {
                        tvFail.setVisibility(View.VISIBLE);
                        tvFail.setText("您的预约已过期");
                    }
                    storeLinkmanTel = bean.getStoreLinkmanTel();
                    tvName.setText(bean.getStoreName());
                    tvAddress.setText(bean.getAddress());
                    beanAddress = bean.getAddress();
                    // Every "T" in the timestamp becomes a space, so a value shaped date-T-time is
                    // shown as date, space, time; an empty value is shown as blank.
                    tvOderTime.setText(StringUtil.isEmpty(bean.getAppointmentAt()) ? "" : bean.getAppointmentAt().replace("T", " "));
                    // With no advisor name a fixed fallback label is shown instead.
                    tvServicePerson.setText(StringUtil.isEmpty(bean.getServiceAdvisorName())?"随机":bean.getServiceAdvisorName());
                    tvCarName.setText(bean.getCarModelName());
                    // Shows the plate when Judge.p accepts it, otherwise a placeholder saying the
                    // car has no plate yet.
                    tvCarPlateNumber.setText(Judge.p(bean.getPlateNumber()) ? bean.getPlateNumber() : "暂未上牌");
                    // Brand, series and model are joined with no separator, each only when Judge.p
                    // accepts it; with brand X and series Y accepted and model rejected the text
                    // is XY, and if Judge.p rejects the combined buffer a no-model placeholder is
                    // shown.
                    StringBuffer sb = new StringBuffer();
                    if (Judge.p(bean.getCarBrandName()))
                        sb.append(bean.getCarBrandName());
                    if (Judge.p(bean.getCarSeriesName()))
                        sb.append(bean.getCarSeriesName());
                    if (Judge.p(bean.getCarModelName()))
                        sb.append(bean.getCarModelName());
                    tvCarModel.setText(Judge.p(sb) ? sb : "暂无车型");
                    tvConnName.setText(bean.getAppointmentName());
                    tvConnPhone.setText(bean.getAppointmentTel());
                    tvInfoDetail.setText(bean.getCustRemark());
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("获取预约详情失败");
                }
            }
        });
    }

    /**
     * Only reachable from the confirm button wired inside the detail response, so storeId has
     * already been assigned from the bean when this runs.
     */
    private void cancelAppointment() {
        JSONObject object = new JSONObject();
        // A JSONException here is only logged, and the request is still sent with whatever fields
        // were put.
        try {
            object.put("appointmentId", appointmentId);
            object.put("storeId", storeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog is closed again in onAfter and in onError.
        showProgressDialog();
        Http.httpPut("https://app-gateway.example/api/v1/appointmentforapp/CancelAppointment", object, TAG + " 取消预约PUT", mActivity, new HttpCallback() {
            @Override
            public void onBefore(int sessionId) {
                super.onBefore(sessionId);
            }

            @Override
            public void onAfter(int sessionId) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String url, String msg, int sessionId) {
                super.onError(url, msg, sessionId);
                if (isDestroyed())
                    return;
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response, int sessionId) {
                if (isDestroyed())
                    return;
                // The response body is not inspected; any call to onResponse is treated as a
                // successful cancel.
                showToast("取消成功");
                // CANCELCODE becomes the activity result before finish closes the screen.
                setResult(CANCELCODE);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
