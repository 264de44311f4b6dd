/*
 * Lets the signed-in user view and edit a profile: nickname, gender, introduction, region and a
 * circular avatar. Stored values are read from shared preferences into fields when the layout is
 * set. The same fields feed the save request, and a successful save writes them back to
 * preferences and closes the screen. An avatar change takes three hops: the image selector returns
 * a path, a background task writes a watermarked copy, and a bucket-info request supplies the
 * host, policy and signature for a multipart POST to object storage, after which SingleImgUrl
 * points at the new file. The back key and back button compare the current inputs with the loaded
 * ones and ask before discarding changes.
 */
package com.altetro.hydrogenride.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.GsonBuilder;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.BucketsInfoResponse;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.GlideUtils;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.OSSUtils;
import com.altetro.hydrogenride.utils.PictureUtil;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.utils.permission.PermissionDialogUtils;
import com.altetro.hydrogenride.widget.dialog.InfoDialog;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalActivity extends BaseActivity  {
    private  final String TAG = "PersonalActivity";
    @BindView(R.id.imageHeade) ImageView imageHeade;
    @BindView(R.id.imageRightHead) ImageView imageRightHead;
    @BindView(R.id.edPersonNicheng) EditText edPersonNicheng;
    @BindView(R.id.tvPersonsex) TextView tvPersonsex;
    @BindView(R.id.edPersonjianjie) EditText edPersonjianjie;

    @BindView(R.id.tvPersonAddress) TextView tvPersonAddress;
    @BindView(R.id.tv_title) TextView tvTitle;
    private String username;
    private String password,  linkmanName;
    private int sexId;
    private String introduce;
    private String nickname;
    private String city;
    private String address;
    private String token, SingleImgUrl;

    /**
     * Serves as both the request code and the expected result code, so a region result is applied
     * only when both equal 2.
     */
    private static final int REQUEST_City = 2;
    private ArrayList<String> mListSex;
    /**
     * citysOld keeps the region label shown at load time, or empty when no province is stored, so
     * getLeftBack can detect a changed region.
     */
    private String sid, sUserId, citys, citysOld = "";
    private TimePickerView pvTime;
    protected Handler mHandle = new Handler();
    private ArrayList<String> mSelectPath;
    /**
     * Gender currently chosen on screen (1, 2 or 3). It is compared with sexId to detect unsaved
     * edits and is sent as gender on save.
     */
    private Integer checkedSexId;

    /**
     * Rebuilt with 15-second timeouts in setContentView; only the direct storage upload uses it,
     * while the other requests go through Http.
     */
    private OkHttpClient mOkHttpClient = new OkHttpClient();
    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final int REQUEST_IMAGE1 = 1;
    private ArrayList<String> mNewSelectPath1;
    private String provinceName;
    private OSSUtils instance;
    private String name;
    /**
     * Set true only after a successful avatar upload, so getLeftBack asks before leaving even when
     * every text field is unchanged.
     */
    private boolean isChangePhoto = false;
    private String strParams;


    @Override
    protected void setContentView() {
        // The layout must be set before tvTitle and the other bound views are touched here and in
        // initView.
        setView(R.layout.activity_person, true,-1);

        //构造OkHttpClient
        mOkHttpClient = mOkHttpClient.newBuilder()
                .connectTimeout(15000, TimeUnit.MILLISECONDS)
                .readTimeout(15000, TimeUnit.MILLISECONDS)
                .writeTimeout(15000, TimeUnit.MILLISECONDS)
                .build();


        tvTitle.setText("个人信息");
        sid = SharePreferenceUtils.getString(mContext, "id");
        GlobalKt.log(TAG,"img_url---->"+sid);


        initView();
        // The list order fixes the mapping from index to gender id as index + 1 (男 at 0 is 1, 女 at
        // 1 is 2, 保密 at 2 is 3), which switchSexDialog relies on for preselection.
        mListSex = new ArrayList<String>();
        mListSex.add("男");
        mListSex.add("女");
        mListSex.add("保密");
    }

    /**
     * Loads the stored profile into fields, fills the views from them and attaches the nickname
     * input rules. The fields set here are the baseline that getLeftBack compares against.
     */
    private void initView() {

        username = SharePreferenceUtils.getString(mContext, "username");
        password = SharePreferenceUtils.getString(mContext, "password");
        linkmanName = SharePreferenceUtils.getString(mContext, "linkmanName", "");
        sexId = SharePreferenceUtils.getInt(mContext, "gender", -1);
        introduce = SharePreferenceUtils.getString(mContext, "introduce", "");
        nickname = SharePreferenceUtils.getString(mContext, "nickname", "");
        provinceName = SharePreferenceUtils.getString(mContext, "proName", "");
        city = SharePreferenceUtils.getString(mContext, "cityName", "");
        SingleImgUrl = SharePreferenceUtils.getString(mContext, "photoFile", "");
        address = SharePreferenceUtils.getString(mContext, "address", "");
        sUserId = SharePreferenceUtils.getString(mContext, "id", "");
        token = SharePreferenceUtils.getString(mContext, "token");

        // A stored value equal to the text "null" is replaced with an empty string, so it can
        // compare equal to an empty input later.
        if (TextUtils.isEmpty(linkmanName)&&linkmanName==null||linkmanName.equals("null")) {
            linkmanName = "";
        }

        if (TextUtils.isEmpty(nickname) && nickname == null ||nickname.equals("null")) {
            nickname = "";
        }
        if (TextUtils.isEmpty(provinceName) && provinceName == null ||provinceName.equals("null")) {
            provinceName = "";
        }
        if (TextUtils.isEmpty(city) && city == null ||city.equals("null")) {
            city = "";
        }
        if (TextUtils.isEmpty(address) && address == null||address.equals("null")) {
            address = "";
        }

        if (TextUtils.isEmpty(introduce) && introduce == null||introduce.equals("null")) {
            introduce = "";
        }
        // Any stored gender of zero or below, including the -1 default when none is stored, shows
        // the third option and records 3. sexId is set too, so the pair still counts as unchanged
        // in getLeftBack.
        if (sexId <= 0) {
            this.checkedSexId = 3;
            this.tvPersonsex.setText("保密");
            this.sexId = 3;
        } else {
            // A stored id above 3 is kept, but the label then stays at its layout text.
            checkedSexId=sexId;
            if (checkedSexId==1){
                this.tvPersonsex.setText("男");
            }
            if (checkedSexId==2){
                this.tvPersonsex.setText("女");
            }
            if (checkedSexId==3){
                this.tvPersonsex.setText("保密");
            }
        }


        GlobalKt.log(TAG,"linkmanNam-->:"+linkmanName+" username-->"+username);
        GlobalKt.log(TAG,"linkmanNam--nickname:"+nickname);
        GlobalKt.log(TAG,"linkmanNam--cityName:"+provinceName+ city);
        GlobalKt.log(TAG,"linkmanNam--photoFile:"+SingleImgUrl);
        GlobalKt.log(TAG,"linkmanNam--address:"+address);
        // Shows the stored avatar as a circle, passing the default user icon for both image
        // fallbacks.
        GlideUtils.showImageCircle(this, imageHeade, SingleImgUrl, R.mipmap.ic_user_default,R.mipmap.ic_user_default);

        // Without a nickname, the field shows the user prefix plus the last four characters of
        // linkmanTel, e.g. 13800001234 gives 用户1234. Because nickname stays empty, getLeftBack
        // then treats this filled text as a change.
        if (!StringUtil.isEmpty(nickname)&&!nickname.equals("null")){
            edPersonNicheng.setText(nickname);
        }else {
            String linkmanTel = SharePreferenceUtils.getString(getActivity(), "linkmanTel");
            if (TextUtils.isEmpty(linkmanTel)){
                edPersonNicheng.setText("暂无昵称");
            }else {
                edPersonNicheng.setText("用户"+linkmanTel.substring(linkmanTel.length()-4,linkmanTel.length()));
            }
        }

        // The region is shown only when a province is stored. citys joins province and city with
        // no separator, e.g. 广东省 and 深圳市 give 广东省深圳市.
        if (!StringUtil.isEmpty(provinceName)&&!provinceName.equals("null")){
            citys = provinceName + city;
            citysOld=citys;
            tvPersonAddress.setText(String.format("%s", citys));
        }


        if (!StringUtil.isEmpty(introduce)&&!introduce.equals("null")){
            edPersonjianjie.setText(introduce);
        }else {
            // Only a hint is set, so the text stays empty and still equals the empty introduce.
            edPersonjianjie.setHint("ta在专注驾驶，什么都没有留下~");
        }


        PictureUtil.createPicDir();

        instance = OSSUtils.getInstance();

        // Each time the nickname field gains focus, the special-character input restriction from
        // StringUtil is applied again.
        edPersonNicheng.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    StringUtil.setEditTextInhibitInputSpeChat(edPersonNicheng);
                }
            }
        });

        edPersonNicheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                GlobalKt.log(TAG,"------sss-->"+start+"  count:"+count+ " before:"+before+"  s:"+s);
                    // While the text is at most 20 characters, the special-character restriction
                    // is reapplied. Once it is longer, setFilters replaces the whole filter array
                    // with a 20-character length limit.
                    if (edPersonNicheng.getText().toString().length()<=20){
                        StringUtil.setEditTextInhibitInputSpeChat(edPersonNicheng);
                    }else {
                        int maxLength=20;
                        //设置edittext可输入字符长度限制
                        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
                        edPersonNicheng.setFilters(filters);
                    }

            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

    }


    /**
     * First hop of the avatar upload: posts the bucket name and app code, parses the reply into
     * BucketsInfoResponse, and passes it with the watermarked file to uploadImgToOSS. The progress
     * dialog opened in onActivityResult is dismissed here on error or when the reply has no data.
     */
    private void getBucketsInfo(File file) {

        JSONObject mJson = new JSONObject();
        try {
            mJson.put("bucketName","sunhydro-app");
            mJson.put("appCode","YOUR_APP_CODE");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only whether a token exists is logged, never its value.
        GlobalKt.log(TAG,"=====token==" + (TextUtils.isEmpty(token) ? "" : "***"));

        Http.httpPostString("https://storage-api.example/api/v1/buckets", mJson, TAG+" 获取图片存储buckets信息", getActivity(), new HttpCallback() {
            @Override
            public void onError(String call, String message, int statusCode) {
                super.onError(call, message, statusCode);
                // A callback can arrive after the screen closes; it stops here so that no dialog
                // or view of a destroyed activity is touched.
                if (isDestroyed()) return;
                runOnUiThread(() -> dismissProgressDialog());
            }

            @Override
            public void onResponse(String response, int whichRequest) throws JSONException {
                if (isDestroyed()) return;
                GlobalKt.log(TAG,"=====BucketsInfo=="+response);
                BucketsInfoResponse bucketsInfo = new GsonBuilder().create().fromJson(response, BucketsInfoResponse.class);

                if (bucketsInfo!=null && bucketsInfo.getData()!=null)
                    uploadImgToOSS(bucketsInfo,file);
                else runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        showToast("上传服务出错，请稍候恢复再修改");
                    }
                });
            }
        });
    }

    /**
     * Returns true for every key, so all keys are consumed. The back key goes through getLeftBack,
     * which shows the unsaved-edit confirmation instead of closing directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getLeftBack();
        }
        return true;
    }

    @Override
    protected void setBackLinstener() {

    }
    /**
     * Both avatar views open the same picker, and an id without a case passes through the switch
     * with no action.
     */
    @OnClick({R.id.relPersonSave, R.id.iv_back, R.id.imageHeade, R.id.imageRightHead, R.id.tvPersonAddress, R.id.imageRightPlcae, R.id.tvPersonsex})
    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.imageHeade:
                openPhoto();
                break;

            //保存
            case R.id.relPersonSave:
                relSave();
                break;

            case R.id.iv_back:
                getLeftBack();
                break;


            case R.id.imageRightHead:
                openPhoto();
                break;

            case R.id.tvPersonsex:
                hideKeyboard();
                switchSexDialog(mListSex);
                break;

        }
    }

    /**
     * 隐藏虚拟键盘
     */
    private void hideKeyboard() {
        // Hides the soft keyboard before the picker opens, but only when an input method is active
        // and the focused view still has a window token.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputManager.isActive()&&getCurrentFocus()!=null) {
            if (getCurrentFocus().getWindowToken()!=null) {
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return;
            }
        }
    }

    /**
     * 退出提示
     */
    private void getLeftBack() {
        // Leaves directly only when the photo is unchanged and the nickname, region label,
        // introduction and gender all equal the loaded values. Otherwise InfoDialog asks, and only
        // its confirm action finishes the screen.
        if (!isChangePhoto&&edPersonNicheng.getText().toString().equals(nickname) && tvPersonAddress.getText().toString().equals(citysOld) &&
                edPersonjianjie.getText().toString().equals(introduce) && sexId == checkedSexId) {
            finish();

        } else {

            new InfoDialog(mActivity).show("您输入的信息尚未保存，确定离开此页面吗？", "", "取消", "确定",
                    () -> {
                        finish();
                        return null;
                    }, null);

        }

    }

    /**
     * 打开相册
     */
    private void openPhoto() {
        // The explanation text and code 5 go to checkPermission. The image selector opens only
        // when the callback reports a grant.
        String text = getResources().getString(R.string.app_name) + "访问你的相机和媒体库权限，用于编辑头像功能";
        PermissionDialogUtils.getInstance(this)
                .checkPermission(true, text, 5, new ResultListener() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {

                            choosePic(REQUEST_IMAGE1);
                        }
                    }
                });
    }

    /**
     * 保存
     */
    private void relSave() {

        // Saves only with a non-empty nickname. The body sends the chosen gender, the current
        // SingleImgUrl (the new upload if one has finished, else the stored one) and the province
        // and city fields, with ids, codes and address blank.
        GlobalKt.log(TAG,"citys:"+citys);
        if (!edPersonNicheng.getText().toString().isEmpty()){

            JSONObject mJson = new JSONObject();
            try {
                mJson.put("id", sUserId);
                mJson.put("nickname", edPersonNicheng.getText().toString());
                mJson.put("gender", checkedSexId);
                mJson.put("photoFile", SingleImgUrl);
                mJson.put("introduce", edPersonjianjie.getText().toString());
                mJson.put("proId", "");
                mJson.put("proCode", "");
                mJson.put("proName", provinceName);
                mJson.put("cityId", "");
                mJson.put("cityCode", "");
                mJson.put("cityName", city);
                mJson.put("address", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }


            RequestBody requestBodyJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mJson.toString());
            Http.httpPut("https://app-gateway.example/api/v1/User/UpdateUserInfo", mJson, TAG+" 用户信息更新", getActivity(), new HttpCallback() {
                @Override
                public void onBefore(int whichRequest) {
                    // The progress dialog brackets the request, opening in onBefore and closing in
                    // onAfter.
                    showProgressDialog();
                }

                @Override
                public void onAfter(int whichRequest) {
                    dismissProgressDialog();
                }

                @Override
                public void onResponse(String response, int whichRequest) throws JSONException {
                    if (isDestroyed()) return;
                    GlobalKt.log(TAG, "返回-0------》" + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        // Success is signalled by ret equal to "0" in the reply. Otherwise the
                        // server message is shown and the screen stays open for another try.
                        if ("0".equals(jsonObject.optString("ret"))) {

                            GlobalKt.log(TAG,"保存成功---->"+edPersonNicheng.getText().toString().trim()+"   "
                                    +SingleImgUrl+"  "+provinceName+city+"="+ edPersonjianjie.getText().toString()+"=="+checkedSexId);

                            // These are the keys initView reads, so the next visit shows the saved
                            // values.
                            SharePreferenceUtils.setString(mContext, "nickname", edPersonNicheng.getText().toString().trim());
                            SharePreferenceUtils.setString(mContext, "photoFile", SingleImgUrl);
                            SharePreferenceUtils.setString(mContext, "proName", provinceName);
                            SharePreferenceUtils.setString(mContext, "introduce", edPersonjianjie.getText().toString());
                            SharePreferenceUtils.setInt(mContext, "gender", checkedSexId);
                            SharePreferenceUtils.setString(mContext, "cityName", city);

                            finish();


                        } else {
                            ToastUtils.showToasts(jsonObject.optString("message"));

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });


        }else {
            ToastUtils.showToasts("昵称不能为空");
        }

    }

    /**
     * Opens the selector in single-image mode with a camera entry. The parameter is passed as the
     * request code, which onActivityResult matches against REQUEST_IMAGE1 (1).
     */
    private void choosePic(int resultCode) {

        GlobalKt.log(TAG, "图片返回值=" + resultCode);


        MultiImageSelector selector = MultiImageSelector.create(getActivity());

        selector.showCamera(true);
        selector.single();
        selector.start(this, resultCode);


    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picked image arrives under the select_result extra. The progress dialog opened here
        // stays up until the upload path dismisses it.
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE1) {

            // 获取选择图片返回地址
            mSelectPath = data.getStringArrayListExtra("select_result");
            GlobalKt.log(TAG, "path--->" + mSelectPath);
            showProgressDialog();
            // The constructor argument 1 selects the upload branch in onPostExecute.
            AddWaterAsyncTask addWaterAsyncTask = new AddWaterAsyncTask(1);
            addWaterAsyncTask.execute();


        }

        // A region result is recognised by result code and request code both equal to
        // REQUEST_City. The new label no longer equals citysOld, so leaving without saving asks
        // first.
        if (resultCode == REQUEST_City && requestCode == REQUEST_City) {


            provinceName = data.getStringExtra("provinceName");
            city = data.getStringExtra("city");

            GlobalKt.log(TAG, "city----->" + provinceName + "  city:" + city);
            tvPersonAddress.setText(provinceName + city);
        }

        // Result code 100 from any request shows the no-photo message.
        if (resultCode == 100) {
            ToastUtils.showToasts("没有获取到照片");
        }

    }

    /**
     * 对上传的图片加水印，并压缩显示用的图片
     */
    class AddWaterAsyncTask extends AsyncTask<Integer, Integer, String> {
        /**
         * Chooses what onPostExecute does with the watermarked path; only 1 starts an upload.
         */
        private int mResult;
        public AddWaterAsyncTask(int result) {
            mResult = result;
        }
        @Override
        protected String doInBackground(Integer... integers) {
            GlobalKt.log(TAG,"返回的地址是----->"+String.valueOf(mSelectPath));
            mNewSelectPath1 = PictureUtil.saveWatermarkImages(mContext, mSelectPath);
            GlobalKt.log(TAG,"返回的地址是mNewSelectPath1----->"+String.valueOf(mNewSelectPath1));
            if (mNewSelectPath1!=null) {
                return mNewSelectPath1.get(0);
            }else return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            GlobalKt.log(TAG, "mResult："+s+"----->"+mResult);
            // A null path ends the flow here without starting an upload.
            if (s==null) return;
            if (mResult == 1) {
                File file = new File(s);// 压缩后
                //上传图片
                getBucketsInfo(file);
                GlobalKt.log(TAG, "压缩后大小：" + file.length());

            }

        }
    }

    //上传图片到OSS
    private void uploadImgToOSS(BucketsInfoResponse bucketsInfoResponse, File fileMsg) {


        // Builds a form POST: the access id, policy and signature come from the bucket reply, and
        // the object key and file part use the same generated name.
        String host = bucketsInfoResponse.getData().getHost();

        bucketsInfoResponse.getData().getExpire();
        String accessId = bucketsInfoResponse.getData().getAccessId();
        String policy = bucketsInfoResponse.getData().getPolicy();
        String signature = bucketsInfoResponse.getData().getSignature();

        //=== 设置文件名
        int num = (int) (Math.random() * 100);//0到99之间的随机数

        // The formatted time is parsed back with the same pattern, which keeps millisecond
        // precision through SSS and yields the current time in milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        String date = sdf.format(new Date());
        Date mDate = null;
        try {
            mDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long timestamp = mDate.getTime();

        // Takes the text after the last dot; with no dot, lastIndexOf gives -1, so the whole file
        // name becomes the suffix.
        String suffix = fileMsg.getName().substring(fileMsg.getName().lastIndexOf(".") + 1);

        // The random number is appended without padding, e.g. timestamp 1000 and num 42 with
        // photo.jpg give 100042.jpg, and num 5 gives 10005.jpg.
        String ImgName = "" + timestamp + num + "." + suffix;
        GlobalKt.log("======", ImgName);


        //===创建文件请求
        final MediaType mediaType = MediaType.parse("image/jpg");
        RequestBody requestFile = RequestBody.create(mediaType, fileMsg);


        RequestBody mRequestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("OSSAccessKeyId", accessId)
                .addFormDataPart("key", ImgName)
                .addFormDataPart("policy", policy)
                .addFormDataPart("signature", signature)
                .addFormDataPart("callback", "")
                .addFormDataPart("file", ImgName, requestFile)
                .build();


        Request request = new Request.Builder()
                .url(host)
                .post(mRequestBody)
                .build();

        //异步提交请求
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                GlobalKt.log("======upload onFailure =====", "");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Toast.makeText(PersonalActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissProgressDialog();
                // string() reads and consumes the response body, so this logging is its only use.
                GlobalKt.log("======upload result =====", response.body().string());
                // A refused upload (e.g. a rejected policy or signature) stored no file, so the
                // avatar stays as it was.
                if (!response.isSuccessful()) {
                    runOnUiThread(() -> showToast("上传服务出错，请稍候恢复再修改"));
                    return;
                }
                // The avatar URL is the bucket host plus the generated key. It reaches the server
                // only through a later save, so a finished upload alone does not change the stored
                // profile.
                SingleImgUrl = host + "/" + ImgName;

                // mHandle was created with the activity on the main thread, so this Runnable runs
                // there and can update the ImageView.
                mHandle.post(new Runnable() {
                    @Override
                    public void run() {
                        GlideUtils.showImageCircle(PersonalActivity.this, imageHeade, SingleImgUrl, R.mipmap.ic_user_default,R.mipmap.ic_user_default);
                        isChangePhoto=true;
                    }
                });



            }
        });
    }


    /**
     * 性别选择器
     *
     * @param mlis 性别选项
     */

    private void switchSexDialog(final ArrayList<String> mlis) {

        //弹出选择器
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = mlis.get(options1);
            // Maps the chosen label back to its gender id; any text outside the three options
            // leaves checkedSexId unchanged.
            switch (tx) {

                case "男":
                    checkedSexId = 1;
                    break;
                case "女":
                    checkedSexId = 2;
                    break;
                case "保密":
                    checkedSexId = 3;
                    break;
            }
            tvPersonsex.setText(tx);
        }).build();

        pvNoLinkOptions.setTitleText("性别选择");
        pvNoLinkOptions.setPicker(mlis);
        // Preselects index checkedSexId - 1, which is valid because mListSex lists the three
        // options in id order (1 gives index 0).
        pvNoLinkOptions.setSelectOptions((checkedSexId-1));
        pvNoLinkOptions.show();
    }



}
