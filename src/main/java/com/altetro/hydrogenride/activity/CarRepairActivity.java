/*
 * Collects a vehicle repair booking (car, service store, time and advisor, name, phone and problem
 * description), posts it as JSON and opens the result page on success. The car comes from
 * Constant.curCarInfo or a CarInfo EventBus event. Store, time and advisor arrive through
 * onNewIntent or, when an existing appointment is passed as the "data" extra, from initViewData.
 * Every input path ends in enableConfirm, which enables submit only when all required pieces are
 * present. The phone field regroups its text as 3-4-4 while typing, and feedConfirm strips those
 * spaces before validating and sending.
 */
package com.altetro.hydrogenride.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.AppointmentBean;
import com.altetro.hydrogenride.bean.CarInfo;
import com.altetro.hydrogenride.bean.ClosePageEvent;
import com.altetro.hydrogenride.bean.NetPointBean;
import com.altetro.hydrogenride.bean.ServicePersonBean;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.SoftHideKeyBoardUtil;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.widget.NumberEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 车辆报修页面
 */
public class CarRepairActivity extends BaseActivity {

    /**
     * Sent as the label prefix with the save request.
     */
    private static final String TAG = "CarRepairActivity";
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;//预约反馈按钮
    @BindView(R.id.tv_phone_hint)
    TextView tv_phone_hint;//手机号码提示（非法手机号时提示）
    @BindView(R.id.et_phone)
    EditText et_phone;//手机号码
    @BindView(R.id.et_name)
    EditText et_name;//姓名
    @BindView(R.id.netTxt)
    NumberEditText netTxt;//问题描述
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.tv_car_name)
    TextView tvCarName;//车辆名称
    @BindView(R.id.ll_repair_car)
    LinearLayout llRepairCar;//车辆规格
    @BindView(R.id.tv_car_net_point)
    TextView tvCarNetPoint;
    @BindView(R.id.tv_time_and_name)
    TextView tvTimeAndName;//时间和姓名
    @BindView(R.id.ll_service_net)
    LinearLayout llServiceNet;//预约网点
    /**
     * Set from Constant.curCarInfo, a CarInfo event, or rebuilt from an existing appointment;
     * enableConfirm requires it to be non-null.
     */
    private CarInfo carInfo;//车辆信息
    /**
     * Only the store id is read when submitting; while null, submit stays disabled and feedConfirm
     * stops with a toast.
     */
    private NetPointBean netPointBean;
    private String time;
    private ServicePersonBean personBean;
    private String strName;//输入的姓名
    private String strPhone;//输入的手机号
    /**
     * Latest emptiness flag reported by the description field's callback; true keeps submit
     * disabled.
     */
    private boolean isTxtEmpty;
    /**
     * Non-null only when editing an existing appointment, and then sent as appointmentId.
     */
    private String appointmentId;
    private AppointmentBean data;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_car_repair, true, -1);
        SoftHideKeyBoardUtil.assistActivity(this);
        // When opened from a store detail page, the time selection screen is launched at once on
        // top of this form, carrying the store along.
        if ("netPointDetail".equals(getIntent().getStringExtra("from"))) {
            Intent bookingIntent = new Intent(this, ServiceTimeActivity.class);
            bookingIntent.putExtra("from", "netPointDetail");
            if (getIntent().getSerializableExtra("netPointBean") != null) {
                bookingIntent.putExtra("netPointBean", getIntent().getSerializableExtra("netPointBean"));
            }
            startActivity(bookingIntent);
        }
        if (Constant.curCarInfo != null) {
            // Concatenating a null part yields the text "null", which is removed: brand "A",
            // series null and model "B" give "AnullB", then "AB".
            tvCarName.setText((Constant.curCarInfo.getCarBrandName() + Constant.curCarInfo.getCarSeriesName() + Constant.curCarInfo.getCarModelName()).replace("null", ""));
            carInfo = Constant.curCarInfo;
        }
        tvTitle.setText("车辆报修");
        // The first callback reports whether the description is empty; storing it and re-running
        // enableConfirm keeps the button in step with that field.
        netTxt.setText(null, "请输入问题描述", 100, txtIsEmpty -> {
            isTxtEmpty = txtIsEmpty;
            enableConfirm();
        }, str -> {

        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                strPhone = s.toString();
                // Every edit hides the invalid-number hint again, so it only shows right after a
                // failed submit.
                tv_phone_hint.setVisibility(View.GONE);
                // An 11-digit run with no spaces, such as a prefilled number, is rewritten at
                // once: "13812345678" becomes "138 1234 5678". The listener is removed during
                // setText so the rewrite does not re-enter this method.
                if (strPhone.length() == 11 && !strPhone.contains(" ")) {
                    // 11 位无空格号码按 3-4-4 格式化
                    et_phone.removeTextChangedListener(this);
                    et_phone.setText(strPhone.substring(0, 3) + " " + strPhone.substring(3, 7) + " " + strPhone.substring(7, 11));
                    et_phone.addTextChangedListener(this);
                    enableConfirm();
                    return;
                } else {
                    StringBuffer newContent = new StringBuffer(s);
                    // A length no greater than the previous one counts as a deletion;
                    // lastContentLength starts at 0, so the first typed character counts as an
                    // insertion.
                    isDelete = (s.length() <= lastContentLength) ? true : false;
                    // Typing the 4th or 9th character inserts a space before it: "1384" becomes
                    // "138 4". setContent re-enters this watcher with the spaced text, whose
                    // length matches neither case, so the nested call only records the new length.
                    if (!isDelete && (s.length() == 4 || s.length() == 9)) {
                        if (s.length() == 4) {
                            newContent.insert(3, " ");
                        } else {
                            newContent.insert(8, " ");
                        }
                        setContent(newContent);
                    }
                    // Deleting back to length 4 or 9 leaves a trailing space, which is removed
                    // too: deleting "4" from "138 4" gives "138 " and then "138".
                    if (isDelete && (s.length() == 4 || s.length() == 9)) {
                        newContent.deleteCharAt(newContent.length() - 1);
                        setContent(newContent);
                    }
                    // Recorded after any setContent so the next call compares against the text
                    // actually shown.
                    lastContentLength = newContent.length();
                }
                enableConfirm();
            }
        });
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                strName = s.toString();
                enableConfirm();
            }
        });
        // Setting the saved phone runs the watcher above, so an 11-digit stored number is shown
        // grouped and strPhone is filled.
        String phone = SharePreferenceUtils.getString(mActivity, "phone");
        if (!TextUtils.isEmpty(phone))
            et_phone.setText(phone);
        // Called after the watchers are attached so prefilled name and phone pass through them and
        // update strName and strPhone.
        initViewData();
    }

    /**
     * Phone text length after the previous watcher call; lets the watcher tell typing from
     * deleting.
     */
    int lastContentLength = 0;
    boolean isDelete = false;

    private void setContent(StringBuffer newContent) {
        et_phone.setText(newContent.toString());//setText是将原来的数据删除，再插入数据
        et_phone.setSelection(newContent.length());//更新光标位置
    }

    private void initViewData() {
        try {
            // Runs only while no store is set and an appointment was passed in, turning the form
            // into an edit of that appointment.
            if (getIntent() != null && this.netPointBean == null && getIntent().getSerializableExtra("data") != null) {
                data = (AppointmentBean) getIntent().getSerializableExtra("data");
                tvCarName.setText((data.getCarBrandName() + data.getCarSeriesName() + data.getCarModelName()).replace("null", ""));
                tvCarNetPoint.setText(data.getStoreName());
                // A stored time with a "T" between date and time is shown with a space; an empty
                // advisor name shows the random-assignment label.
                tvTimeAndName.setText(data.getAppointmentAt().replace("T", " ") + "  " + (StringUtil.isEmpty(data.getServiceAdvisorName()) ? "随机安排" : data.getServiceAdvisorName()));
                tvTimeAndName.setVisibility(View.VISIBLE);
                appointmentId = data.getId();
                et_name.setText(data.getAppointmentName());
                et_phone.setText(data.getAppointmentTel());
                netTxt.setText(data.getCustRemark());
                time = data.getAppointmentAt().replace("T", " ");
                // Rebuilds only what feedConfirm reads: store id, car id, plate, model, VIN, and
                // advisor id and name.
                netPointBean = new NetPointBean();
                netPointBean.setStoreId(data.getStoreId());
                this.carInfo = new CarInfo();
                carInfo.setId(data.getCarCustId());
                carInfo.setPlateNumber(data.getPlateNumber());
                carInfo.setCarModelName(data.getCarModelName());
                carInfo.setVinNumber(data.getVinNumber());
                personBean = new ServicePersonBean();
                personBean.setStaffId(data.getServiceAdvisorId());
                personBean.setStaffName(data.getServiceAdvisorName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Store, time and advisor are each replaced here, becoming null when their extra is
        // absent; labels update only for values that arrived.
        NetPointBean netPointBean = (NetPointBean) intent.getSerializableExtra("netPointBean");
        this.netPointBean = netPointBean;
        time = intent.getStringExtra("time");
        ServicePersonBean servicePersonBean = (ServicePersonBean) intent.getSerializableExtra("person");
        this.personBean = servicePersonBean;
        if (netPointBean != null) {
            tvCarNetPoint.setText(netPointBean.getStoreName());
        }
        // The time label needs both a time and an advisor object; an advisor without a name shows
        // the random-assignment label.
        if (!StringUtil.isEmpty(time) && servicePersonBean != null) {
            tvTimeAndName.setText(time.replace("T", " ") + "  " + (StringUtil.isEmpty(servicePersonBean.getStaffName()) ? "随机安排" : servicePersonBean.getStaffName()));
            tvTimeAndName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @Description: 设置提交按钮是否可用
     */
    private void enableConfirm() {
        // Phone format is not checked here, only emptiness; the format is validated on submit.
        if (isTxtEmpty || TextUtils.isEmpty(strName) || TextUtils.isEmpty(strPhone) || carInfo == null || netPointBean == null) {
            tv_confirm.setEnabled(false);
            // The same colour with an alpha byte prefixed, so the disabled button draws partly
            // transparent.
            tv_confirm.setTextColor(Color.parseColor("#88202024"));
        } else {
            tv_confirm.setEnabled(true);
            tv_confirm.setTextColor(Color.parseColor("#202024"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onNewIntent does not call enableConfirm; onResume follows it, so a newly chosen store is
        // reflected in the button here.
        enableConfirm();
    }

    @OnClick({R.id.tv_confirm, R.id.ll_repair_car, R.id.close, R.id.ll_service_net})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                feedConfirm();
                break;
            case R.id.ll_service_net:
                startActivity(ServiceChoiceNetPointActivity.class);
                break;
            case R.id.close:
                finish();
                break;
        }
    }

    /**
     * @Description: 获取预约反馈数据后上传到服务端
     */
    private void feedConfirm() {
        // Removes the grouping spaces added by the watcher so validation and the request use bare
        // digits.
        String phone = et_phone.getText().toString().replaceAll(" ", "");
        if (!StringUtil.isMobileNO(phone)) {
            tv_phone_hint.setVisibility(View.VISIBLE);
            return;
        }
        String name = et_name.getText().toString();
        String remark = netTxt.getText();
        JSONObject jsonObject = new JSONObject();
        try {
            if (!StringUtil.isEmpty(appointmentId)) {
                jsonObject.put("appointmentId", appointmentId);
            }
            jsonObject.put("channelType", 20);
            // The check sits inside the JSON block, so returning here skips the request entirely.
            if (this.netPointBean == null) {
                ToastUtils.showToasts("门店不能为空");
                return;
            }
            jsonObject.put("storeId", this.netPointBean.getStoreId());
            jsonObject.put("carUserId", carInfo.getId());
            jsonObject.put("serviceType", 2);
            jsonObject.put("plateNumber", carInfo.getPlateNumber());
            jsonObject.put("vinNumber", carInfo.getVinNumber());
            jsonObject.put("appointmentAt", time);
            // Advisor id and name are sent only when the advisor has a name; otherwise both keys
            // are omitted.
            if (!StringUtil.isEmpty(personBean.getStaffName())) {
                jsonObject.put("serviceAdvisorId", personBean.getStaffId());
                jsonObject.put("serviceAdvisorName", personBean.getStaffName());
            }
            jsonObject.put("appointmentName", name);
            jsonObject.put("appointmentTel", phone);
            jsonObject.put("custRemark", remark);
            jsonObject.put("carType", "DT0000000370");
            jsonObject.put("userId", SharePreferenceUtils.getString(this, "id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showProgressDialog();
        Http.httpPostString("https://app-gateway.example/api/v1/appointmentforapp/SaveAppointment", jsonObject, TAG + " 保存预约", getActivity(), new HttpCallback() {
            @Override
            public void onError(String errorMessage, String errorTitle, int code) {
                super.onError(errorMessage, errorTitle, code);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // On ret 0 the "data" string becomes the result page's id and this form
                    // closes; any other ret, or unparseable text, only dismisses the dialog.
                    if (jsonObject.optInt("ret") == 0) {
                        String id1 = jsonObject.optString("data");
                        Intent intent = new Intent(getActivity(), CarRepairResultActivity.class);
                        intent.putExtra("id", id1);
                        startActivity(intent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregister in onDestroy so the two handlers below receive posts only while
        // this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarInfo info) {
        if (info != null) {
            carInfo = info;
            tvCarName.setText((info.getCarBrandName() + info.getCarSeriesName() + info.getCarModelName()).replace("null", ""));
            enableConfirm();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClosePageEvent event) {
        finish();
    }
}
