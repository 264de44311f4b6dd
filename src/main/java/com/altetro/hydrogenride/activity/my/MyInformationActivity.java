/*
 * Collects a user's real-name identity details and submits them, with identity card fields filled
 * in from photos of the card. Each card side is photographed through CameraActivity. The result
 * reaches onActivityResult, then ocrImage sends the photo for recognition; on success the photo is
 * uploaded through UpdateFileUtil and the returned URL is stored with a per-side flag. Text
 * watchers and those flags both drive checkInputs, which alone enables the submit button.
 * Submitting first posts name and ID number to a check endpoint, and only a "200" result leads to
 * the PUT of the full record, while the SMS button independently requests a code and starts a
 * 60-second countdown.
 */
package com.altetro.hydrogenride.activity.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.gamerole.orcameralib.CameraActivity;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.api.Interface;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.FileUploadResultBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.databinding.ActivityInformationBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.listener.UploadListCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.SimpleTextWatcher;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.utils.fileutils.UpdateFileUtil;
import com.altetro.hydrogenride.utils.permission.PermissionDialogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseActivity, from which it inherits mContext, mActivity, setStatusBarPadding and
 * dismissProgressDialog, used throughout without being declared here.
 */
public class MyInformationActivity extends BaseActivity {
    private static final String TAG = "MyInformationActivity";
    private ActivityInformationBinding binding;

    /**
     * Compared against the "resultCode" of the recognition and identity-check responses; the
     * submit and SMS responses are judged instead by a "ret" field equal to "0".
     */
    private static final String RESULT_CODE_SUCCESS = "200";


    /**
     * Absolute path of the latest camera output file, rewritten by each openCream call, so
     * onActivityResult and the later upload always work on the most recent capture.
     */
    private String currentPhotoPath;
    /**
     * Passed to openCream to choose the file name prefix and the contentType extra for the camera
     * screen.
     */
    private static final int ID_CARD_FRONT = 1; // 证件正面
    private static final int ID_CARD_BACK = 2;  // 证件背面

    /**
     * The only request code onActivityResult acts on.
     */
    public static final int REQUEST_CODE_CAMERA = 102;

    /**
     * File URL from the front-side upload, sent as "front" by createParams.
     */
    private String uploadedUrlFont;

    private String uploadedUrlBack;

    /**
     * True only after an upload callback has stored its URL; cleared at the start of each new
     * successful recognition of that side, before the upload starts.
     */
    private boolean isFrontUploaded = false;

    private boolean isBackUploaded = false;


    /**
     * Values read from a successful front-side recognition and also written into the matching edit
     * texts.
     */
    private String name;
    private String idCardNo;
    private String address;

    /**
     * Read from preferences key "id" in initUI and sent as "userId" on submit.
     */
    private String userId;

    /**
     * Regenerated with a timestamp on each granted camera request.
     */
    private String fileName;

