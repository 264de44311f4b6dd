/*
 * Shows a vehicle settings screen that reads and changes a vibration sensitivity level (1 to 4)
 * over an HTTP API, and opens the fence web page and the Bluetooth key pairing screen. On start it
 * reads the launch extras, shows a progress dialog and queries the current level. setVibrationInfo
 * applies each reply: it redraws the four level views and stores lastVibrationLevel. Tapping a
 * level sends a PUT, and on success the level is queried again with isS true. If a reply has no
 * level, the query is repeated on a Timer every 5 seconds, up to three times, before the screen
 * falls back to the last known level. The callbacks share the fields timer, queryVibrationCnt and
 * lastVibrationLevel, and onDestroy cancels any pending timer.
 */
package com.altetro.hydrogenride.activity.home;

import android.content.Intent;
import android.view.View;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.WebviewActivity;
import com.altetro.hydrogenride.activity.bluetooth.BluetoothKeyActivity;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.databinding.ActivityCarSetBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.ClientManager;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.widget.car.CusLoadingText;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class CarSetActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCarSetBinding binding;
    /**
     * Opaque value passed through unchanged to the fence web page.
     */
    private String param;
    /**
     * Device identifier sent with every level request and handed to the key pairing screen as
     * deviceNumber.
     */
    private String imei;
    private String deviceMac;
    private String curBluToken;

    /**
     * Matched in onActivityResult to recognise the return from the key pairing screen.
     */
    private int StartActivityRequestCode = 0x1112;

    private static final String TAG = "CarSetActivity";
    private Timer timer;
    private int currentCarInquireState = -1;
    /**
     * Number of delayed re-queries already scheduled; only setVibrationLevel resets it, so each
     * change gets a fresh three retries.
     */
    private int queryVibrationCnt = 0;
    /**
     * Last level confirmed by the server, or 0 when none is set; used both to ignore a tap on the
     * already selected level and to restore the views after any failure.
     */
    private int lastVibrationLevel = 0;
    private int vibrationLevel = 0;
    /**
     * Device type sent only with the PUT that changes the level.
     */
    private String devType =  "ZEC03";


    @Override
    protected void setContentView() {
        setView(R.layout.activity_car_set, true);
        binding = ActivityCarSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // getExtras() is used without a check, so the launching screen must always supply these
        // extras.
        param = intent.getExtras().getString("param");
        imei = intent.getExtras().getString("imei");

        deviceMac = intent.getExtras().getString("deviceMac");
        curBluToken = intent.getExtras().getString("curBluToken");

        initListener();
        showProgressDialog();
        // The dialog is dismissed in the query's onAfter, and isS false means this first load
        // never shows a success or failure toast.
        getVibrationLevelInfo(false);

    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.llFence.setOnClickListener(this);
        binding.llKey.setOnClickListener(this);

        binding.cltLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLevel(binding.cltLow);
            }
        });
        binding.cltMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLevel(binding.cltMiddle);
            }
        });
        binding.cltHight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLevel(binding.cltHight);
            }
        });
        binding.cltHightMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLevel(binding.cltHightMore);
            }
        });
    }

    /**
     * Returns early when the tapped view already matches lastVibrationLevel; for example, with
     * lastVibrationLevel 2, tapping cltMiddle sends nothing.
     */
    private void changeLevel(CusLoadingText levelView) {
        if (levelView == binding.cltLow) {
            //低灵敏度已选中，不重复设置
            if (lastVibrationLevel == 1) {
                return;
            }
        }

        if (levelView == binding.cltMiddle) {
            //中灵敏度已选中，不重复设置
            if (lastVibrationLevel == 2) {
                return;
            }
        }

        if (levelView == binding.cltHight) {
            //高灵敏度已选中，不重复设置
            if (lastVibrationLevel == 3) {
                return;
            }
        }
        if (levelView == binding.cltHightMore) {
            //超高灵敏度已选中，不重复设置
            if (lastVibrationLevel == 4) {
                return;
            }
        }
        //关闭
        binding.cltLow.setIsClose();
        binding.cltMiddle.setIsClose();
        binding.cltHight.setIsClose();
        binding.cltHightMore.setIsClose();
        //显示遮罩
        binding.vCover.setVisibility(View.VISIBLE);

        if (levelView == binding.cltLow) {
            binding.cltLow.start();
            setVibrationLevel(1);
        } else if (levelView == binding.cltMiddle) {
            binding.cltMiddle.start();
            setVibrationLevel(2);
        } else if (levelView == binding.cltHight) {
            binding.cltHight.start();
            setVibrationLevel(3);
        } else if (levelView == binding.cltHightMore) {
            binding.cltHightMore.start();
            setVibrationLevel(4);
        }

    }

    private void setVibrationLevel(int level) {
        // Resets the retry count so polling after this change starts again from zero.
        queryVibrationCnt =0;
        JSONObject obj = new JSONObject();
        try {
            obj.put("imei", imei);
            obj.put("level", level);
            obj.put("devtype", devType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body holds imei, the chosen level and devType, for example level 3 for the high
        // view.
        Http.httpPut("https://api-gateway.example/api/v1/DeviceCommand/VibrationThreshold", obj, "CarSetActivity设置灵敏度阈值", mActivity, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                //设置失败
                if (Judge.n(response)) {
                    ToastUtils.showToasts("调节失败");
                    setVibrationInfo(lastVibrationLevel);
                    return;
                }
                try {
                    JSONObject data = new JSONObject(response);
                    // A status of "0" only means the command was accepted; the shown level is then
                    // taken from a fresh query rather than from this reply.
                    if ("0".equals(data.get("status").toString())) {
                        //设置灵敏度接口成功后循环查询，更新UI
                        getVibrationLevelInfo(true);
                    } else {
                        if (!StringUtil.isEmpty(data.optString("msg"))) {
                            ToastUtils.showToasts(data.optString("msg"));
                        } else {
                            ToastUtils.showToasts("调节失败");
                        }
                        // Restores the previously confirmed selection and hides the cover after a
                        // rejected change.
                        setVibrationInfo(lastVibrationLevel);
                    }
                } catch (Exception e) {
                    setVibrationInfo(lastVibrationLevel);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errMsg, String errCode, int id) {
                setVibrationInfo(lastVibrationLevel);
                if (Judge.p(errMsg)) {
                    // The server message is reworded before it is shown.
                    ToastUtils.showToasts(errMsg.replace("设备", "车辆"));
                }
            }
        });
    }

    private void getVibrationLevelInfo(boolean isS) {
        // Cancelling the old timer keeps only one polling chain alive.
        if (timer != null) {
            timer.cancel();
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("imei", imei);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://api-gateway.example/api/v1/DeviceCommand/VibrationThreshold", obj, 0, "CarSetActivity获取灵敏度阈值", mActivity, 0, new HttpCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // onAfter runs after either outcome, so the dialog is dismissed here but only
                // while the activity still exists.
                if (isDestroyed()) {
                    return;
                }
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                if (Judge.n(response)) {
                    circulateQuery(isS);
                    return;
                }
                try {
                    // A reply without the text "level" is treated as not ready yet and is polled
                    // again instead of parsed.
                    if (!response.contains("level")) {
                        circulateQuery(isS);
                        return;
                    }
                    JSONObject data = new JSONObject(response);
                    // getInt throws when level is missing or not numeric; the catch then restores
                    // the last known level.
                    int lev = data.getInt("level");
                    //更新UI
                    setVibrationInfo(lev);
                    if (isS) {
                        // The success toast appears only for changes the user started, not for the
                        // initial load.
                        ToastUtils.showToasts("调节成功");
                    }

                } catch (JSONException e) {
                    setVibrationInfo(lastVibrationLevel);
                    e.printStackTrace();
                    GlobalKt.log(TAG, "获取灵敏度阈值JSONException：" + e.getMessage());
                }
            }

            @Override
            public void onError(String errMsg, String errCode, int id) {
                super.onError(errMsg, errCode, id);
                setVibrationInfo(lastVibrationLevel);
                if (isS) {
                    if (Judge.p(errMsg)) {
                        ToastUtils.showToasts(errMsg.replace("设备", "车辆"));
                    } else {
                        ToastUtils.showToasts("调节失败");
                    }
                }
            }
        });

    }

    /**
     * Worked case after a change: the first reply without a level sets the count to 1 and retries
     * after 5000 ms, then 2 and 3; on the fourth miss the count is no longer below 3, so the old
     * level is restored and failure is shown, giving at most four queries per change.
     */
    private void circulateQuery(boolean isS) {
        if (isDestroyed()) {
            return;
        }
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                getVibrationLevelInfo(isS);
            }
        };
        if (queryVibrationCnt < 3) {
            queryVibrationCnt++;
            // A new Timer is created each time because a cancelled java.util.Timer cannot schedule
            // further tasks.
            timer = new Timer();
            timer.schedule(timerTask, 5000);
        } else {
            setVibrationInfo(lastVibrationLevel);
            if (isS) {
                ToastUtils.showToasts("调节失败");
            }
        }
    }

    /**
     * This is the one place that ends a loading state: it clears all views, hides the cover and
     * opens the view that matches the level.
     */
    private void setVibrationInfo(int lev) {
        //关闭
        binding.cltLow.setIsClose();
        binding.cltMiddle.setIsClose();
        binding.cltHight.setIsClose();
        binding.cltHightMore.setIsClose();
        //隐藏遮罩
        binding.vCover.setVisibility(View.GONE);
        switch (lev) {
            // Level 0 leaves every view closed and records that no level is set.
            case 0x00:
                lastVibrationLevel = 0;
                break;

            case 0x01:
                //低灵敏度 选中
                binding.cltLow.setIsOpen();
                //保存当前灵敏度值
                lastVibrationLevel = lev;

                break;
            case 0x02:
                //中灵敏度 选中
                binding.cltMiddle.setIsOpen();
                //保存当前灵敏度值
                lastVibrationLevel = lev;
                break;
            case 0x03:
                //高灵敏度 选中
                binding.cltHight.setIsOpen();
                //保存当前灵敏度值
                lastVibrationLevel = lev;
                break;
            case 0x04:
                //超高灵敏度
                binding.cltHightMore.setIsOpen();
                //保存当前灵敏度值
                lastVibrationLevel = lev;
                break;
            // Any other value, for example 7, shows the low level and stores 1, so
            // lastVibrationLevel always ends within 0 to 4.
            default:
                //默认低灵敏度
                binding.cltLow.setIsOpen();
                //保存当前灵敏度值
                lastVibrationLevel = 1;
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;

            case R.id.llFence:
                Intent intent = new Intent(mActivity, WebviewActivity.class);
                intent.putExtra("type", WebviewActivity.TYPE_SAFE_FENCE);
                intent.putExtra("param", param);
                startActivity(intent);
                break;
            case R.id.llKey:
                //跳转钥匙配对 设备已连接
                if (Judge.p(deviceMac)) {

                    int status = ClientManager.getClient().getConnectStatus(deviceMac);
                    GlobalKt.log("CarSetActivity", "钥匙连接=" + status);
                    // Both the client status of 2 and the global connected flag must hold before
                    // pairing opens; otherwise the user is asked to connect Bluetooth.
                    if (status == 2 && Constant.deviceConnected) {
                        GlobalKt.log("CarSetActivity", "钥匙连接");
                        Intent intent3 = new Intent(this, BluetoothKeyActivity.class);
                        intent3.putExtra("deviceNumber", imei);
                        intent3.putExtra("deviceMac", deviceMac);
                        intent3.putExtra("curBluToken", curBluToken);
                        // Started for a result so that the key screen can ask this screen to close
                        // as well.
                        startActivityForResult(intent3, StartActivityRequestCode);
                    } else {
                        ToastUtils.showToasts("请先连接蓝牙");
                    }
                } else {
                    ToastUtils.showToasts("请先连接蓝牙");
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Stops a scheduled re-query from firing after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == StartActivityRequestCode) {
            if (resultCode == RESULT_OK) {
                // A CloseBlue value of 1 in the result closes this screen too, and any other value
                // keeps it open.
                int isClose = data.getExtras().getInt("CloseBlue");
                if (isClose == 1) {
                    finish();
                }
            }
        }
    }
}
