/*
 * Lets the user name a car and then registers that car with the server. The car details arrive as
 * intent extras and are shown read-only, and the name entered in cet_car_name is sent as the
 * remark. The confirm button stays disabled until the field has text, and onClick checks the name
 * with DataUtil before commitCar posts the body built by setCarParams. When the reply's ret is
 * "0", the page sets two refresh flags in preferences, posts three refresh events and closes;
 * otherwise it shows the server's message.
 */
package com.altetro.hydrogenride.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.CarInfo;
import com.altetro.hydrogenride.bean.RefreshCarDetailEvent;
import com.altetro.hydrogenride.bean.RefreshCarListEvent;
import com.altetro.hydrogenride.bean.RefreshCarNetPageEvent;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.DataUtil;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.view.ClearEditText;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SetCarNameActivity extends BaseActivity {
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.tv_license_plate_number)
    TextView tv_license_plate_number;
    @BindView(R.id.tv_chassis_number)
    TextView tv_chassis_number;
    @BindView(R.id.cet_car_name)
    ClearEditText cet_car_name;
    @BindView(R.id.tv_input_remind)
    TextView tv_input_remind;
    @BindView(R.id.tv_ensure)
    TextView tv_ensure;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    String brand;
    String plateNumber;
    String carframe;
    private String token;
    private String sUserId;
    private String oneId;
    private String oneName;
    private String carImgIcon;
    private String seriesId;
    private String seriesName;
    private String brandId;
    private String thirdName;
    private String engine;
    private final String TAG = "BaseActivity";

    @Override
    protected void setContentView() {
        setView(R.layout.activity_set_car_name, true, -1);
        // initData runs after setView so the bound views exist when it fills them.
        initData();
    }

    private void initData() {
        token = SharePreferenceUtils.getString(this, "token");
        sUserId = SharePreferenceUtils.getString(this, "id");

        // Requires extras on the launching intent; every field below is read from this bundle and
        // is null if its key is absent.
        Bundle bundle = getIntent().getExtras();

        brand = bundle.getString("brand");
        plateNumber = bundle.getString("plateNumber");
        carframe = bundle.getString("carframe");

        oneId = bundle.getString("oneId");
        oneName = bundle.getString("oneName");
        carImgIcon = bundle.getString("carImgIcon");
        seriesId = bundle.getString("seriesId");
        seriesName = bundle.getString("seriesName");
        brandId = bundle.getString("brandId");
        thirdName = bundle.getString("thirdName");
        engine = bundle.getString("engine");


        tv_car_type.setText(brand);
        // Both a null and an empty plate number show the not-yet-registered text.
        if (TextUtils.isEmpty(plateNumber)) {
            tv_license_plate_number.setText("暂未上牌");
        } else {
            tv_license_plate_number.setText(plateNumber);
        }


        tv_chassis_number.setText(carframe);
        tvTitle.setText("车辆名称");
        // Starts disabled; only the text watcher below enables it.
        tv_ensure.setEnabled(false);

        addEditTextListener();

    }

    private void addEditTextListener() {
        cet_car_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even whitespace only, enables the button; the real
                // validation happens in onClick.
                if (s.length() > 0) {
                    tv_ensure.setBackgroundResource(R.drawable.shape_login_able);
                    tv_ensure.setEnabled(true);
                    tv_ensure.setTextColor(ContextCompat.getColor(SetCarNameActivity.this, R.color.color_191919));

                } else {
                    tv_ensure.setTextColor(ContextCompat.getColor(SetCarNameActivity.this, R.color.color_66191919));
                    tv_ensure.setBackgroundResource(R.drawable.shape_login_unable);
                    tv_ensure.setEnabled(false);
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_ensure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ensure:
                String carName = cet_car_name.getText().toString();
                // The name must pass this check before any request is sent; a name that fails only
                // shows a toast.
                if (DataUtil.Companion.isWhetherTheComplianceForCarName(carName)) {
                    // The typed name goes to the server as the remark field, together with the
                    // plate and frame numbers from the extras.
                    commitCar(plateNumber, carframe, carName);
                } else {
                    ToastUtils.showToasts("不符合输入要求");
                }
                break;
        }
    }

    /**
     * 提交数据
     */
    private void commitCar(String plateNumber, String vinNumber, String remark) {
        Http.httpPostString("https://gateway.example/api/v1/UserVehicle/create",
                setCarParams(oneId, oneName, carImgIcon,
                        seriesId, seriesName,
                        brandId, thirdName,
                        plateNumber, vinNumber, engine,
                        sUserId, remark)
                , TAG + " 提交添加车辆", mActivity, new HttpCallback() {
                    @Override
                    public void onBefore(int from) {
                        super.onBefore(from);
                        showProgressDialog();
                    }

                    @Override
                    public void onAfter(int from) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(String requestUrl, String error, int from) {
                        super.onError(requestUrl, error, from);
                        // A reply that arrives after the page is destroyed is ignored, so no
                        // dialog or toast is shown on a finished activity.
                        if (isDestroyed()) {
                            return;
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String data, int from) {
                        if (isDestroyed()) {
                            return;
                        }
                        GlobalKt.log(TAG, "网络连接成功" + data);
                        try {
                            Gson gson = new Gson();
                            JSONObject job = new JSONObject(data);
                            Type type = new TypeToken<CarInfo>() {
                            }.getType();
                            // "data" is parsed before ret is checked. A response without a "data"
                            // key reads as empty and still reaches the ret check below.
                            CarInfo carListInfo = gson.fromJson(job.optString("data"), type);
                            String ret = job.optString("ret");
                            String message = job.optString("message");
                            dismissProgressDialog();
                            // ret is compared as a string; optString gives "" for a missing key,
                            // so such a reply takes the failure branch and toasts the message,
                            // which is also "" if absent.
                            if (ret.equals("0")) {
                                showToast("添加成功");
                                // Sets two preference flags and posts events instead of returning
                                // a result; the detail event is posted sticky, so under EventBus
                                // it stays available to subscribers that register after this post.
                                SharePreferenceUtils.setBoolean(mContext, "refreshcarlist", true);
                                //刷新车辆列表
                                SharePreferenceUtils.setBoolean(mContext, "refreshmycarlist", true);
                                //刷新车辆详情
                                EventBus.getDefault().postSticky(new RefreshCarDetailEvent());
                                //刷新车辆详情,我的车网
                                EventBus.getDefault().post(new RefreshCarNetPageEvent());
                                //刷新车辆列表
                                EventBus.getDefault().post(new RefreshCarListEvent());
                                finish();
                            } else {
                                showToast(message);
                            }
                        } catch (JSONException e) {
                            dismissProgressDialog();
                            e.printStackTrace();
                        }
                    }
                });
    }

    private JSONObject setCarParams(String oneId, String oneName, String carImgIcon
            , String seriesId, String seriesName
            , String brandId, String thirdName
            , String plateNumber, String vinNumber, String engine
            , String sUserId, String remark

    ) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("carBrandId", oneId);
            jsonObj.put("carBrandName", oneName);
            if (carImgIcon == null) {
                jsonObj.put("carBrandPicture", "");
            } else if (carImgIcon != null && carImgIcon.startsWith("http")) {
                jsonObj.put("carBrandPicture", carImgIcon);
            } else {
                jsonObj.put("carBrandPicture", "http:" + carImgIcon);
            }
            // org.json's put removes the key when the value is null, so absent extras such as
            // engine are left out of the body rather than sent as null.
            jsonObj.put("carSeriesId", seriesId);
            jsonObj.put("carSeriesName", seriesName);
            jsonObj.put("carModelId", brandId);
            jsonObj.put("carModelName", thirdName);
            jsonObj.put("plateNumber", plateNumber);
            jsonObj.put("vinNumber", vinNumber);
            jsonObj.put("engineNumber", engine);
            jsonObj.put("remark", remark);
            jsonObj.put("sUserId", sUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj;
    }


}