    /**
     * Created in initListener, started only after a code is sent successfully, and cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Resolves the name inside the app-private files directory; the camera is told to write its
     * photo to this path.
     */
    public File getSaveFile(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName);
    }

    @Override
    protected void setContentView() {
        // The binding must exist before initUI and initListener, since both use it.
        binding = ActivityInformationBinding.inflate(getLayoutInflater());
        setStatusBarPadding(binding);
        setContentView(binding.getRoot());
        initUI();
        initListener();
    }

    private void initUI() {

        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        // Prefills the phone from preferences; the watchers are attached later in initListener, so
        // this setText does not run checkInputs.
        binding.edPhone.setText(SharePreferenceUtils.getString(mContext, "phone"));
        userId = SharePreferenceUtils.getString(mContext, "id");
        // Locks name, ID number and ID address from the start, so these three can only be filled
        // by front-side recognition.
        noclick();
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        binding.imgZheng.setOnClickListener(view -> {
            openCream(ID_CARD_FRONT);
        });

        binding.imgFan.setOnClickListener(view -> {
            openCream(ID_CARD_BACK);
        });

        binding.btnSms.setOnClickListener(view -> {
            sendVerificationCode();
        });

        // Starts disabled; checkInputs is the only code that enables it again.
        binding.ivOk.setEnabled(false);
        binding.ivOk.setOnClickListener(v -> {
            verifyIdentity();
        });


        addTextWatchers();

        // Runs 60000 ms in 1000 ms steps. Integer division of the remaining time gives the label,
        // e.g. 59980 ms becomes "59s".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnSms.setTextColor(getResources().getColor(R.color.color_99008CF5));
                long seconds = millisUntilFinished / 1000;
                binding.btnSms.setText(seconds + "s");
                // Keeps the button disabled for the whole countdown, so no new code can be
                // requested until onFinish.
                binding.btnSms.setEnabled(false);

            }

            @Override
            public void onFinish() {
                // Restores the label, color and clickability once the 60 seconds are over.
                binding.btnSms.setText(getResources().getString(R.string.resend));
                binding.btnSms.setTextColor(getResources().getColor(R.color.color_0086EB));
                binding.btnSms.setEnabled(true);
            }
        };


    }

    private void addTextWatchers() {
        // One watcher is shared by all six fields, so any edit reruns the full check.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkInputs();
            }

        };

        binding.edName.addTextChangedListener(watcher);
        binding.edSfz.addTextChangedListener(watcher);
        binding.edAddress.addTextChangedListener(watcher);
        binding.edPhone.addTextChangedListener(watcher);
        binding.edCode.addTextChangedListener(watcher);
        binding.edAddressNow.addTextChangedListener(watcher);
    }

    /**
     * Sends only name, ID number and the app key. On a JSONException the trace is printed and
     * whatever was already put is returned.
     */
    private JSONObject createParamsVerify() {
        JSONObject params = new JSONObject();
        try {
            params.put("name", binding.edName.getText().toString());
            params.put("idNumber", binding.edSfz.getText().toString());
            params.put("userAppkey", Interface.userAppkey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    private void verifyIdentity() {
        // First step of submitting; the full record is sent only from VerifyCallback after this
        // check succeeds.
        Http.httpPost("https://api-gw.example/api/v1/identification/idcardCheck", createParamsVerify(), "MyInformationActivity身份验证", mActivity, new VerifyCallback());
    }


    /**
     * Submit is enabled only once both uploads have stored their URLs, so "front" and "back" are
     * set here.
     */
    private JSONObject createParams() {
        // Built from the current field contents at the moment submitData runs, together with both
        // stored upload URLs and the SMS code.
        JSONObject params = new JSONObject();
        try {
            params.put("userId", userId);
            params.put("realName", binding.edName.getText().toString());
            params.put("idNumber", binding.edSfz.getText().toString());
            params.put("linkmanTel", binding.edPhone.getText().toString());
            params.put("address", binding.edAddressNow.getText().toString());
            params.put("front", uploadedUrlFont);
            params.put("back", uploadedUrlBack);
            params.put("idAddress", binding.edAddress.getText().toString());
            params.put("vCode", binding.edCode.getText().toString());
            params.put("validateType", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    private void submitData() {
        // Called only from VerifyCallback, so it never runs unless the identity check returned
        // "200".
        Http.httpPut("https://api-gw.example/api/v2/User/userauthentication", createParams(), "MyInformationActivity提交实名认证信息", mActivity, new SubmitCallback());

    }

    private void sendVerificationCode() {
        // Sends whatever the phone field holds, with no check here for an empty number.
        Http.httpPostString("https://api-gw.example/api/common/sendsms", commitCode(binding.edPhone.getText().toString()), "MyInformationActivity实名认证验证码", mActivity, new SendVerificationCodeCallback());
    }

    /**
     * Builds the SMS request body for the given number, with fixed function and channel values.
     */
    public JSONObject commitCode(String phoneNumber) {
        JSONObject params = new JSONObject();
        try {
            params.put("phoneNumber", phoneNumber);
            params.put("functionType", "0");
            params.put("channelType", 136);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    private void checkInputs() {
        // All six trimmed fields must be non-empty and both sides uploaded. A name of "  " trims
        // to "" and keeps the button disabled.
        boolean isEnabled = !TextUtils.isEmpty(binding.edName.getText().toString().trim()) &&
                !TextUtils.isEmpty(binding.edSfz.getText().toString().trim()) &&
                !TextUtils.isEmpty(binding.edAddress.getText().toString().trim()) &&
                !TextUtils.isEmpty(binding.edPhone.getText().toString().trim()) &&
                !TextUtils.isEmpty(binding.edCode.getText().toString().trim()) &&
                !TextUtils.isEmpty(binding.edAddressNow.getText().toString().trim()) &&
                isFrontUploaded && isBackUploaded;

        // The enabled state and the button's image and text color are always updated together.
        binding.ivOk.setEnabled(isEnabled);
        if (isEnabled) {
            binding.ivOk.setImageResource(R.drawable.bg_submit_button_check);
            binding.tvOk.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.ivOk.setImageResource(R.drawable.bg_submit_button_uncheck);
            binding.tvOk.setTextColor(getResources().getColor(R.color.white_shadow_40));
        }
    }


    private void openCream(int type) {
        // Explains the camera and media permission request; the camera opens only when the
        // listener reports success.
        String message = mActivity.getResources().getString(R.string.app_name) + "访问你的相机和媒体库权限，用于识别身份证信息";
        PermissionDialogUtils.getInstance(this).checkPermission(true, message, 3, new ResultListener() {
            @Override
            public void onResult(boolean isSuccess) {
                if (isSuccess) {
                    Intent intent = new Intent(MyInformationActivity.this, CameraActivity.class);
                    String contentType = null;
                    // Any type other than the two constants keeps the previous fileName and sends
                    // a null contentType.
                    if (type == ID_CARD_FRONT) {
                        // The timestamp gives each capture its own file name, so a retake never
                        // reuses an earlier file.
                        fileName = "id_front_" + System.currentTimeMillis() + ".jpg";
                        contentType = "IDCardFront";
                    } else if (type == ID_CARD_BACK) {
                        fileName = "id_back_" + System.currentTimeMillis() + ".jpg";
                        contentType = "IDCardBack";
                    }

                    // Set before the camera starts, so onActivityResult can find the file the
                    // camera was told to write via "outputFilePath".
                    currentPhotoPath = getSaveFile(getApplication(), fileName).getAbsolutePath();
                    intent.putExtra("outputFilePath", currentPhotoPath);
                    // The camera screen hands this value back in its result, which is how
                    // onActivityResult tells the sides apart.
                    intent.putExtra("contentType", contentType);
                    // 启动相机
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures are ignored, leaving fields, flags and stored URLs as they
        // were.
        if (resultCode != RESULT_OK) return;

        if (requestCode == REQUEST_CODE_CAMERA) {
            // Only "IDCardFront" selects the front; any other value, null included, is treated as
            // the back.
            String contentType = data.getStringExtra("contentType");
            if (currentPhotoPath != null) {
                Log.e(TAG, "onActivityResult: " + currentPhotoPath);
                File photoFile = new File(currentPhotoPath);
                if ("IDCardFront".equals(contentType)) {
                    ocrImage(photoFile, true);
                } else {
                    ocrImage(photoFile, false);
                }

                // Runs right after ocrImage returns. The upload flags change later, in the
                // recognition and upload callbacks.
                checkInputs();
            }
        }

    }


    /**
     * Sends the photo as multipart "image" with "isFront" set to "true" or "false". A "200" result
     * fills fields for the front and uploads the photo for either side. Any other result resets
     * that side's preview and shows a retry toast.
     */
    private void ocrImage(File photoFile, boolean isIdFot) {
        Map<String, String> params = new HashMap<>();
        Map<String, File> fileList = new HashMap<>();
        params.put("userAppkey", Interface.userAppkey);
        params.put("isFront", String.valueOf(isIdFot));
        fileList.put("image", photoFile);
        Http.httpUpload("https://api-gw.example/api/v1/idcardocr/getInfo", params, fileList, "标记", this, 1, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) throws JSONException {
                super.onResponse(response, id);
                GlobalKt.log(TAG, "[上传图片]Pic onResponse: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String resultCode = jsonObject.optString("resultCode");
                    String resultMsg = jsonObject.optString("resultMsg");

                    if (RESULT_CODE_SUCCESS.equals(resultCode)) {
                        // Asks the user to check and complete the recognized details.
                        binding.secondText2.setText("请核对并补充申办人完整详细资料，若识别结果错误，请重新上传清晰的身份证照片");
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (isIdFot) {
                            name = data.optString("name");
                            idCardNo = data.optString("idCardNo");
                            address = data.optString("address");

                            binding.edSfz.setText(idCardNo);
                            binding.edName.setText(name);
                            binding.edAddress.setText(address);
                            // Relocks the filled fields so the recognized values cannot be edited
                            // by hand.
                            noclick();
                            // The flag is cleared here and set by the upload callback once
                            // uploadedUrlFont is stored; the URL keeps its old value if that upload
                            // returns an empty list.
                            isFrontUploaded = false;
                            // With the flag cleared, this disables submit while the new upload is
                            // pending.
                            checkInputs();
                            //加载图片
                            UpdateFileUtil.processPublishImg(MyInformationActivity.this, currentPhotoPath, new UploadListCallback() {
                                @Override
                                public void onFinish(List<FileUploadResultBean> list) {
                                    // Only the first result's URL is used. An empty or null list
                                    // leaves the flag false, so submit stays disabled.
                                    if (list != null && !list.isEmpty()) {
                                        FileUploadResultBean bean = list.get(0);
                                        uploadedUrlFont = bean.getFileUrl();
                                        GlobalKt.log(TAG, "------->>>>>" + uploadedUrlFont);
                                        // Flag, button and image changes are posted to the UI
                                        // thread rather than run on the upload callback's thread.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Skips the flag change and the Glide load once the
                                                // activity has been destroyed.
                                                if (isDestroyed()) return;
                                                isFrontUploaded = true;
                                                checkInputs();
                                                Glide.with(MyInformationActivity.this).load(uploadedUrlFont).into(binding.imgZheng);
                                                ToastUtils.showToasts("上传成功");
                                            }
                                        });

                                    } else {
                                        ToastUtils.showToasts("请上传清晰的身份证人像面");
                                    }
                                }
                            });

                        } else {
                            // Mirrors the front branch but leaves the text fields alone, since
                            // only the front fills them.
                            isBackUploaded = false;
                            checkInputs();
                            UpdateFileUtil.processPublishImg(MyInformationActivity.this, currentPhotoPath, new UploadListCallback() {
                                @Override
                                public void onFinish(List<FileUploadResultBean> list) {
                                    if (list != null && !list.isEmpty()) {
                                        FileUploadResultBean bean = list.get(0);
                                        uploadedUrlBack = bean.getFileUrl();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (isDestroyed()) return;
                                                isBackUploaded = true;
                                                checkInputs();
                                                Glide.with(MyInformationActivity.this).load(uploadedUrlBack).into(binding.imgFan);
                                                ToastUtils.showToasts("上传成功");
                                            }
                                        });

                                    } else {
                                        ToastUtils.showToasts("请上传清晰的身份证国徽面");
                                    }
                                }
                            });
                        }

                    } else {
                        GlobalKt.log(TAG, "resultMsg:ocr--------->" + resultMsg);
                        if (isIdFot) {
                            // Loading null with a placeholder resets the preview to the default
                            // card image.
                            Glide.with(MyInformationActivity.this).load((String) null).placeholder(R.mipmap.icon_sfz_zheng).into(binding.imgZheng);
                            // Clearing these fields fires the shared watcher, so checkInputs
                            // disables submit. The front flag and stored URL are left as they
                            // were.
                            binding.edSfz.setText("");
                            binding.edName.setText("");
                            binding.edAddress.setText("");
                            ToastUtils.showToasts("上传失败，请上传清晰的身份证人像面");
                        } else {
                            // A failed back side only resets its preview; the text fields and the
                            // back flag are untouched.
                            Glide.with(MyInformationActivity.this).load((String) null).placeholder(R.mipmap.icon_sfz_fan).into(binding.imgFan);
                            ToastUtils.showToasts("上传失败，请上传清晰的身份证国徽面");
                        }
                        binding.secondText2.setText("请重新上传清晰的身份证照片");
                    }

                } catch (Exception e) {
                    // Any parse or layout error here is only printed, with no change to the
                    // screen.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String s, String body, int id) {
                super.onError(s, body, id);
                // Transport errors are only logged; fields, flags and previews stay unchanged.
                GlobalKt.log(TAG, "[上传图片]Pic onResponse: " + s);
            }
        });


    }


    /**
     * Stops the three recognized fields from taking focus or clicks, which blocks keyboard input
     * while setText still works.
     */
    private void noclick() {
        binding.edSfz.setFocusable(false);
        binding.edName.setFocusable(false);
        binding.edAddress.setFocusable(false);

        binding.edSfz.setClickable(false);
        binding.edName.setClickable(false);
        binding.edAddress.setClickable(false);

        binding.edSfz.setFocusableInTouchMode(false);
        binding.edName.setFocusableInTouchMode(false);
        binding.edAddress.setFocusableInTouchMode(false);
    }


    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            // Cancelling stops onTick and onFinish from touching the binding after the screen is
            // gone.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    // 验证身份
    private class VerifyCallback extends HttpCallback {
        /**
         * Handles the identity check. onAfter dismisses the progress dialog, and onResponse
         * proceeds only when resultCode is "200".
         */
        @Override
        public void onAfter(int id) {
            dismissProgressDialog();
        }

        @Override
        public void onResponse(String response, int id) {
            // Drops the response once the activity is destroyed, so no submit starts for a closed
            // screen.
            if (isDestroyed()) return;
            Log.d(TAG, "onResponse: " + "身份验证:" + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                String resultCode = jsonObject.optString("resultCode");
                String resultMsg = jsonObject.optString("resultMsg");

                // Any other result code ends here with no message to the user.
                if (RESULT_CODE_SUCCESS.equals(resultCode)) {
                    Log.d(TAG, "身份验证成功");
                    // Posted to the UI thread because createParams reads the edit texts.
                    runOnUiThread(() -> submitData());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 提交认证信息
    private class SubmitCallback extends HttpCallback {
        /**
         * Handles the final submit. A "ret" of "0" marks the user authenticated and moves on;
         * anything else shows the server's message.
         */
        @Override
        public void onAfter(int id) {
            dismissProgressDialog();
        }

        @Override
        public void onResponse(String response, int id) {
            if (isDestroyed()) return;
            Log.d(TAG, "onResponse: " + "提交实名认证信息" + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                String ret = jsonObject.optString("ret");
                String message = jsonObject.optString("message");
                if ("0".equals(ret)) {
                    // The flag is stored before the success screen opens, and finish removes this
                    // screen from the back stack.
                    SharePreferenceUtils.setBoolean(mContext, "isAuthenticate", true);
                    Intent intent = new Intent(MyInformationActivity.this, MyInformationSucessActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Submit stays enabled, so the user can correct the fields and try again.
                    ToastUtils.showToasts(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(String s, String body, int id) {
            super.onError(s, body, id);
            GlobalKt.log(TAG, "[提交失败] onResponse: " + s);
        }
    }

    // 发送验证码
    private class SendVerificationCodeCallback extends HttpCallback {
        /**
         * Handles the SMS request; only a "ret" of "0" starts the countdown.
         */
        @Override
        public void onAfter(int id) {
            dismissProgressDialog();
        }

        @Override
        public void onResponse(String response, int id) {
            if (isDestroyed()) return;
            Log.d(TAG, "onResponse: " + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                String ret = jsonObject.optString("ret");
                String messages = jsonObject.optString("message");
                if ("0".equals(ret)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Started on the UI thread, since onTick and onFinish update the
                            // button.
                            countDownTimer.start();
                            ToastUtils.showToasts("验证码发送成功");
                        }
                    });
                } else {
                    // On failure the button stays enabled, so a new code can be requested at once.
                    ToastUtils.showToasts(messages);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
