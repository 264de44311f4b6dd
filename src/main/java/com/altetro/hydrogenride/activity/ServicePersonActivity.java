/*
 * Lists the service advisors available at one outlet on a chosen date and forwards the selection
 * to CarRepairActivity. setContentView reads the outlet and the date from the intent, and
 * initListener attaches the adapter and makes the only request. The response handler fills
 * dataList, the same list handed to the adapter, and then notifies the adapter. On tv_next the
 * adapter's selected position is turned into a ServicePersonBean, or an empty one for no
 * preference.
 */
package com.altetro.hydrogenride.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.ChoiceServicePersonAdapter;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.NetPointBean;
import com.altetro.hydrogenride.bean.ServicePersonBean;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServicePersonActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_next)
    TextView tv_next;
    private ChoiceServicePersonAdapter personAdapter;
    /**
     * Passed to the adapter at construction. Only the response handler appends to it, so it holds
     * the advisors from the single request made here.
     */
    private ArrayList<ServicePersonBean> dataList = new ArrayList<>();
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    private static final String TAG = ServicePersonActivity.class.getSimpleName();
    private NetPointBean pointBean;
    /**
     * Overwritten from the "time" extra, which can be null. JSONObject.put with a null value
     * removes the key, so scheduleDate is then left out of the request.
     */
    private String time="";

    @Override
    protected void setContentView() {
        setView(R.layout.activity_service_person_choice, true, -1);
        pointBean = (NetPointBean) getIntent().getSerializableExtra("netPointBean");
        time=getIntent().getStringExtra("time");
        initListener();

    }

    private void initListener() {

        // The adapter needs recyclerView bound and pointBean and time read, so this must run after
        // setView and the intent reads above.
        personAdapter = new ChoiceServicePersonAdapter(getActivity(), dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(personAdapter);
        getServicePersonData(time);



    }

    @OnClick({
            R.id.tv_next
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // With no advisors loaded, the user stays here with a toast instead of moving on.
                if (Judge.n(dataList)){
                    ToastUtils.showToasts("当前时间没有服务顾问");
                    return;
                }
                Intent intent = new Intent(this, CarRepairActivity.class);
                intent.putExtra("netPointBean", pointBean);
                // The date is read again from the intent, which gives the same value that was
                // stored in time.
                intent.putExtra("time",getIntent().getStringExtra("time"));
                // position 0 is the "no preference" entry, so advisors are offset by one
                if (personAdapter.mPosition==0){
                    intent.putExtra("person", new ServicePersonBean());
                }else{
                    // Position 3 in the list, for example, picks dataList.get(2).
                    intent.putExtra("person", dataList.get(personAdapter.mPosition -1));
                }


                startActivity(intent);
                break;
        }
    }

    private void getServicePersonData(String time) {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            // Without an outlet, storeId is sent as an empty string.
            jsonObject.put("storeId", pointBean != null ? pointBean.getStoreId() : "");
            jsonObject.put("scheduleDate", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Http.httpGet("https://app-gateway.example/api/v1/appointmentforapp/GetAppointmentStaff", jsonObject,
                TAG + " 获取预约顾问列表", getActivity(), new HttpCallback() {

                    // On error only the dialog is dismissed, so the list and empty views keep
                    // their current visibility.
                    @Override
                    public void onError(String errorCode, String errorMessage, int requestId) {
                        super.onError(errorCode, errorMessage, requestId);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int requestId) {
                        dismissProgressDialog();
                        List<ServicePersonBean> list = null;
                        try {
                            JsonParser parser = new JsonParser();  //创建JSON解析器
                            JsonObject object = parser.parse(response).getAsJsonObject();  //创建JsonObject对象
                            // Expects a top-level object with a "data" array. Any other shape makes
                            // Gson throw here, and the empty view is shown.
                            JsonArray jsonArray=object.getAsJsonArray("data");
                            if (jsonArray != null) {
                                // A response whose "data" array is missing leaves list null, which
                                // leads to the empty view below.
                                list = JsonUtil.json2List(jsonArray, ServicePersonBean.class);
                            }
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }

                        // An empty result shows ll_empty and hides the list. A non-empty one is
                        // appended to dataList, never replacing it. The adapter is notified in
                        // both cases.
                        if (list == null || list.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);

                        }else{
                            dataList.addAll(list);
                            recyclerView.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                        }
                        personAdapter.notifyDataSetChanged();


                    }
                });
    }

    /**
     * These overrides only call the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


}
