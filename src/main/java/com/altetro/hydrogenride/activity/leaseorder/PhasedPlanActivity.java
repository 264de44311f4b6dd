/*
 * Shows the installment repayment schedule for a rental order. On creation it reads the selected
 * car, hydrogen and service SKUs, the dates and an optional coupon id from the launching intent's
 * bundle. When a coupon id is present, it first asks the rental API for discounted per-SKU prices
 * and stores them in products1. getData then builds a request of SKU entries with total and unit
 * rent, overwrites the prices of discounted SKUs, and posts it. It sorts the returned
 * installments, merges entries that share a period by summing their amounts, and gives the nested
 * adapter one row per period.
 */
package com.altetro.hydrogenride.activity.leaseorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.api.rental.RentalApi;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.base.BaseRecyclerViewAdapter;
import com.altetro.hydrogenride.bean.rental.PhasedPlanBean;
import com.altetro.hydrogenride.bean.rental.PhasedPlanCouponBean;
import com.altetro.hydrogenride.bean.rental.RentalOrderConfirmBean;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.BigDecimalUtils;
import com.altetro.hydrogenride.utils.Http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看分期详情
 */
public class PhasedPlanActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "PhasedPlanActivity";
    private ImageView iv_back;
    private RecyclerView rvPhasedPlan;
    private TextView tvRepaymentDate;
    private TextView tvAmountOfMoney;
    private TextView tvNumberOfInstallments;
    /**
     * The same list instance is handed to the adapter, so getData refills it in place and then
     * notifies the adapter instead of creating a new adapter.
     */
    private List<PhasedPlanBean.Data.Data2> list = new ArrayList<>();
    private PhasedPlanAdapter adapter;
    /**
     * Number of merged periods. It is set before notifyDataSetChanged, so each bound row can show
     * its position as "period/total".
     */
    public int numberOfStages;

    //查看分期详情返回数据
    private PhasedPlanBean phasedPlanBean;
    //订单确认页面传过来的参数
    private List<RentalOrderConfirmBean.DataBean.SkuListBean> selectedCarList;
    private RentalOrderConfirmBean.DataBean.SkuListBean selectedHy;
    private List<RentalOrderConfirmBean.DataBean.SkuListBean> selectedServiceList;

    //订单确认页面选完优惠卷后返回的数据
    private String couponId;
    /**
     * Per-SKU price and discount data from the coupon calculation. It stays null when no coupon id
     * was passed or the response was null, and getData then sends the undiscounted getPrice
     * values.
     */
    private List<PhasedPlanCouponBean.ProductsBean> products1;

    private String date;//还款日数据
    private String totalPrice;

    private String beginTime;
    private String endTime;
    private String plasedSkuId;
    private String plasedSkullAttr;
    private TextView tvReturn;

    /**
     * 从小到大排序，按第几期先后顺序，并且同是第几期的按还款日期从小到大排序
     */
    private Comparator<PhasedPlanBean.Data.Data2> comparator;

    {
        // Orders entries by period number first. Within one period it compares the due-date
        // strings lexically, which follows time order only while the strings share one fixed
        // layout.
        comparator = (data, data1) -> {
            if (data.getCurrentPeriod() == data1.getCurrentPeriod()) {
                return data.getShouldDateTime().compareTo(data1.getShouldDateTime());
            } else {
                return data.getCurrentPeriod() - data1.getCurrentPeriod();
            }
        };
    }

    @Override
    protected void setContentView() {
        setView(R.layout.activity_phased_plan, false, -1);
        setPageTitle("查看分期详情");
        findViews();//寻找控件
        getIntentValue();//获取前一个页面传来的数据
        initViews();//初始化数据
        // findViews and getIntentValue must run before initViews, which needs the views, date and
        // totalPrice. The coupon branch must follow getIntentValue because couponId is read from
        // the bundle.
        if (couponId != null) {
            //计算优惠卷网络请求
            postCalculateSkuPrice();
        } else {
            //获取分期详情网络请求
            getData();
        }
    }

    /**
     * 计算优惠卷网络请求
     */
    private void postCalculateSkuPrice() {
        // Both branches of this callback end in getData, so the schedule is requested once whether
        // or not discount data came back.
        RentalApi.getInstance(this).postCalculateSkuPrice(this, couponId, selectedCarList, selectedHy,
                selectedServiceList, "PhasedPlanActivity", new HttpCallback() {
                    @Override
                    public void onResponse(String responseInfo, int messageCode) throws JSONException {
                        super.onResponse(responseInfo, messageCode);
                        if (responseInfo == null) {
                            getData();
                        } else {
                            // products1 is assigned before getData runs so that the discount
                            // overwrite loop in getData can see it.
                            PhasedPlanCouponBean phasedPlanCouponBean = new Gson().fromJson(responseInfo, PhasedPlanCouponBean.class);
                            products1 = phasedPlanCouponBean.getProducts();
                            //获取分期详情网络请求
                            getData();
                        }

                    }
                });
    }


    /**
     * 寻找控件
     */
    private void findViews() {
        iv_back = findViewById(R.id.iv_back);
        rvPhasedPlan = findViewById(R.id.rv_phased_plan);
        tvRepaymentDate = findViewById(R.id.tv_Repayment_date);
        tvAmountOfMoney = findViewById(R.id.tv_amount_of_money);
        tvNumberOfInstallments = findViewById(R.id.tv_number_of_installments);
        tvReturn = findViewById(R.id.tv_return);

        iv_back.setOnClickListener(this);
        tvReturn.setOnClickListener(this);
    }

    /**
     * 获取前一个页面传来的数据
     */
    private void getIntentValue() {
        Intent intent = getIntent();
        // Without a bundle every order field stays null. couponId null leads straight to getData,
        // which then sends an empty skuIds array.
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            selectedCarList = (List<RentalOrderConfirmBean.DataBean.SkuListBean>) bundle.getSerializable("selectedCarList");
            selectedHy = (RentalOrderConfirmBean.DataBean.SkuListBean) bundle.getSerializable("selectedHy");
            selectedServiceList = (List<RentalOrderConfirmBean.DataBean.SkuListBean>) bundle.getSerializable("selectedServiceList");
            date = bundle.getString("date");
            totalPrice = bundle.getString("totalPrice");
            beginTime = bundle.getString("beginTime");
            endTime = bundle.getString("endTime");
            plasedSkuId = bundle.getString("plasedSkuId");
            plasedSkullAttr = bundle.getString("plasedSkullAttr");
            couponId = bundle.getString("couponId");
        }
    }

    /**
     * 初始化数据
     */
    private void initViews() {
        //初始化还款日
        tvRepaymentDate.setText(date);
        //详情未计算优惠卷之前的总金额
        tvAmountOfMoney.setText("" + totalPrice);

        //初始化列表
        rvPhasedPlan.setLayoutManager(new LinearLayoutManager(this));
        // mContext comes from BaseActivity; the adapter shares the list field declared above.
        adapter = new PhasedPlanAdapter(mContext, list, R.layout.item_phased_plan);
        rvPhasedPlan.setAdapter(adapter);
    }

    /**
     * 获取分期详情网络请求
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // Holds only the single hydrogen SKU entry, while car and service entries each get their
        // own fresh object.
        JSONObject jsonObject1 = new JSONObject();
        try {
            //让所有的Sku对象携带上priceAmount和price 参数  priceAmount：整个套餐的租金   price：单件套餐的租金
            if (selectedCarList != null) {

                for (RentalOrderConfirmBean.DataBean.SkuListBean skuListBean : selectedCarList) {
                    // Type 1 yields the whole-package rent and type 2 the unit rent; see getPrice
                    // for how each is derived.
                    double priceAmount = getPrice(skuListBean, 1);
                    double price = getPrice(skuListBean, 2);
                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("skuName", skuListBean.getSkuName());
                    jsonObject2.put("skuId", skuListBean.getSkuId());
                    jsonObject2.put("skullAttr", skuListBean.getSaleattr());
                    jsonObject2.put("priceAmount", priceAmount);
                    jsonObject2.put("price", price);
                    jsonArray.put(jsonObject2);
                }
            }
            // The hydrogen entry carries the same five keys as car and service entries. Key order
            // differs, which does not matter in a JSON object.
            if (selectedHy != null) {
                double priceAmot = getPrice(selectedHy, 1);
                double pricet = getPrice(selectedHy, 2);
                jsonObject1.put("skuName", selectedHy.getSkuName());
                jsonObject1.put("skuId", selectedHy.getSkuId());
                jsonObject1.put("priceAmount", priceAmot);
                jsonObject1.put("price", pricet);
                jsonObject1.put("skullAttr", selectedHy.getSaleattr());
                jsonArray.put(jsonObject1);
            }

            if (selectedServiceList != null) {
                for (RentalOrderConfirmBean.DataBean.SkuListBean skuListBean : selectedServiceList) {
                    double priceAmount = getPrice(skuListBean, 1);
                    double price = getPrice(skuListBean, 2);
                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("skuName", skuListBean.getSkuName());
                    jsonObject2.put("skuId", skuListBean.getSkuId());
                    jsonObject2.put("priceAmount", priceAmount);
                    jsonObject2.put("skullAttr", skuListBean.getSaleattr());
                    jsonObject2.put("price", price);
                    jsonArray.put(jsonObject2);
                }
            }
            if (products1 != null) {
                for (PhasedPlanCouponBean.ProductsBean bean : products1) {
                    Double discountPrice = bean.getDiscountPrice();
                    Double price1 = bean.getPrice();
                    String skuId1 = bean.getSkuId();
                    Integer skuCount = bean.getSkuCount();           //skuId的数量
                    // Worked example: price 100 and discount 20 give onePrice 80, and a skuCount
                    // of 3 then gives allprice 240.
                    double onePrice = price1 - discountPrice;        //得到打折后每个skuId所对应的租金
                    double allprice = skuCount * onePrice;           //该skuId总的租金
                    // Every entry whose skuId matches is overwritten, so a SKU present in several
                    // lists gets the same discounted values. SKUs without a coupon entry keep
                    // their getPrice values.
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObject2 = (JSONObject) jsonArray.get(j);
                        String skuId2 = jsonObject2.optString("skuId");
                        if (skuId2.equals(skuId1)) {
                            jsonObject2.put("priceAmount", allprice);        //将总租金赋值为应对skuid的新的租金
                            jsonObject2.put("price", onePrice);              //打完折后的每个skuId的新租金
                        }
                    }

                }
            }
            jsonObject.put("skuIds", jsonArray);

            jsonObject.put("beginTime", beginTime);
            jsonObject.put("endTime", endTime);
            jsonObject.put("plasedSkuId", plasedSkuId);
            jsonObject.put("plasedSkullAttr", plasedSkullAttr);

        } catch (JSONException e) {
            // A JSON failure is only logged. The request is still posted with whatever keys were
            // added before the exception.
            e.printStackTrace();
        }
        // The body sent is the skuIds array plus beginTime, endTime, plasedSkuId and
        // plasedSkullAttr from the bundle.
        Http.httpPostString("https://app-gw.example/api/v1/goods/GoodsSKU/GetPhasedPlan", jsonObject, "PhasedPlanActivity查看分期详情", mActivity, new HttpCallback() {
            @Override
            public void onError(String responseInfo, String errorCode, int messageCode) {
                // Errors go only to the base callback, so the list and the installment count keep
                // their previous contents.
                super.onError(responseInfo, errorCode, messageCode);
            }

            @Override
            public void onResponse(String responseInfo, int messageCode) throws JSONException {
                super.onResponse(responseInfo, messageCode);

                phasedPlanBean = new Gson().fromJson(responseInfo, PhasedPlanBean.class);
                //该处先对返回来的字段进行排序，先按第几期的序号从小到大排，再对时间从小到大排。
                List<PhasedPlanBean.Data.Data2> data = phasedPlanBean.getData().getData();
                // Sorting first makes the earliest-due entry of each period the one kept in the
                // map. Its due date is the one displayed, and it absorbs the amounts of the later
                // entries.
                Collections.sort(data, comparator);

                final Map<Integer, PhasedPlanBean.Data.Data2> periodDataMap = new HashMap<>();

                for (int i = 0; i < data.size(); i++) {
                    PhasedPlanBean.Data.Data2 data2 = data.get(i);
                    Integer period = data2.getCurrentPeriod();
                    double money = data2.getCurrentMoney();
                    // Example: two period-2 entries of 50 and 30. The first is stored, its
                    // currentMoney becomes 80, and the second is dropped. This changes the parsed
                    // response object itself.
                    if (periodDataMap.containsKey(period)) {
                        PhasedPlanBean.Data.Data2 data21 = periodDataMap.get(period);
                        double currentMoney = data21.getCurrentMoney();
                        double newMoney = currentMoney + money;
                        data21.setCurrentMoney(newMoney);
                    } else {
                        periodDataMap.put(period, data2);
                    }
                }

                //分期详情返回的数据 列表展示
                list.clear();
                // Each map value becomes one row, so there is exactly one merged entry per
                // distinct period.
                Set<Map.Entry<Integer, PhasedPlanBean.Data.Data2>> entries = periodDataMap.entrySet();
                for (Map.Entry<Integer, PhasedPlanBean.Data.Data2> entry : entries) {
                    list.add(entry.getValue());
                }

                // Counts distinct periods, not raw response entries, and also feeds the "/total"
                // part of every row label.
                numberOfStages = list.size();
                adapter.notifyDataSetChanged();
                tvNumberOfInstallments.setText(numberOfStages + "");

            }
        });
    }

    /**
     * 订单计算工具方法
     *
     * @param dataBean 车，氢，服务对象
     * @param type     1是套餐总租金，2是单件套餐，3是单件服务
     * @return type对应的数字
     */
    private double getPrice(RentalOrderConfirmBean.DataBean.SkuListBean dataBean, int type) {
        double priceAmount;
        double count;
        double price;
        // With a non-zero measure, the total is measure times skuPrice; for example, measure 3 and
        // price 200 give 600 and a unit price of 200. Otherwise effectPrice serves as both unit
        // price and total, and the count comes from skuAmount.
        if (dataBean.getSkuMeasure() != 0) {
            price = dataBean.getSkuPrice();
            count = dataBean.getSkuMeasure();
            priceAmount = dataBean.getSkuMeasure() * dataBean.getSkuPrice();
        } else {
            price = dataBean.getEffectPrice();
            count = dataBean.getSkuAmount();
            priceAmount = dataBean.getEffectPrice();
        }
        if (type == 1) {
            return priceAmount;
        } else if (type == 2) {
            return price;
        } else if (type == 3) {
            return count;
        }
        // Any type other than 1, 2 or 3 falls back to the unit price, the same as type 2.
        return price;
    }


    /**
     * Declared as an inner, non-static class so that row binding can read the activity's
     * numberOfStages.
     */
    public class PhasedPlanAdapter extends BaseRecyclerViewAdapter<PhasedPlanBean.Data.Data2> {

        public PhasedPlanAdapter(Context context, List<PhasedPlanBean.Data.Data2> datas, int res) {
            super(context, datas, res);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View v, int viewType) {
            return new MyViewHolder(v);
        }

        @Override
        protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
            MyViewHolder holder1 = (MyViewHolder) holder;
            PhasedPlanBean.Data.Data2 data2 = datas.get(position);
            // For period 3 of 12 merged periods, the label reads 第3/12期.
            holder1.tvNumberOfStages.setText("第" + data2.getCurrentPeriod() + "/" + numberOfStages + "期");
            // The amount goes through its string form to BigDecimalUtils and is rounded to two
            // decimals before the currency sign is prepended.
            holder1.tvAmountOfMoney.setText("¥" + BigDecimalUtils.round(String.valueOf(data2.getCurrentMoney()), 2));
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // The server time uses a 'T' between date and time, which is replaced by a space
                // to fit the pattern. If parsing fails, the repayment date text is not set for
                // this row.
                Date date = sDateFormat.parse(data2.getShouldDateTime().replace("T", " "));
                SimpleDateFormat ss = new SimpleDateFormat("yyyy年MM月dd日");
                String format = ss.format(date);
                holder1.tvRepaymentDate.setText("还款日: " + format);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The view is hidden only on the last row. Both branches are needed because holders
            // are recycled and may carry the previous visibility.
            if (position == datas.size() - 1) {
                holder1.view.setVisibility(View.GONE);
            } else {
                holder1.view.setVisibility(View.VISIBLE);
            }
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView tvNumberOfStages;
            private final TextView tvAmountOfMoney;
            private final TextView tvRepaymentDate;
            private final View view;

            public MyViewHolder(View itemView) {
                super(itemView);
                tvNumberOfStages = itemView.findViewById(R.id.tv_number_of_stages);
                tvAmountOfMoney = itemView.findViewById(R.id.tv_amount_of_money);
                tvRepaymentDate = itemView.findViewById(R.id.tv_repayment_date);
                // The view looked up here is the one whose visibility onBindHolder toggles for the
                // last row.
                view = itemView.findViewById(R.id.view);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The back icon and the return text both close the page; clicks on other views do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_return:
                finish();
                break;
            default:
                break;
        }
    }


}
