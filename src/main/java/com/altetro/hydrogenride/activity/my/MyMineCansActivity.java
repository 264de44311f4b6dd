/*
 * Lists the user's hydrogen tanks and sends a tap on the tvHgEwm button to the right screen. All
 * three requests share the CansCallback class and are told apart by their call type: 1 is the tank
 * list posted on setup, 2 is the coupon query sent on the tap, and 3 is the plate lookup sent only
 * when exactly one coupon comes back. Replies 2 and 3 form a chain: handleHuanGuanCount stores the
 * single coupon in dataListHg, fetchCarPlateNumber asks for its plate, and updateHuanGuanData
 * copies the plate and VIN onto that coupon before jumpHgDetail opens CansActivity.
 */
package com.altetro.hydrogenride.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.altetro.hydrogenride.activity.changingcans.CansActivity;
import com.altetro.hydrogenride.activity.changingcans.MyCansActivity;
import com.altetro.hydrogenride.adapter.MineCanAdapter;
import com.altetro.hydrogenride.api.cans.CansApi;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.MineCansBean;
import com.altetro.hydrogenride.bean.MyCanBean;
import com.altetro.hydrogenride.bean.changecans.CarPlateNumberBean;
import com.altetro.hydrogenride.databinding.ActivityMyminecansBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.CommonUtil;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyMineCansActivity extends BaseActivity {

    private final String TAG = "MyMineCansActivity";
    private ActivityMyminecansBinding binding;
    /**
     * updateCansList replaces this list on every reply. The adapter is built with the initial
     * empty list and gets each later list through updateList.
     */
    private List<MineCansBean.Data> list = new ArrayList<>();
    private MineCanAdapter adapter;
    /**
     * Holds at most the one coupon chosen in handleHuanGuanCount. The list is cleared before that
     * coupon is added, so repeated taps never stack entries, and jumpHgDetail reads index 0.
     */
    private List<MyCanBean.Data.Data2> dataListHg = new ArrayList<>();
    /**
     * Starts as an empty string and is overwritten in initUI with the value stored under
     * "zcpCustId", which the coupon query then sends.
     */
    private String zcpCustId = "";
    /**
     * Rebuilt as a fresh list on every coupon reply and passed on to the plate lookup.
     */
    List<String> ids;

    @Override
    protected void setContentView() {
        binding = ActivityMyminecansBinding.inflate(getLayoutInflater());

        setStatusBarPadding(binding, true);

        setContentView(binding.getRoot());

        initUI();

        // The tank list loads only after initUI, because updateCansList needs the adapter and the
        // empty-state view that initUI sets up.
        loadCans();
    }

    /**
     * 页面初始化UI与事件绑定
     */
    private void initUI() {
        zcpCustId = SharePreferenceUtils.getString(mContext, "zcpCustId");
        binding.rvMine.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineCanAdapter(this, list);
        binding.rvMine.setAdapter(adapter);
        // The empty-state view starts hidden; only updateCansList shows it again.
        binding.llNoData.llNoData.setVisibility(View.GONE);
        binding.tvHgEwm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that CommonUtil.isFastClick flags are ignored, so a quick double tap does
                // not send two coupon queries.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                handleEwmClick(v);
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void handleEwmClick(View view) {
        //根据我的换缸券判断，有数据再请求车牌
        fetchHuanGuanData();
    }

    /***
     * 我的换缸券列表
     */
    private void fetchHuanGuanData() {
        Map map = new HashMap();
        map.put("zcpCustId", zcpCustId);
        map.put("effectState", 2);
        JSONObject jsonObject = JsonUtil.createJsonObject(map);
        makeGetRequest("https://api.example/api/v1/couponforapp/querypersonal", jsonObject, 2, TAG + "获取换缸数量");
    }

    /**
     * 我的氢罐列表接口
     */
    private void loadCans() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Asks for a result count and sorts by id in descending order, so the highest id comes
            // first in the list.
            jsonObject.put("hasCountResult", true);
            JSONArray jsonArray = new JSONArray();
            JSONObject sortRule = new JSONObject();
            sortRule.put("field", "id");
            sortRule.put("sort", "desc");
            jsonArray.put(sortRule);
            jsonObject.put("sort", jsonArray);
        } catch (JSONException e) {
            // A JSONException is only printed, and the POST is still sent with whatever was built
            // before it.
            e.printStackTrace();
        }
        makePostRequest("https://api.example/api/v1/goods/hydrogentank/listForApp", jsonObject, 1, TAG + "我的氢罐列表");
    }

    /***
     * 发起GET请求的简化方法
     *
     * @param url      请求的URL
     * @param params   请求参数
     * @param callType 回调类型标识
     * @param tag      日志追踪标记
     */
    private void makeGetRequest(String url, JSONObject params, int callType, String tag) {
        // Both request helpers pass a new CansCallback. The callType given here comes back as the
        // id in onResponse, which uses it to pick the handler.
        Http.httpGet(url, params, callType, tag, mActivity, new CansCallback());
    }

    /***
     * 发起POST请求的简化方法
     *
     * @param url      请求的URL
     * @param params   请求参数
     * @param callType 回调类型标识
     * @param tag      日志追踪标记
     */
    private void makePostRequest(String url, JSONObject params, int callType, String tag) {
        Http.httpPostString(url, params, callType, tag, mActivity, new CansCallback());
    }


    /**
     * 更新氢罐列表数据
     *
     * @param response 服务器响应数据
     */
    private void updateCansList(String response) {
        // The "data" array is parsed into MineCansBean.Data entries and replaces the field. When
        // Judge.n holds for the result, the list view is hidden and the empty state is shown;
        // otherwise the adapter gets the new list and the list view is made visible.
        list = JsonUtil.getJsonList(response, MineCansBean.Data.class, "data");
        if (Judge.n(list)) {
            binding.rvMine.setVisibility(View.GONE);
            binding.llNoData.llNoData.setVisibility(View.VISIBLE);
        } else {
            adapter.updateList(list);
            binding.rvMine.setVisibility(View.VISIBLE);
            binding.llNoData.llNoData.setVisibility(View.GONE);
        }
    }

    /**
     * 处理查询到的换缸券数据
     *
     * @param response 服务器响应数据
     */
    private void handleHuanGuanCount(String response) {
        Gson gson;
        ids = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String ret = jsonObject.optString("ret");
            // Only ret "0" is acted on. Any other ret, or a missing data object, ends silently
            // with no toast and no navigation.
            if ("0".equals(ret)) {
                JSONObject dataObject = jsonObject.optJSONObject("data");
                if (dataObject != null) {
                    JSONArray jsonArray = dataObject.optJSONArray("data");
                    // The number of coupons picks the route: none shows a toast, exactly one goes
                    // on to the plate lookup, and two or more open MyCansActivity. For example, an
                    // array of length 1 holding id 7 puts 7 into ids, leaves dataListHg holding
                    // just that coupon, and sends call type 3.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        if (jsonArray.length() == 1) {
                            JSONObject bean = jsonArray.getJSONObject(0);
                            gson = new Gson();
                            MyCanBean.Data.Data2 data2 = gson.fromJson(bean.toString(), MyCanBean.Data.Data2.class);
                            ids.add(data2.getId());
                            dataListHg.clear();
                            dataListHg.add(data2);
                            fetchCarPlateNumber(ids);
                        } else {
                            startActivity(new Intent(this, MyCansActivity.class));
                        }
                    } else {
                        ToastUtils.showToasts("您当前不存在租赁车辆或车辆租赁时间已到期");
                    }
                }
            }
        } catch (Exception e) {
            // Any parse error is printed and swallowed, so the tap then has no visible effect.
            e.printStackTrace();
        }
    }

    /**
     * 查询换缸券对应的车牌信息
     *
     * @param ids 换缸券编号列表
     */
    private void fetchCarPlateNumber(List<String> ids) {
        // The reply comes back through a new CansCallback with call type 3, which hands it to
        // updateHuanGuanData.
        CansApi.getCarPlateNumber(getActivity(), ids, 3, TAG, new CansCallback());
    }

    /***
     * 更新换缸数据并处理结果
     *
     * @param response 服务器返回的数据
     */
    private void updateHuanGuanData(String response) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<CarPlateNumberBean>>() {
        }.getType();
        // The reply body is read as a bare JSON array of plate records. If Gson returns null, the
        // detail screen still opens, only without a plate or VIN.
        List<CarPlateNumberBean> carPlateNumberBean = gson.fromJson(response, type);
        if (carPlateNumberBean == null) {
            jumpHgDetail();
            return;
        }

        // Each record is matched against dataListHg by id using TextUtils.equals. For example, a
        // record with id 7 and plate P copies P and its VIN onto the stored coupon 7, while
        // records with any other id change nothing.
        for (int i = 0; i < carPlateNumberBean.size(); i++) {
            CarPlateNumberBean bean = carPlateNumberBean.get(i);
            String number = bean.getPlateNumber();
            String vinNumber = bean.getVinNumber();
            String id = bean.getId();
            for (int j = 0; j < dataListHg.size(); j++) {
                if (TextUtils.equals(dataListHg.get(j).getId(), id)) {
                    dataListHg.get(j).setCarPlateNumber(number);
                    dataListHg.get(j).setVinNumber(vinNumber);
                }
            }
        }
        jumpHgDetail();
    }

    /**
     * 拉起氢缸详情
     */
    private void jumpHgDetail() {
        // Reads index 0, so this must only run after handleHuanGuanCount has put the coupon into
        // dataListHg; on an empty list, get(0) throws IndexOutOfBoundsException.
        MyCanBean.Data.Data2 data = dataListHg.get(0);
        Intent intent = new Intent(getActivity(), CansActivity.class);
        intent.putExtra("huanguan_id", data.getId());
        intent.putExtra("plateNumber", data.getCarPlateNumber());
        intent.putExtra("vinNumber", data.getVinNumber());
        startActivity(intent);
    }

    private class CansCallback extends HttpCallback {
        /**
         * 请求结束后调用，无论成功还是失败都会执行
         *
         * @param id 请求类型标识
         */
        @Override
        public void onAfter(int id) {
            // Applies to every request on this screen, whatever its call type.
            dismissProgressDialog();
        }

        /**
         * 请求成功返回数据时调用
         *
         * @param response 服务器返回的数据
         * @param id       请求类型标识
         */
        @Override
        public void onResponse(String response, int id) {
            // A null body is dropped before dispatch, so none of the three handlers ever receives
            // null.
            if (response == null) {
                return;
            }
            // The id is the call type set when the request was made: 1 for the tank list, 2 for
            // the coupon query, 3 for the plate lookup. Any other value is ignored.
            switch (id) {
                case 1:
                    updateCansList(response);
                    break;
                case 2:
                    handleHuanGuanCount(response);
                    break;
                case 3:
                    updateHuanGuanData(response);
                    break;
                default:
                    break;
            }
        }
    }

}
