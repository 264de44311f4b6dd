/*
 * Shows one coupon record as a QR code together with its validity window, usage count, plate and
 * VIN. initUI reads the record id, VIN and plate from the launching intent, and cansEwm requests
 * the record detail. CansCallback fills the text views and then draws couponNumber into a 500×500
 * bitmap one pixel at a time. formatDateString shortens the start and end timestamps and falls
 * back to the raw text when parsing fails.
 */
package com.altetro.hydrogenride.activity.changingcans;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.databinding.ActivityCansBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.Judge;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CansActivity extends BaseActivity {

    private final static String TAG = "CansActivity";
    ActivityCansBinding binding;
    private String vinNumber;
    private String plateNumber;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_cans, true, -1);
        binding = ActivityCansBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initUI();
    }

    private void initUI() {
        binding.ivBack.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        // The record id comes from the "huanguan_id" extra and is sent to the server as "id".
        String huangguan_id = intent.getStringExtra("huanguan_id");
        vinNumber = intent.getStringExtra("vinNumber");
        plateNumber = intent.getStringExtra("plateNumber");
        Log.e(TAG, "initUI: " + vinNumber + "," + plateNumber );
        cansEwm(huangguan_id);
    }

    private void cansEwm(String huangguan_id){
        Http.httpGet("https://app-gateway.example/api/v1/couponforapp/queryRecordDetail", paramsJson(huangguan_id), "CansActivity获取二维码详情"
                , mActivity, new CansCallback());
    }

    private class CansCallback extends HttpCallback {
        @Override
        public void onAfter(int id) {
            // Runs after the request whatever its outcome, so the progress dialog is dismissed on
            // both success and error.
            dismissProgressDialog();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.d(TAG, "onResponse: " + "二维码:" + response);
            try {
                JSONObject object = new JSONObject(response);
                String couponNumber = object.optString("couponNumber");
                // Missing fields read as 0 for the counts and false for isUnlimit.
                int useTime = object.optInt("useTime");
                int availableTime = object.optInt("availableTime");
                boolean isUnlimit = object.optBoolean("isUnlimit");
                String effectAt = object.optString("effectAt");
                String invalidAt = object.optString("invalidAt");
                String sEffectAt = "";
                String sInvalidAt = "";
                // A missing date leaves its half empty; with both missing, the view shows only " 至
                // ".
                if(!TextUtils.isEmpty(effectAt)){
                    sEffectAt = formatDateString(effectAt);
                }
                if(!TextUtils.isEmpty(invalidAt)){
                    sInvalidAt = formatDateString(invalidAt);
                }
                binding.tvDateCans.setText(sEffectAt + " 至 " + sInvalidAt);

                // An unlimited coupon shows "不限"; otherwise the text is used/available. For
                // example, useTime 2 and availableTime 5 give "2/5".
                if(isUnlimit){
                    binding.tvCountCans.setText("不限");
                }else{
                    binding.tvCountCans.setText(useTime + "/" + availableTime);
                }
                binding.tvFont.setText(couponNumber);
                // If Judge.p rejects plateNumber, a "not yet registered" label is shown instead.
                binding.tvPlateCans.setText(Judge.p(plateNumber) ? plateNumber : "暂未上牌");
                binding.tvPlateNoCans.setText(vinNumber);
                try {
                    // Any encoding failure is caught by the inner handler, so the text fields set
                    // above stay visible and only the image is left blank.
                    BitMatrix bitMatrix = new MultiFormatWriter().encode(couponNumber, BarcodeFormat.QR_CODE, 500, 500);
                    // RGB_565 is enough because every pixel is pure black or white.
                    Bitmap bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.RGB_565);
                    for (int x = 0; x < 500; x++) {
                        for (int y = 0; y < 500; y++) {
                            //循环给每个像素点设置颜色
                            int setcolor = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                            bitmap.setPixel(x, y, setcolor);
                        }
                    }
                    //显示生成的二维码
                    binding.imageEwmIcon.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // Reached when the body is not valid JSON; the user gets a failure toast and the
                // views keep their layout defaults.
                e.printStackTrace();
                showToast("获取二维码详情失败");
            }
        }
    }

    private JSONObject paramsJson(String huangguan_id) {
        JSONObject object = new JSONObject();
        try {
            // If the extra was absent, the null value leaves the object without an "id" key,
            // because org.json's put removes a key when given null.
            object.put("id", huangguan_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    private String formatDateString(String dateString) {
        try {
            // Seconds are dropped. For example, a time part "T08:30:15" becomes " 08:30".
            // Locale.US keeps the digits ASCII.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

            Date date = null;
            try {
                date = inputFormat.parse(dateString);
            } catch (ParseException e) {
                // The wrapped exception is caught by the outer handler, so an unparseable value is
                // returned unchanged rather than crashing the response handler.
                throw new RuntimeException(e);
            }
            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return dateString;
        }
    }

}
