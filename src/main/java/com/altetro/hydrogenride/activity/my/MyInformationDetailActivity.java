/*
 * Shows the signed-in user's identity details in read-only form. On setup it reads the user id
 * stored under "id", locks the five text fields, and sends one GET built by createParamsVerify.
 * UserDataCall handles the reply: it unwraps a JSON text nested inside the response, fills the
 * name, ID address, current address, ID number and phone fields, and loads the front and back card
 * images with Glide. onActivityResult matches only REQUEST_CODE_CAMERA, and it just resolves and
 * logs two file paths.
 */
package com.altetro.hydrogenride.activity.my;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.databinding.ActivityInformationDetailBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.FileUtil;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class MyInformationDetailActivity extends BaseActivity {


    private static final String TAG = "MyInformationActivity";
    private ActivityInformationDetailBinding binding;
    private String userId;
    private String address;
    private String name;
    private String idCardNo;
    public static final int REQUEST_CODE_CAMERA = 102;
    private String fileName;
    private String currentPhotoPath;
    private boolean isFrontUploaded = false; // 正面是否已上传
    private boolean isBackUploaded = false; // 背面是否已上传
    /**
     * Points to pic.jpg inside the app's internal files directory. Only the File object is built
     * here; nothing is created on disk.
     */
    public File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
    @Override
    protected void setContentView() {

        binding=ActivityInformationDetailBinding.inflate(getLayoutInflater());

        setStatusBarPadding(binding);
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        // userId must be read before getbusinessData runs, because createParamsVerify puts it into
        // the request parameters.
        userId= SharePreferenceUtils.getString(mContext,"id");

        // The fields are locked before the request is sent. The reply later fills them with
        // setText, which still works on views that cannot take focus.
        noclick();

        getbusinessData();
    }
    private JSONObject createParamsVerify() {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
            object.put("jsonType", 5);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
    private void getbusinessData() {
        String requestUrl= "https://api.example/api/v2/User/businessData";
        Http.httpGet(requestUrl, this.createParamsVerify(),"MyInformationActivity获取实名认证信息", this.mActivity, new UserDataCall());

    }



    private class UserDataCall extends HttpCallback {
        @Override
        public void onAfter(int id) {
            // Closes the progress dialog once the request has finished; the rest of this class
            // does not dismiss it.
            dismissProgressDialog();
        }

        @Override
        public void onResponse(String response, int id) {
            // Returns early if the activity is already destroyed, so a late reply never touches
            // the views of a closed screen.
            if (isDestroyed()) {
                return;
            }
            Log.d("MyInformationActivity","onResponse: 身份验证");
            try {
                JSONObject jsonObject=new JSONObject(response);
                String ret=jsonObject.optString("ret");
                String des=jsonObject.optString("message");
                // Only ret "0" counts as success. Any other value shows the server's message as a
                // toast and leaves the fields empty.
                if ("0".equals(ret)){
                    Log.d("MyInformationActivity","成功");
                    JSONObject dataObject=jsonObject.getJSONObject("data");
                    // data.jsonData carries the identity record as JSON text, not as an object, so
                    // it is parsed a second time below. getJSONObject and getString throw if these
                    // keys are absent, which sends control to the catch and leaves the screen
                    // blank.
                    String jsonData=dataObject.getString("jsonData");

                    JSONObject data__Object=new JSONObject(jsonData);
                    // optString returns an empty string for a missing key, so an absent field
                    // shows as blank text instead of failing the whole reply.
                    String Address=data__Object.optString("Address");//现住址
                    String Back=data__Object.optString("Back");
                    String Front=data__Object.optString("Front");
                    String IDNumber=data__Object.optString("IDNumber");
                    String RealName=data__Object.optString("RealName");
                    String LinkmanTel=data__Object.optString("LinkmanTel");//手机号
                    String IdAddress=data__Object.optString("IdAddress");
                    if (StringUtil.isEmpty(IdAddress)){
                        IdAddress="";
                    }else {
                        IdAddress=data__Object.optString("IdAddress");
                    }
                    binding.edName.setText(RealName);
                    binding.edAddress.setText(IdAddress);
                    binding.edAddressNow.setText(Address);
                    binding.edSfz.setText(IDNumber);
                    binding.edPhone.setText(LinkmanTel);

                    // The two image loads are posted with runOnUiThread, so Glide is started from
                    // the main thread. Front and Back are used directly as the image sources.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Glide.with(MyInformationDetailActivity.this).load(Front).into(binding.imgZheng);
                            Glide.with(MyInformationDetailActivity.this).load(Back).into(binding.imgFan);
                        }
                    });

                }else {
                    ToastUtils.showToasts(des);
                }
            } catch (Exception e) {
                // Any parse or view error is printed and swallowed, and the user sees no message.
                e.printStackTrace();
            }

        }
    }
    /**
     * Makes the five identity fields display-only by clearing their focusable, clickable and
     * focusable-in-touch-mode flags, so a tap neither focuses a field nor brings up the keyboard.
     */
    private void noclick() {

        binding.edSfz.setFocusable(false);
        binding.edName.setFocusable(false);
        binding.edAddress.setFocusable(false);
        binding.edAddressNow.setFocusable(false);//设置不获取焦点
        binding.edPhone.setFocusable(false);//设置不获取焦点

        binding.edSfz.setClickable(false);
        binding.edName.setClickable(false);
        binding.edAddress.setClickable(false);
        binding.edAddressNow.setClickable(false);
        binding.edPhone.setClickable(false);

        binding.edSfz.setFocusableInTouchMode(false);
        binding.edName.setFocusableInTouchMode(false);
        binding.edAddress.setFocusableInTouchMode(false);
        binding.edAddressNow.setFocusableInTouchMode(false);//设置不获取焦点
        binding.edPhone.setFocusableInTouchMode(false);//设置不获取焦点
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens unless the result is RESULT_OK and the request code is
        // REQUEST_CODE_CAMERA. In that case the paths of 1.jpg and of FileUtil's default save file
        // are logged, and nothing more is done with them.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA:
                    Log.e(TAG, "onActivityResult: "+data);
                    String filepath = FileUtil.getSaveFile(getApplicationContext(),"1.jpg").getAbsolutePath();
                    String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                    Log.e(TAG, "onActivityResult: "+filepath );
                    Log.e(TAG, "filePath: "+filePath );
                    break;

            }
        }
    }
}
