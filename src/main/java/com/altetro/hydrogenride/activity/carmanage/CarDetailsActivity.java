/*
 * Shows one car's details from the CarInfo passed in the "carinfo" intent extra: plate, model,
 * logo, VIN, operating period, service store and the front and side driving-licence images.
 * setContentView registers for EventBus and calls initData, which fills the views through showUi,
 * then starts getImg and, where there is a depart id, getCarStoreName. A RefreshCarDetailEvent
 * runs getCarDetail, which reloads the car and repeats showUi and getImg. The shared
 * ResultListener lsn counts finished steps and closes the progress dialog on the third. Licence
 * images normally load from their URLs with Glide, and tapping one opens a full-screen viewer. A
 * separate DownloadManager path saves them as img1.png and img2.png in a temporary folder, which
 * onDestroy deletes.
 */
package com.altetro.hydrogenride.activity.carmanage;

import android.app.DownloadManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.CarDetailAdapter;
import com.altetro.hydrogenride.api.car.CarApi;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.CarBeviceListResponse;
import com.altetro.hydrogenride.bean.CarInfo;
import com.altetro.hydrogenride.bean.ParamBean;
import com.altetro.hydrogenride.bean.RefreshCarDetailEvent;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.databinding.ActivityCarDetailsBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.GlideUtils;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.widget.imageview.ImageLoaderUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CarDetailsActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "CarDetailsActivity";
    private ActivityCarDetailsBinding binding;

    private String carUserId;
    private CarInfo carInfo;

    /**
     * Kept apart from carInfo so getCarDetail can copy it onto the reloaded car, since the detail
     * response replaces the whole object.
     */
    private int carRelationType; //车辆绑定关系：2-租赁

    private int downloadType = 1; //1:仅行驶证主页 2：仅行驶证副页 3：2张图片

    private DownloadManager downloadManager;
    /**
     * Absolute folder for the downloaded licence images, ending in "/"; the handler, requestPermis
     * and onDestroy append "img1.png" or "img2.png" to it.
     */
    private String path;
    private AtomicInteger downloadNnum = new AtomicInteger();
    private List<CarBeviceListResponse.DataBean> deviceList = new ArrayList<>();

    /**
     * Entries are read by position in handlerLoad, so their order must follow downloadType: with
     * type 3, index 0 is the front image and index 1 the side image; with types 1 and 2, index 0
     * holds the only image.
     */
    private List<ParamBean> paramList = new ArrayList<>();
    /**
     * Runs on the main thread, so it may touch views; message 1 decodes the saved files into the
     * licence image views, and every message then reports one finished step to lsn, even if
     * decoding threw.
     */
    private Handler handlerLoad = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if (msg.what == 1) {
                    binding.tvNoImg.setVisibility(View.INVISIBLE);
                    if (downloadType == 3) {
                        mSelectPath1 = path + paramList.get(0).name;
                        binding.ivLicense1.setImageBitmap(BitmapFactory.decodeFile(mSelectPath1));
                        binding.rlLicense1.setVisibility(View.VISIBLE);

                        mSelectPath2 = path + paramList.get(1).name;
                        binding.ivLicense2.setImageBitmap(BitmapFactory.decodeFile(mSelectPath2));
                        binding.rlLicense2.setVisibility(View.VISIBLE);
                    } else if (downloadType == 2) {
                        mSelectPath2 = path + paramList.get(0).name;
                        binding.ivLicense2.setImageBitmap(BitmapFactory.decodeFile(mSelectPath2));
                        binding.rlLicense2.setVisibility(View.VISIBLE);
                    } else if (downloadType == 1) {
                        mSelectPath1 = path + paramList.get(0).name;
                        binding.ivLicense1.setImageBitmap(BitmapFactory.decodeFile(mSelectPath1));
                        binding.rlLicense1.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Judge.p(lsn)) {
                lsn.onResult(true);
            }
        }
    };
    private String sUserId;
    /**
     * Counts the finished steps reported to lsn; it is atomic because callbacks may report from
     * different threads.
     */
    private AtomicInteger netNum = new AtomicInteger();

    //三个请求都完成后关闭加载框
    private ResultListener lsn = result -> {
        // Example: the first two reports only raise the count to 1 and 2, the third reaches 3,
        // resets the count to 0 so a later refresh starts fresh, and closes the dialog.
        if (netNum.incrementAndGet() == 3) {
            GlobalKt.log(TAG, "netNum=" + netNum.get());
            netNum.set(0);
            dismissProgressDialog();
        }
    };
    private String imgUrl1;
    private String imgUrl2;
    private String mSelectPath1;
    private String mSelectPath2;
    private String departId;
    private String storeName;
    private String vinNumber;
    private String storeLinkmanTel;
    private CarDetailAdapter detailAdapter;

    @Override
    protected void setContentView() {
        // The base view is set first, then the binding root replaces the content, so every view
        // access below goes through binding.
        super.setView(R.layout.activity_car_details, true, -1);
        binding = ActivityCarDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.layoutTop.tvTitle.setText("车辆详情");
        // Registration comes before initData, so a sticky RefreshCarDetailEvent delivered during
        // registration finds carInfo still null and is dropped by onEvent.
        EventBus.getDefault().register(this);
        // path must be set before initData, because later image handling builds file names from
        // it.
        path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath()
                + "/qkcx/temporaryFile/";
        initData();
        initListener();
    }

    /**
     * Fills the header views from carInfo, and sets carUserId, which getImg sends as the business
     * id, so showUi must run before getImg.
     */
    private void showUi() {
        if (null != carInfo) {
            carUserId = carInfo.getId();
            binding.tvCarNumberPlate.setText(getCarText(carInfo));

            // Relation type 2 is the rental binding, per the field comment, and only it shows the
            // rent badge.
            if (carInfo.getCarRelationType() == 2) {
                binding.ivRent.setVisibility(View.VISIBLE);
            } else {
                binding.ivRent.setVisibility(View.GONE);
            }
            binding.tvCarType.setText(carInfo.getCarBrandName() + "-" + carInfo.getCarSeriesName() + "-" + carInfo.getCarModelName());
            if (!StringUtil.isEmpty(carInfo.getCarBrandPicture())) {
                //从网络加载logo
                if (carInfo.getCarBrandPicture().startsWith("http")) {
                    GlideUtils.showImageCorner(CarDetailsActivity.this, binding.ivLogoMyCar, carInfo.getCarBrandPicture(), 2, true, R.mipmap.ic_car_default);
                } else {
                    // A logo value that does not start with "http" gets "http:" prepended, so a
                    // value starting with "//" becomes a full http URL.
                    GlideUtils.showImageCorner(CarDetailsActivity.this, binding.ivLogoMyCar, "http:" + carInfo.getCarBrandPicture(), 2, true, R.mipmap.ic_car_default);
                }
            } else {
                //使用默认logo
                GlideUtils.showImageLocalCorner(CarDetailsActivity.this, R.mipmap.ic_car_default, binding.ivLogoMyCar, 2);
            }
            if (StringUtil.isEmpty(carInfo.getVinNumber())) {
                binding.tvChassisNumber.setText(" - "); //如果没有车架号就显示字符串“-”
            } else {
                vinNumber = carInfo.getVinNumber();
                GlobalKt.log(TAG, "车架号：" + carInfo.getVinNumber() + "");
                binding.tvChassisNumber.setText(vinNumber);
            }
            //开始运营时间
            binding.tvRelationBeginAt.setText(Judge.p(carInfo.getRelationBeginAt()) ? carInfo.getRelationBeginAt().substring(0, 10) : "");
            // 结束运营时间
            binding.tvRelationEndAt.setText(Judge.p(carInfo.getRelationEndAt()) ? carInfo.getRelationEndAt().substring(0, 10) : "");

        }
    }

    private void initListener() {
        binding.rlLicense1.setOnClickListener(this);
        binding.rlLicense2.setOnClickListener(this);
        binding.layoutTop.ivBack.setOnClickListener(this);
    }

    /**
     * Reads the car from the intent extras and starts the parallel loads; the bundle and the
     * "carinfo" entry must be present, or the casts and calls below fail.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        sUserId = SharePreferenceUtils.getString(this, "id");
        //车辆信息
        carInfo = (CarInfo) bundle.getSerializable("carinfo");
        // Saved once from the intent value, so later refreshes keep the relation type the list
        // screen passed in.
        carRelationType = carInfo.getCarRelationType();
        showUi();
        getImg(lsn);
        departId = carInfo.getDepartId();
        //服务门店
        if (Judge.n(departId)) {
            binding.tvRelationStore.setText("--");
            binding.tvTel.setText("--");

        } else {
            getCarStoreName(new ResultListener() {
                @Override
                public void onResult(boolean result) {
                    //门店电话
                    if (Judge.p(storeLinkmanTel))
                        binding.tvTel.setText(storeLinkmanTel);
                    else binding.tvTel.setText("--");
                    //线下门店名称
                    if (Judge.p(storeName))
                        binding.tvRelationStore.setText(storeName);
                    else binding.tvRelationStore.setText("--");
                }
            });
        }
    }

    /*获取店铺名称 */
    private void getCarStoreName(ResultListener resultListener) {
        CarApi.getCarStoreName(getActivity(), departId, TAG + " 门店详情", new HttpCallback() {

            //请求完成（成功 / 失败）
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (isDestroyed()) {
                    return;
                }
            }

            @Override
            public void onResponse(String response, int id) throws JSONException {
                super.onResponse(response, id);
                if (Judge.n(response)) {
                    return;
                }
                JSONObject object = new JSONObject(response);
                if (Judge.n(object)) {
                    return;
                }
                String shortName = object.optString("storeShortName");
                String fullName = object.optString("storeName");
                // The short store name wins when present, else the full name is used, possibly
                // empty.
                if (Judge.p(shortName)) storeName = shortName;
                else storeName = fullName;
                String tel = object.optString("linkmanTel");
                // The phone field is only overwritten when the response has one, so an earlier
                // value stays otherwise.
                if (Judge.p(tel)) storeLinkmanTel = tel;

                resultListener.onResult(true);
            }
        });


    }

    //刷新车辆详情
    private void getCarDetail() {
        Http.httpGet("https://app-gateway.example/api/v2/UserVehicle/detail/" + carInfo.getId(), null, TAG + " 获取车辆详情", mActivity, new HttpCallback() {

            @Override
            public void onBefore(int id) { //请求开始
                super.onBefore(id);
                showProgressDialog();

            }

            @Override
            public void onAfter(int id) {
                dismissProgressDialog();

            }

            //请求失败
            @Override
            public void onError(String msg, String e, int id) {
                dismissProgressDialog();

            }

            //请求成功
            @Override
            public void onResponse(String response, int id) {
                try {
                    GlobalKt.log(TAG, "onResponse: CarDetail id=" + id + " response==" + response);
                    // The car is read from the "data" member of the top-level JSON object; any
                    // parse failure is logged and the screen keeps its old data.
                    JsonObject object = new JsonParser().parse(response).getAsJsonObject();
                    Gson gson = new Gson();
                    CarInfo carDetail = gson.fromJson(object.getAsJsonObject("data"), new TypeToken<CarInfo>() {
                    }.getType());

                    if (carDetail == null) return;
                    carInfo = carDetail;
                    // Restores the relation type from the intent, since the detail response
                    // replaced the whole object.
                    carInfo.setCarRelationType(carRelationType);
                    showUi();
                    getImg(lsn);

                } catch (Exception e) {
                    GlobalKt.log(TAG, "RefreshCarDetailEvent Exception=" + e.getMessage());
                }

            }
        });


    }

    /**
     * Returns the plate number, the "not yet plated" text when the plate is empty, or "" when the
     * check on carInfo fails.
     */
    private String getCarText(CarInfo carInfo) {
        if (Judge.n(carInfo)) {
            return "";
        }
        String carNumber = "";
        if (TextUtils.isEmpty(carInfo.getPlateNumber())) {
            carNumber = "暂未上牌";
        } else {
            carNumber = carInfo.getPlateNumber();
        }
        return carNumber;
    }

    /**
     * Builds a JSON body with "id" and "sUserId"; a JSONException is only printed, and the object
     * built so far is returned.
     */
    private JSONObject setoften(String id, String sUserId) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("sUserId", sUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /*查询行驶证图片*/
    private void getImg(ResultListener lsn) {
        JSONObject object = new JSONObject();

        try {
            object.put("jsonType", 2); //2行驶证详情
            object.put("bussinessId", carUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://app-gateway.example/api/v1/UserVehicle/queryBusinessJsonData", object, TAG + " 查询行驶证图片", mActivity, new HttpCallback() {

            //请求失败
            @Override
            public void onError(String msg, String e, int id) {
                if (Judge.p(lsn)) lsn.onResult(true);
            }

            //请求成功
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    // "jsonData" is a JSON document stored as a string, so it is parsed a second
                    // time to reach the two URL keys.
                    String jsonData = object.optString("jsonData");
                    if (Judge.p(jsonData)) {
                        JSONObject obj = new JSONObject(jsonData);
                        imgUrl1 = Judge.p(obj.optString("DrivingLiceseHome")) ? obj.optString("DrivingLiceseHome") : "";
                        imgUrl2 = Judge.p(obj.optString("DrivingLiceseSide")) ? obj.optString("DrivingLiceseSide") : "";
                        if (Judge.p(imgUrl1) || Judge.p(imgUrl2)) {
                            showImgUrl();
                            // Returns here without reporting to lsn; only the no-image path and
                            // onError count as finished.
                            return;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                binding.rlLicense1.setVisibility(View.GONE);
                binding.rlLicense2.setVisibility(View.GONE);
                binding.tvNoImg.setVisibility(View.VISIBLE);
                if (Judge.p(lsn)) lsn.onResult(true);

            }
        });
    }

    /**
     * Picks one of four layouts from the two URLs: both frames, the side only, the front only, or
     * the "no image" text.
     */
    private void showImgUrl() {
        binding.tvNoImg.setVisibility(View.GONE);
        if (Judge.p(imgUrl1) && Judge.p(imgUrl2)) {
            binding.rlLicense1.setVisibility(View.VISIBLE);
            binding.rlLicense2.setVisibility(View.VISIBLE);
            GlideUtils.showImageCorners(mActivity, binding.ivLicense1, imgUrl1, 4, R.mipmap.bg_img_default, R.mipmap.bg_img_default);
            GlideUtils.showImageCorners(mActivity, binding.ivLicense2, imgUrl2, 4, R.mipmap.bg_img_default, R.mipmap.bg_img_default);
        } else if (Judge.p(imgUrl2)) {
            binding.rlLicense1.setVisibility(View.GONE);
            binding.rlLicense2.setVisibility(View.VISIBLE);
            GlideUtils.showImageCorners(mActivity, binding.ivLicense2, imgUrl2, 4, R.mipmap.bg_img_default, R.mipmap.bg_img_default);
        } else if (Judge.p(imgUrl1)) {
            binding.rlLicense1.setVisibility(View.VISIBLE);
            binding.rlLicense2.setVisibility(View.GONE);
            GlideUtils.showImageCorners(mActivity, binding.ivLicense1, imgUrl1, 4, R.mipmap.bg_img_default, R.mipmap.bg_img_default);
        } else {
            binding.tvNoImg.setVisibility(View.VISIBLE);
            binding.rlLicense1.setVisibility(View.GONE);
            binding.rlLicense2.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for write-storage permission and, once every permission is granted, clears any old
     * temporary file of the same name and queues one or two downloads. The order of entries in
     * paramList matches what handlerLoad reads.
     */
    private void requestPermis() {
        /*动态获取权限*/
        XXPermissions.with(getActivity())
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Both URLs: front first at index 0, side second at index 1, matching
                            // the type-3 branch in handlerLoad.
                            if (Judge.p(imgUrl1) && Judge.p(imgUrl2)) {
                                downloadType = 3;
                                File file1 = new File(path + "img1.png");
                                if (file1.exists()) file1.delete();
                                paramList.add(new ParamBean("img1.png", imgUrl1, 0L));
                                downloadImg(paramList.get(0));
                                File file2 = new File(path + "img2.png");
                                if (file2.exists()) file2.delete();
                                paramList.add(new ParamBean("img2.png", imgUrl2, 0L));
                                downloadImg(paramList.get(1));
                            } else if (Judge.p(imgUrl2)) {
                                downloadType = 2;
                                File file2 = new File(path + "img2.png");
                                if (file2.exists()) file2.delete();
                                paramList.add(new ParamBean("img2.png", imgUrl2, 0L));
                                downloadImg(paramList.get(0));
                            } else if (Judge.p(imgUrl1)) {
                                downloadType = 1;
                                File file1 = new File(path + "img1.png");
                                if (file1.exists()) file1.delete();
                                paramList.add(new ParamBean("img1.png", imgUrl1, 0L));
                                downloadImg(paramList.get(0));
                            }
                        } else {
                            ToastUtils.showToasts("请授予文件读写权限以查看图片");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showToasts("请授予文件读写权限以查看图片");
                    }
                });

    }

    /**
     * Queues one hidden DownloadManager request for paramBean.url and records its download id in
     * paramBean.taskId.
     */
    private void downloadImg(ParamBean paramBean) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(paramBean.url));
        request.setAllowedOverRoaming(true);//漫游网络是否可以下载
        //不显示下载通知栏
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        request.setVisibleInDownloadsUi(false);//设置是否显示下载界面。
        //得到存放下载后的文件
        File file = new File(Environment.DIRECTORY_DOWNLOADS);
        if (file.exists()) {
            file.mkdirs();
        }
        // The local path shadows the field and is relative, so it starts with the downloads
        // directory name, not an absolute root.
        String path = file.getPath() + "/qkcx/temporaryFile";
        File file2 = new File(path);
        if (!file2.exists() || !file2.isDirectory()) {
            file2.mkdirs();
        }
        request.setMimeType("application/vnd.android.package-archive");
        // Because the relative folder is used as the directory type for the app's external files,
        // the file lands at the downloads files dir plus "/qkcx/temporaryFile/" plus the name, the
        // same place the field path points to.
        request.setDestinationInExternalFilesDir(this, file2.getPath(), File.separator + paramBean.name);
        paramBean.taskId = downloadManager.enqueue(request);//将下载请求放入队列, 返回下载编号
    }

    //响应控件的点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rlLicense1:
                // Only a frame with a URL opens the viewer, and it opens that single image at
                // index 0.
                if (Judge.p(imgUrl1)) showDetail(imgUrl1);
                break;
            case R.id.rlLicense2:
                if (Judge.p(imgUrl2)) showDetail(imgUrl2);
                break;


        }
    }

    private void showDetail(String url) {
        List<String> listImg = new ArrayList<>();
        listImg.add(url);
        ImageLoaderUtils.showImg(this, listImg, 0);
    }

    /**
     * Delivered on the main thread, so getCarDetail can show the progress dialog directly; being
     * sticky, an event posted before this screen registered still arrives.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshCarDetailEvent event) {
        GlobalKt.log(TAG, "[onEvent]");
        if (null == carInfo) return;
        getCarDetail();
    }

    @Override
    protected void onDestroy() {
        // Unregisters first so no refresh event reaches a screen being torn down, then removes
        // both temporary images; any file error is ignored so super.onDestroy still runs.
        EventBus.getDefault().unregister(this);
        try {
            File file = new File(path + "img1.png");
            if (file.exists()) file.delete();
            File file2 = new File(path + "img2.png");
            if (file2.exists()) file2.delete();
        } catch (Exception e) {

        }
        super.onDestroy();
    }
}
