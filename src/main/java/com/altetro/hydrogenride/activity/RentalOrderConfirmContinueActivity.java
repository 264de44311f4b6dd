/*
 * Drives the confirmation screen for extending a personal rental order. The chosen dates and the
 * original order come in through the Intent, and the screen then loads in stages: the lease
 * record, then the lease cost, then the service lists, with installment plans and payment types
 * fetched alongside. The lease cost and the two adapters' sums are held in leaseExpenses, baseCost
 * and serviceCost, and each change recomputes totalPrice. Pressing confirm runs four requests in a
 * fixed order: vehicle lock check, owner documents, product lookup, then order creation. Each step
 * starts only when the one before it reports true, and success opens the result screen and closes
 * this one.
 */
package com.altetro.hydrogenride.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.leaseorder.PhasedPlanActivity;
import com.altetro.hydrogenride.activity.rental.RentalResultActivity;
import com.altetro.hydrogenride.adapter.RentalConfirmAdapter;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.InstallmentBean;
import com.altetro.hydrogenride.bean.OderDetailBean;
import com.altetro.hydrogenride.bean.RefreshOrderDetailEvent;
import com.altetro.hydrogenride.bean.RentalCalendarBean;
import com.altetro.hydrogenride.bean.RentalCostBean;
import com.altetro.hydrogenride.bean.RentalItemBean;
import com.altetro.hydrogenride.bean.RentalOrderBean;
import com.altetro.hydrogenride.bean.leaseorder.PayTypeBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.BigDecimalUtils;
import com.altetro.hydrogenride.utils.DateUtil;
import com.altetro.hydrogenride.utils.DisplayUtil;
import com.altetro.hydrogenride.utils.GlideUtils;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.widget.rental.InstallmentContinuePopWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 个人租赁 -- 续租确认
public class RentalOrderConfirmContinueActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These widgets are assigned with findViewById in initView, unlike the annotated fields below,
     * so they stay null until initView has run.
     */
    private RelativeLayout rlInstallment;
    private TextView tvInstallment, tvNumberOfInstallments;
    private NestedScrollView nestedScrollView;
    private TextView tvRepaymentDate;
    private RelativeLayout rlContentOfPhasedPlan;
    private TextView tvViewInstallmentDetails;
    @BindView(R.id.iv_goods_head)
    ImageView ivGoodsHead;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_week)
    TextView tvStartWeek;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_end_week)
    TextView tvEndWeek;
    @BindView(R.id.tv_day_count)
    TextView tvDayCount;
    @BindView(R.id.tv_store_get)
    TextView tvStoreGet;
    @BindView(R.id.tv_store_repay)
    TextView tvStoreRepay;
    @BindView(R.id.tv_base_cost)
    TextView tv_base_cost;
    @BindView(R.id.tv_base_fee_hint)
    TextView tv_base_fee_hint;
    @BindView(R.id.ll_option_service)
    LinearLayout ll_option_service;
    @BindView(R.id.rlv_basic)
    RecyclerView rlvBasic;
    /**
     * Built with mode 1 over costBaseList; its callback writes baseCost.
     */
    private RentalConfirmAdapter baseAdapter;
    @BindView(R.id.rlv_service)
    RecyclerView rlvService;
    /**
     * Built with mode 2 over costOptionServiceList; its callback writes serviceCost and replaces
     * selectedList.
     */
    private RentalConfirmAdapter servicedapter;
    /**
     * Set from the "period" field of the fee calculation response. It is shown in the fee hint and
     * sent as the vehicle item's skuMeasure in commitOrder.
     */
    private double period;
    /**
     * Unit price from the fee calculation response, shown in the hint and passed rounded to the
     * installment details screen.
     */
    private double standardPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Read from the "date" extra and used as the only source of startDate, endDate and dayCount.
     */
    private RentalCalendarBean calendarBean;
    /**
     * Read from the "orderBean" extra. Its provider id feeds the installment query, the payment
     * type query, the product filter and the result screen.
     */
    private RentalOrderBean orderBean;
    private String startDate;
    private String endDate;
    private int dayCount;
    /**
     * The three parts of the total. Each time one changes, totalPrice is rebuilt as
     * BigDecimalUtils.addMore(2, leaseExpenses, serviceCost, baseCost), so updating one part keeps
     * the other two.
     */
    private double leaseExpenses = 0.00;
    private double baseCost = 0.00;
    private double serviceCost = 0.00;
    /**
     * The string shown in tvTotalPrice and sent unchanged as orderPrice.
     */
    private String totalPrice = "";
    /**
     * Services whose isIsBind is true. Every entry is shown in rlvBasic and added to the order,
     * whether or not it is selected.
     */
    private ArrayList<RentalCostBean> costBaseList = new ArrayList<>();
    /**
     * Services whose isIsBind is false. They are shown in the optional section, and only the ones
     * the adapter reports in selectedList are ordered.
     */
    private ArrayList<RentalCostBean> costOptionServiceList = new ArrayList<>();
    private ArrayList<RentalCostBean> selectedList = new ArrayList<>();// 自选增值服务选择的套餐
    /**
     * The first result of getProductList. commitOrder reads its sku fields, so it must only run
     * after getProductList has reported true.
     */
    private RentalItemBean rentalItemBean;
    /**
     * Picked by exact relDataName in getPayType. commitOrder uses curPayTypeBean_ali when it is
     * set and falls back to curPayTypeBean_wx.
     */
    private PayTypeBean.DataBean curPayTypeBean_wx;
    private PayTypeBean.DataBean curPayTypeBean_ali;
    /**
     * Parsed in getBusinessData from the user's stored jsonData. commitOrder reads the identity
     * and contact fields from it.
     */
    private JSONObject jsonUserInfo;
    /**
     * Filled from the lease record in getFeeDetail. It is sent as vehicleId in the lock check and
     * as skuItemId in the order.
     */
    private String carUserId;// 车辆id
    private final String TAG = "RentalOrderConfirmContinueActivity";
    /**
     * The order item whose class code is the vehicle code. It stays null until getFeeDetail finds
     * one, and getProductList refuses to proceed while it is null.
     */
    private OderDetailBean.OrderItemsBean orderRecord;
    /**
     * Sku id of the matching service item in the lease record; when several match, the last one
     * wins. It is used as the rentalSkuId filter in getProductList.
     */
    private String rentalSkuId;
    private String feeListDefault;// 其他服务费用
    private String phaseSkuId;// 原分期信息的skuid
    private RentalItemBean goodsDetails;// 原商品详情
    /**
     * Parsed from feeListDefault; serviceQuery preselects each returned service whose sku id
     * appears in this list.
     */
    private ArrayList<OderDetailBean.OrderItemsBean> feeList = new ArrayList<>();// 其他服务费用

    /**
     * The order matters here: initView wires the widgets and adapters, initData reads the extras
     * into orderBean and the dates, and only then can getStagingScheme and getPayType read
     * orderBean.getProviderId().
     */
    @Override
    protected void setContentView() {
        setView(R.layout.activity_rental_order_confirm_continue,//
                true, -1);
        initView();
        initData();
        getStagingScheme();//获取分期信息
        getPayType(orderBean.getProviderId());//获取收款方支付方式
    }

    /**
     * Also wires the two cost adapters, whose callbacks are the only place baseCost, serviceCost
     * and selectedList change after loading.
     */
    private void initView() {
        rlInstallment = findViewById(R.id.rl_Installment);
        tvInstallment = findViewById(R.id.tvInstallment);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        tvRepaymentDate = findViewById(R.id.tv_repayment_date);
        rlContentOfPhasedPlan = findViewById(R.id.rl_content_of_phased_plan);
        tvViewInstallmentDetails = findViewById(R.id.tv_view_installment_details);
        tvNumberOfInstallments = findViewById(R.id.tv_Number_of_installments);

        rlInstallment.setOnClickListener(this);
        tvViewInstallmentDetails.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        rlvBasic.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps costBaseList itself, so serviceQuery fills this same list and calls
        // notifyDataSetChanged; replacing the list object would disconnect it from the adapter.
        baseAdapter = new RentalConfirmAdapter(this, 1, costBaseList);
        baseAdapter.setOnCostChangeListener(new RentalConfirmAdapter.OnCostChangeListener() {
            @Override
            public void onCostChange(float sumPrice, ArrayList<RentalCostBean> list) {
                baseCost = sumPrice;
                // All three parts are re-added, so a change in bound services keeps the current
                // lease cost and optional service cost.
                totalPrice = BigDecimalUtils.addMore(2, "" + leaseExpenses, "" + serviceCost, "" + baseCost);
                tvTotalPrice.setText(totalPrice);
            }
        });
        rlvBasic.setAdapter(baseAdapter);
        // 可选增值服务列表
        servicedapter = new RentalConfirmAdapter(this, 2, costOptionServiceList);
        // Same wiring for optional services, except that the callback also records which ones are
        // chosen.
        servicedapter.setOnCostChangeListener(new RentalConfirmAdapter.OnCostChangeListener() {
            @Override
            public void onCostChange(float sumPrice, ArrayList<RentalCostBean> list) {
                serviceCost = sumPrice;
                totalPrice = BigDecimalUtils.addMore(2, "" + leaseExpenses, "" + serviceCost, "" + baseCost);
                tvTotalPrice.setText(totalPrice);
                // commitOrder sends exactly this list as the optional services, so anything not
                // reported here is left out of the order.
                selectedList = list;
            }
        });
        rlvService.setLayoutManager(new LinearLayoutManager(this));
        rlvService.setAdapter(servicedapter);
    }

    /**
     * Nothing below runs when the Intent has no extras.
     */
    private void initData() {
        Bundle bundleExtra = getIntent().getExtras();
        if (bundleExtra != null) {
            calendarBean = (RentalCalendarBean) bundleExtra.getSerializable("date");
            orderBean = (RentalOrderBean) getIntent().getSerializableExtra("orderBean");
            goodsDetails = (RentalItemBean) getIntent().getSerializableExtra("goodsDetails");
            feeListDefault = getIntent().getStringExtra("feeListDefault");
            phaseSkuId = getIntent().getStringExtra("phaseSkuId");
            // feeListDefault is a JSON array of order items; it is parsed and appended to feeList
            // for use in serviceQuery.
            if (Judge.p(feeListDefault)) {
                ArrayList<OderDetailBean.OrderItemsBean> defaultFeeList = (ArrayList<OderDetailBean.OrderItemsBean>) JsonUtil.json2List(feeListDefault,//
                        OderDetailBean.OrderItemsBean.class);
                if (Judge.p(defaultFeeList)) this.feeList.addAll(defaultFeeList);
            }
            // Both dates are expected as yyyy-MM-dd text, the pattern used when they are parsed
            // later in this method and in updatePhaseUI.
            startDate = calendarBean.getStartDate();
            endDate = calendarBean.getEndDate();
            dayCount = calendarBean.getDayCount();
            tvStartTime.setText(DateUtil.formatSingleDateToMonthDay(startDate));
            int startWeek = DateUtil.getWeekFromDate(startDate);
            tvStartWeek.setText(DateUtil.parseWeekIntToString(startWeek));
            tvEndTime.setText(DateUtil.formatSingleDateToMonthDay(endDate));
            int endWeek = DateUtil.getWeekFromDate(endDate);
            tvEndWeek.setText(DateUtil.parseWeekIntToString(endWeek));

            tvDayCount.setText(dayCount + "天");
            tvGoodsName.setText(StringUtil.ifEmp(orderBean.getTruckName()));
            tvPlateNumber.setText(StringUtil.isEmpty(orderBean.getPlateNumber()) ? "" : orderBean.getPlateNumber());
            tvStoreGet.setText(StringUtil.ifEmp(orderBean.getProviderName()));
            tvStoreRepay.setText(StringUtil.ifEmp(orderBean.getProviderName()));
            // The dialog opened here is closed at the end of the loading chain (getFeeDetail, then
            // calculation, then serviceQuery) or by whichever of those steps fails.
            showProgressDialog();
            // 查询租赁记录
            getFeeDetail();

            // The month difference between start and end date is shown as the number of
            // installments. A ParseException is only printed, and the label keeps its layout text.
            try {
                int monthDiff = DateUtil.getMonthDiff(new SimpleDateFormat("yyyy-MM-dd").parse(startDate), new SimpleDateFormat("yyyy-MM-dd").parse(endDate));
                tvNumberOfInstallments.setText("分期期数：" + monthDiff);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /****
     * 获取收款方支付方式
     */

    private void getPayType(String providerId) {
        // Looks up the provider's payment methods. Only the entries named 微信支付 and 支付宝支付 are kept,
        // and if a name appears more than once the last one is kept.
        Http.httpGet("https://gateway.example/api/v1/finance/payment/paytype/" + providerId, null, 0, TAG + "支付方式", mActivity, 0, new HttpCallback() {

            @Override
            public void onResponse(String response, int id) throws JSONException {
                super.onResponse(response, id);
                // The response can arrive after finish(), so it is dropped once the activity is
                // destroyed.
                if (isDestroyed()) return;
                PayTypeBean payTypeBean = new Gson().fromJson(response, PayTypeBean.class);
                List<PayTypeBean.DataBean> payTypeList = payTypeBean.getData();
                if (Judge.p(payTypeList)) {
                    // Leaves both fields null when the list is empty; commitOrder then stops with
                    // the 收款方未配置结算方式 toast.
                    for (PayTypeBean.DataBean typeBean : payTypeList) {
                        if ("微信支付".equals(typeBean.getRelDataName())) {
                            curPayTypeBean_wx = typeBean;
                        }
                        if ("支付宝支付".equals(typeBean.getRelDataName())) {
                            curPayTypeBean_ali = typeBean;
                        }
                    }
                }
            }
        });
    }

    /**
     * Parsed response of the installment query.
     */
    private InstallmentBean installmentBean;
    /**
     * Index 0 is a placeholder entry named 不分期 and the server's plans follow it, so position 0
     * always means no installment.
     */
    private List<InstallmentBean.Data> data = new ArrayList<>();

    /****
     * 获取分期信息
     */

    private void getStagingScheme() {
        // Filters on businessType 8 and on this order's provider. A JSONException while building
        // is only printed, and the request is still sent with whatever was put so far.
        JSONObject object = new JSONObject();
        try {
            JSONObject filter = new JSONObject();
            filter.put("op", "and");
            filter.put("groups", new JSONArray());
            JSONArray rules = new JSONArray();
            JSONObject rulesItem1 = new JSONObject();
            rulesItem1.put("field", "businessType");
            rulesItem1.put("op", "eq");
            rulesItem1.put("data", 8);
            rules.put(rulesItem1);
            JSONObject rulesItem2 = new JSONObject();
            rulesItem2.put("field", "providerId");
            rulesItem2.put("op", "eq");
            rulesItem2.put("data", orderBean.getProviderId());
            rules.put(rulesItem2);
            filter.put("rules", rules);

            object.put("filter", filter);
            object.put("filters", new JSONArray());
            object.put("pageIndex", 1);
            // pageSize -1 is sent as is.
            object.put("pageSize", -1);
            object.put("sort", new JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPostString("https://gateway.example/api/v1/goods/GoodsListForPalt/SKUQueryForEasyPlat", object, TAG + " 分期", mActivity, new HttpCallback() {
            @Override
            public void onError(String id, String e, int code) {
                super.onError(id, e, code);

            }

            @Override
            public void onResponse(String response, int id) throws JSONException {
                super.onResponse(response, id);
                // The placeholder is added before the server's plans, which gives updatePhaseUI
                // and commitOrder their index 0 meaning.
                installmentBean = JsonUtil.json2Bean(response, InstallmentBean.class);
                InstallmentBean.Data data1 = new InstallmentBean.Data();
                data1.setSkuName("不分期");
                data.add(data1);
                data.addAll(installmentBean.getData());
                // Preselects the plan of the original order. For example, if phaseSkuId equals the
                // sku id at index 2, position becomes 2 and the label and repayment day update
                // without scrolling.
                if (Judge.p(phaseSkuId)) {
                    for (int i = 0; i < data.size(); i++) {
                        if (phaseSkuId.equals(data.get(i).getSkuId())) {
                            position = i;
                            updatePhaseUI(false);
                            break;
                        }
                    }
                }
            }

        });
    }

    /***
     * 查询租赁记录
     */
    private void getFeeDetail() {
        // Sends the order id and the original order id, then sorts the returned order items into
        // the vehicle item and service items.
        JSONObject object = new JSONObject();
        try {
            object.put("id", orderBean.getId());
            object.put("orderId", orderBean.getOriginalOrderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://gateway.example/api/v1/mallcustorder/GetLeaseRecord", object, TAG + " 查看租赁记录", mActivity, new HttpCallback() {
            @Override
            public void onError(String id, String e, int code) {
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    OderDetailBean orderDetail = JsonUtil.json2Bean(response, OderDetailBean.class);
                    // carUserId stays null when the record has no lease record, and it is then
                    // sent as null in the lock check and order.
                    if (Judge.p(orderDetail.getLeaseRecord())) {
                        carUserId = orderDetail.getLeaseRecord().getCarUserId();
                    }
                    for (OderDetailBean.OrderItemsBean bean : orderDetail.getOrderItems()) {
                        // For the vehicle item: its image is shown, SkuSpec is read from its
                        // skuJson and calculation is started, which continues the loading chain. A
                        // skuJson without SkuSpec makes getString throw, and the catch below
                        // closes the dialog.
                        if ("001017".equals(bean.getSkuClassCode())) { // 车辆信息
                            orderRecord = bean;
                            GlideUtils.showImageCircle2CacheHolder(getActivity(), bean.getUrl(), ivGoodsHead,
                                    R.mipmap.ic_car_default, R.mipmap.ic_car_default);
                            String specName = null;
                            if (!StringUtil.isEmpty(orderRecord.getSkuJson())) {
                                JSONObject json = new JSONObject(orderRecord.getSkuJson());
                                specName = json.getString("SkuSpec");
                            }
                            calculation(bean.getSkuId(), specName);
                        } else if (Judge.p(bean.getSkuClassCode())) { // 其他服务费用
                            boolean isService = false;
                            String skuTypeCode = SharePreferenceUtils.getString(RentalOrderConfirmContinueActivity.this, "RentalSkuTypeCodeApollo");
                            if (Judge.p(skuTypeCode)) {
                                String[] skuCodes = skuTypeCode.split(",");
                                for (String code : skuCodes) {
                                    if (bean.getSkuClassCode().startsWith(code)) {
                                        isService = true;
                                    }
                                }
                            }
                            if (isService) {
                                // Each match overwrites rentalSkuId and starts getGoodsDetail,
                                // whose image may replace the vehicle image depending on which
                                // response lands last.
                                rentalSkuId = bean.getSkuId();
                                getGoodsDetail(bean.getSkuId());
                                GlobalKt.log(TAG, "其他费用==++" + feeList.size() + "=" + StringUtil.isEmpty(bean.getRelProviderOrderDetailId()));
                            }
                        }
                    }
                    // Without a vehicle item, calculation never starts, so nothing further in the
                    // chain would close the dialog; it is closed here instead.
                    if (orderRecord == null) dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                }
            }
        });
    }

    /***
     * 汽车（商品）详情
     *
     */
    private void getGoodsDetail(String rentalSkuId) {
        // Finds the first entry in goodsSkuPicturesList whose goodsId equals the requested sku id
        // and shows its picture in the header image.
        Http.httpGet("https://gateway.example/api/v1/goods/GoodsSKU/Detail/" + rentalSkuId, null, 0, TAG + " 车辆（商品）详情", mActivity, 0, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject json = new JSONObject(response);
                    JSONArray picturesList = json.optJSONArray("goodsSkuPicturesList");
                    // Parse errors are only printed, and the image shown earlier stays.
                    if (Judge.p(picturesList)) {
                        for (int i = 0; i < picturesList.length(); i++) {
                            JSONObject obj = (JSONObject) picturesList.get(i);
                            if (rentalSkuId.equals(obj.optString("goodsId"))) {
                                GlideUtils.showImageCircle2CacheHolder(getActivity(), StringUtil.ifEmp(obj.optString("picturesUrl")), ivGoodsHead,
                                        R.mipmap.ic_car_default, R.mipmap.ic_car_default);
                                break;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /***
     * 租赁费用计算
     */

    private void calculation(String skuId, String specName) {
        // Both times are the yyyy-MM-dd dates with " 00:00:00" appended, the same form the lock
        // check uses. specName may be null when the vehicle item had no skuJson.
        JSONObject object = new JSONObject();
        try {
            object.put("BeginTime", startDate + " 00:00:00");
            object.put("EndTime", endDate + " 00:00:00");
            object.put("SkuAttr", specName);
            object.put("SkuId", skuId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPostString("https://gateway.example/api/v1/goods/GoodsSKUForCar/GetLeaseExpenses", object, TAG + "租赁费用计算", mActivity, new HttpCallback() {
            @Override
            public void onError(String id, String e, int code) {
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject data = new JSONObject(response);
                    // optDouble yields NaN when the key is absent; the value still flows into the
                    // label and the total.
                    leaseExpenses = data.optDouble("leaseExpenses");
                    tv_base_cost.setText("¥ " + BigDecimalUtils.round("" + leaseExpenses, 2));
                    period = data.optDouble("period");
                    standardPrice = data.optDouble("standardPrice");
                    // Only a leaseUnit of "month" uses the monthly wording; any other value, or a
                    // missing one, gets the daily wording.
                    if ("month".equals(data.optString("leaseUnit"))) {
                        tv_base_fee_hint.setText(BigDecimalUtils.round("" + standardPrice, 2) + "元/月  X  " + BigDecimalUtils.doubleTrans(period) + "个月");
                    } else {
                        tv_base_fee_hint.setText(BigDecimalUtils.round("" + standardPrice, 2) + "元/日  X  " + BigDecimalUtils.doubleTrans(period) + "日");
                    }
                    totalPrice = BigDecimalUtils.addMore(2, "" + leaseExpenses, "" + serviceCost, "" + baseCost);
                    tvTotalPrice.setText(totalPrice);
                    // The service list is requested only after the cost has been applied, which
                    // keeps the loading chain sequential.
                    serviceQuery(skuId);
                } catch (Exception e) {
                    GlobalKt.log(TAG, "[租赁费用计算]异常信息： " + e.getMessage());
                    dismissProgressDialog();
                }
            }
        });
    }

    /**
     * 增值服务列表
     */
    private void serviceQuery(String skuId) {
        // Splits the services bound to the vehicle sku into costBaseList and costOptionServiceList
        // and marks the ones already in the original order.
        JSONObject object = new JSONObject();
        Http.httpGet("https://gateway.example/api/v1/goods/GoodsSKUForCar/GetServicesListBySkuId/" + skuId, object, TAG + "租赁服务绑定的服务列表", mActivity, new HttpCallback() {
            @Override
            public void onError(String id, String e, int code) {
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    List<RentalCostBean> jsonList = JsonUtil.getJsonList(response, RentalCostBean.class, "data");
                    for (RentalCostBean costBean : jsonList) {
                        for (int i = 0; i < feeList.size(); i++) {
                            // The flag is only ever set to true, so a match against any feeList
                            // entry preselects the service regardless of later entries.
                            if (Judge.p(feeList.get(i).getSkuId()) && feeList.get(i).getSkuId().equals(costBean.getSkuId())) {
                                costBean.setDefaultSelected(true);
                            }
                        }
                        // isIsBind decides the list: true goes to the bound list, false to the
                        // optional list.
                        if (costBean.isIsBind()) {
                            costBaseList.add(costBean);
                        } else {
                            costOptionServiceList.add(costBean);
                        }
                    }
                    // The optional section is shown only when it has rows, and is otherwise
                    // hidden.
                    if (costBaseList.size() != 0) baseAdapter.notifyDataSetChanged();
                    if (costOptionServiceList.size() != 0) {
                        ll_option_service.setVisibility(View.VISIBLE);
                        servicedapter.notifyDataSetChanged();
                    } else {
                        ll_option_service.setVisibility(View.GONE);
                    }
                    // Rebuilt with the current parts, so the lease cost appears in the total even
                    // if neither adapter has reported yet.
                    totalPrice = BigDecimalUtils.addMore(2, "" + leaseExpenses, "" + serviceCost, "" + baseCost);
                    tvTotalPrice.setText(totalPrice);
                } catch (Exception e) {
                    GlobalKt.log(TAG, "[租赁服务绑定的服务列表]异常信息： " + e.getMessage());
                }
                // Runs after success and after a caught exception alike, since this is the last
                // step of the loading chain.
                dismissProgressDialog();
            }
        });
    }

    /**
     * The confirm path nests the four calls so each starts only on a true result. Every false
     * result closes the dialog, but only a failed lock check shows a message; a network error
     * there also gives the 已被他人预约 toast, because onError reports false.
     */
    @Override
    public void onClick(View v) {
        if (v == tvConfirm) {// 立即续租
            // Proceeds only when the total label has text.
            if (!StringUtil.isEmpty(tvTotalPrice.getText().toString())) {
                showProgressDialog();
                getCheckVehicleLockState(result -> {
                    if (result) {
                        getBusinessData(ok -> {
                            if (ok) {
                                getProductList(canRent -> {
                                    if (canRent) {
                                        commitOrder(isCommit -> {
                                            dismissProgressDialog();
                                            if (isCommit) {
                                                // The result screen gets a RentalItemBean carrying
                                                // only the provider id, plus the rentalContinue
                                                // flag.
                                                Intent intent = new Intent(getActivity(), RentalResultActivity.class);
                                                RentalItemBean data = new RentalItemBean();
                                                data.setProviderId(orderBean.getProviderId());
                                                intent.putExtra("data", data);
                                                intent.putExtra("rentalContinue", true);
                                                startActivity(intent);
                                                // The provider id is saved under ZcpProviderId, and
                                                // RefreshOrderDetailEvent is posted so EventBus
                                                // subscribers reload the order before this screen
                                                // finishes.
                                                SharePreferenceUtils.setString(this, "ZcpProviderId", data.getProviderId());
                                                EventBus.getDefault().post(new RefreshOrderDetailEvent());
                                                finish();
                                            }
                                        });
                                    } else {
                                        dismissProgressDialog();
                                    }
                                });
                            } else {
                                dismissProgressDialog();
                            }
                        });
                    } else {
                        dismissProgressDialog();
                        showToast("您选择的时间段已被他人预约，无法续租");
                    }
                });
            }
        } else if (v == rlInstallment) {
            // Lists the plans in data, including the placeholder. Picking one sets position and
            // refreshes the panel with the delayed scroll.
            InstallmentContinuePopWindow installmentPop = new InstallmentContinuePopWindow(mContext, data);
            installmentPop.setPopupGravity(Gravity.BOTTOM);
            // Integer division comes first, so a screen height of 2000 gives 2000 / 3 = 666, then
            // 666 * 2 = 1332 as the maximum height.
            installmentPop.setMaxHeight(DisplayUtil.getScreenHeight(this) / 3 * 2);
            installmentPop.setItemListener(position -> {
                this.position = position;
                updatePhaseUI(true);
                installmentPop.dismiss();
            });
            installmentPop.showPopupWindow();
        } else if (v == tvViewInstallmentDetails) {
            Intent intent = new Intent(this, PhasedPlanActivity.class);
            Bundle bundle = new Bundle();
            // Removes the full-width colon from the label, so "还款日：每月15号" is passed as "还款日每月15号".
            bundle.putString("date", tvRepaymentDate.getText().toString().replace("：", ""));
            bundle.putSerializable("selectedList", selectedList);
            bundle.putSerializable("costBaseList", costBaseList);
            bundle.putString("skuName", goodsDetails.getRentalSkuName());
            bundle.putString("skuId", goodsDetails.getSkuId());
            bundle.putString("priceAmount", BigDecimalUtils.round("" + leaseExpenses, 2));
            bundle.putString("price", BigDecimalUtils.round("" + standardPrice, 2));
            bundle.putString("skullAttr", goodsDetails.getSkuAttr());
            bundle.putString("beginTime", startDate + " 00:00:00");
            bundle.putString("endTime", endDate + " 00:00:00");
            // The plan sent is the one at the current position, together with its raw jsonData.
            bundle.putString("plasedSkuId", data.get(position).getSkuId());
            bundle.putString("plasedSkullAttr", data.get(position).getJsonData());
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
    }

    /**
     * Index into data, where 0 is the placeholder for no installment. It is set by the plan
     * preselection and by the popup.
     */
    private int position;
    /**
     * Repayment day found in the chosen plan's jsonData, or -1 when the plan has none.
     */
    private int value = -1;

    /**
     * Shows the chosen plan's name and hides the plan panel for position 0. For any real plan it
     * works out the repayment day and can scroll to the panel.
     */
    private void updatePhaseUI(boolean isDelay) {
        tvInstallment.setText(data.get(position).getSkuName());
        // This visibility must be set before the delayed scroll below reads the panel's top.
        rlContentOfPhasedPlan.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        if (position != 0) {
            this.value = -1;
            try {
                // jsonData is a JSON array of objects, and the first one whose keyName is
                // "dataValue" supplies the day. For example, [{"keyName":"dataValue","value":15}]
                // gives "还款日：每月15号".
                JSONArray ja = new JSONArray(data.get(position).getJsonData());
                for (int i = 0; i < ja.length(); i++) {
                    Object o = ja.get(i);
                    String keyName = JsonUtil.getJsonCodeFromString(o.toString(), "keyName");
                    if ("dataValue".equals(keyName)) {
                        this.value = JsonUtil.getJsonCode(o.toString(), "value");
                        break;
                    } else {
                        this.value = -1;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A day found in the plan is used as is; otherwise the day is derived from endDate
            // below.
            if (value != -1) {
                tvRepaymentDate.setText("还款日：每月" + value + "号");
            } else {
                // Without a configured day, repayment falls on the day before the end date's day
                // of month. For example, an end date on the 20th gives the 19th; the 1st is
                // handled separately below.
                try {
                    Date date = new SimpleDateFormat("yyyy-MM-dd").parse(endDate);
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    int day = c.get(Calendar.DAY_OF_MONTH);
                    if (day == 1) {
                        // The date is moved back one month, so the day count is that of the month
                        // before the end date. For example, an end date of 2024-03-01 asks
                        // DateUtil.getDaysOfMonth about February 2024.
                        c.add(Calendar.MONTH, -1);
                        int daysOfMonth = DateUtil.getDaysOfMonth(c.getTime());
                        tvRepaymentDate.setText("还款日：每月" + daysOfMonth + "号");
                    } else {
                        tvRepaymentDate.setText("还款日：每月" + (day - 1) + "号");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Only the popup path asks for the scroll. The 100 ms delay lets the panel that was
            // just made visible lay out before its top is read, and the scroll leaves it one
            // rlInstallment height below the top.
            if (isDelay) {
                new Handler().postDelayed(() -> {
                    int top = rlContentOfPhasedPlan.getTop();
                    nestedScrollView.smoothScrollTo(0, top - rlInstallment.getHeight());
                }, 100);
            }
        }
    }

    /***
     * 从商品列表获取当前续租的商品
     */
    private void getProductList(final ResultListener lsn) {
        // Reports false without a request when the lease record had no vehicle item.
        if (orderRecord == null) {
            if (Judge.p(lsn)) lsn.onResult(false);
            return;
        }
        JSONObject object = new JSONObject();
        try {
            JSONObject filter = new JSONObject();
            filter.put("op", "and");
            JSONArray rules = new JSONArray();
            JSONObject rulesItem1 = new JSONObject();
            rulesItem1.put("field", "leaseUnit");
            rulesItem1.put("op", "eq");
            // An empty skuJson or a missing SkuSpec leaves specName empty, so only rulesItem1
            // lacks data.
            String specName = StringUtil.isEmpty(orderRecord.getSkuJson()) ? null : new JSONObject(orderRecord.getSkuJson()).optString("SkuSpec");
            if (!StringUtil.isEmpty(specName)) {
                // SkuSpec holds a JSON array, and its first element's valueName chooses "month" or
                // "day". If it is not an array, the JSONException is printed, the rules are never
                // attached, and the request is still sent.
                JSONArray specList = new JSONArray(specName);
                JSONObject jsonObject = specList.getJSONObject(0);
                String valueName = jsonObject.optString("valueName");
                if ("month".equals(valueName)) {
                    rulesItem1.put("data", "month");
                } else {
                    rulesItem1.put("data", "day");
                }
            }
            JSONObject rulesItem2 = new JSONObject();
            rulesItem2.put("field", "rentalBusinessType");
            rulesItem2.put("op", "eq");
            rulesItem2.put("data", 4);
            JSONObject rulesItem3 = new JSONObject();
            rulesItem3.put("field", "providerId");
            rulesItem3.put("op", "eq");
            rulesItem3.put("data", orderBean.getProviderId());
            JSONObject rulesItem4 = new JSONObject();
            rulesItem4.put("field", "rentalSkuId");
            rulesItem4.put("op", "eq");
            rulesItem4.put("data", rentalSkuId);
            JSONObject rulesItem5 = new JSONObject();
            rulesItem5.put("field", "skuId");
            rulesItem5.put("op", "eq");
            rulesItem5.put("data", orderRecord.getSkuId());
            // All five rules are joined with "and"; rentalSkuId may be null when the lease record
            // had no matching service item.
            rules.put(rulesItem1);
            rules.put(rulesItem2);
            rules.put(rulesItem3);
            rules.put(rulesItem4);
            rules.put(rulesItem5);
            filter.put("rules", rules);
            object.put("filter", filter);
            object.put("pageIndex", 1);
            // Up to 1000 rows are asked for, but only the first one is used.
            object.put("pageSize", 1000);
            object.put("hascountResult", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPostString("https://gateway.example/api/v1/goods/GoodsSKUForCar/QueryForRentalForMobile", object, TAG + "商品列表接口", mActivity, new HttpCallback() {

            @Override
            public void onError(String id, String e, int code) {
                if (Judge.p(lsn)) lsn.onResult(false);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // The first listed product becomes rentalItemBean, and a true result means
                    // commitOrder can read it. An empty list or a parse error falls through to a
                    // false result.
                    List<RentalItemBean> rentalList = JsonUtil.getJsonList(response, RentalItemBean.class, "data");

                    if (Judge.p(rentalList)) {
                        rentalItemBean = rentalList.get(0);
                        if (Judge.p(lsn)) {
                            lsn.onResult(true);
                            GlobalKt.log(TAG, "[商品列表接口] 找到目标: " + rentalItemBean.toString());
                            return;
                        }
                    }
                } catch (Exception e) {
                    GlobalKt.log(TAG, "[商品列表接口] onResponse: " + e.getMessage());
                }
                if (Judge.p(lsn)) lsn.onResult(false);
            }
        });
    }


    /**
     * 判断车辆是否被租赁中
     */
    private void getCheckVehicleLockState(final ResultListener lsn) {
        // The dates are sent as the same midnight times used for the fee calculation.
        JSONObject object = new JSONObject();
        try {
            object.put("vehicleId", carUserId);
            object.put("startTime", startDate + " 00:00:00");
            object.put("endTime", endDate + " 00:00:00");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://gateway.example/api/v1/vehicle/checkVehicleLockState", object, TAG + " 判断车辆是否被租赁中", mActivity, new HttpCallback() {

            @Override
            public void onError(String id, String e, int code) {
                if (Judge.p(lsn)) lsn.onResult(false);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject json = new JSONObject(response);
                    // The result is the response's success flag; when the key is missing,
                    // optBoolean gives false, and that is treated as the period being taken.
                    if (Judge.p(lsn)) lsn.onResult(json.optBoolean("success"));
                } catch (Exception e) {
                    if (Judge.p(lsn)) lsn.onResult(false);
                }
            }
        });
    }

    /**
     * 获取车主上传的文件信息
     */
    private void getBusinessData(final ResultListener lsn) {
        // Uses the logged-in user id from preferences and jsonType 5. The result is true only when
        // data.jsonData is a non-empty string that parses as a JSON object.
        JSONObject object = new JSONObject();
        try {
            object.put("userId", SharePreferenceUtils.getString(mContext, "id"));
            object.put("jsonType", 5);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://gateway.example/api/v2/User/businessData", object, TAG + " 获取车主上传的文件信息", mActivity, new HttpCallback() {

            @Override
            public void onError(String id, String e, int code) {
                if (Judge.p(lsn)) lsn.onResult(false);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject json = new JSONObject(response);
                    // A missing data or jsonData key throws, and the empty catch turns that into a
                    // false result.
                    JSONObject data = json.getJSONObject("data");
                    String jsonData = data.getString("jsonData");
                    if (!TextUtils.isEmpty(jsonData)) {
                        jsonUserInfo = new JSONObject(jsonData);
                        if (Judge.p(lsn)) lsn.onResult(true);
                        return;
                    }
                } catch (Exception e) {
                }
                if (Judge.p(lsn)) lsn.onResult(false);
            }
        });
    }

    /****
     * 提交
     */
    private void commitOrder(final ResultListener lsn) {
        // Builds the order body: customer fields from jsonUserInfo, two otherJsonList entries
        // (identity with jsonType 5 and pickup/return dates with jsonType 10), the vehicle item,
        // each bound service, each selected optional service, the payment method and the original
        // order ids.
        JSONObject object = new JSONObject();
        try {
            object.put("channelType", 136);
            object.put("viceOrderType", 16);
            object.put("orderType", 1);
            object.put("balanceBody", 1);
            object.put("orderState", 1);

            // The nested jsonData objects are sent as strings produced by toString, so the server
            // receives JSON text inside these fields.
            JSONArray otherJsonList = new JSONArray();
            JSONObject imageJson = new JSONObject();
            imageJson.put("jsonType", 5);
            JSONObject imageJsonData = new JSONObject();
            JSONObject jsonData = new JSONObject();
            // The stored Front and Back image values are sent under the keys front and resat.
            jsonData.put("front", jsonUserInfo.optString("Front"));
            jsonData.put("resat", jsonUserInfo.optString("Back"));
            imageJsonData.put("imageJsonData", jsonData.toString());
            imageJsonData.put("address", jsonUserInfo.optString("Address"));
            imageJsonData.put("idNumber", jsonUserInfo.optString("IDNumber"));
            imageJsonData.put("custName", jsonUserInfo.optString("RealName"));
            imageJsonData.put("custTel", jsonUserInfo.optString("LinkmanTel"));
            imageJsonData.put("rentalType", 1);
            imageJson.put("jsonData", imageJsonData.toString());

            JSONObject timeJson = new JSONObject();
            timeJson.put("jsonType", 10);
            JSONObject timeJsonData = new JSONObject();
            // The plain yyyy-MM-dd dates go here, without the time suffix used in other requests.
            timeJsonData.put("pickUpTime", startDate);
            timeJsonData.put("returnTime", endDate);
            timeJson.put("jsonData", timeJsonData.toString());
            otherJsonList.put(imageJson).put(timeJson);
            object.put("otherJsonList", otherJsonList);
            object.put("custTel", jsonUserInfo.optString("LinkmanTel"));
            object.put("custId", SharePreferenceUtils.getString(mContext, "zcpCustId"));
            object.put("custName", jsonUserInfo.optString("RealName"));
            JSONArray skuList = new JSONArray();
            JSONObject item = new JSONObject();
            // The vehicle comes from the lease record (carUserId), while its sku fields come from
            // the looked-up product.
            item.put("skuItemId", carUserId);
            item.put("skuAmount", 1);
            // The quantity is the period from the fee calculation, and the price is the lease cost
            // rounded to two places.
            item.put("skuMeasure", period);
            item.put("url", rentalItemBean.getRentalMainPicture());
            item.put("remark", "");
            item.put("skuId", rentalItemBean.getSkuId());
            item.put("skuName", rentalItemBean.getRentalSkuName());
            item.put("classCode", rentalItemBean.getSkuClassCode());
            item.put("effectPrice", BigDecimalUtils.round("" + leaseExpenses, 2));
            item.put("skuAttr", rentalItemBean.getSkuAttr());
            item.put("deposit", rentalItemBean.getDeposit());

            // 内部服务---租期商品
            JSONArray serviceList = new JSONArray();
            // The rental period product goes in as a service of the vehicle item with a price of
            // 0.
            JSONObject specJson = new JSONObject();
            specJson.put("skuAmount", 1);
            specJson.put("skuMeasure", 1);
            specJson.put("remark", "");
            specJson.put("skuId", rentalItemBean.getRentalSkuId());
            specJson.put("skuName", rentalItemBean.getRentalSkuName());
            specJson.put("classCode", rentalItemBean.getRentalClassCode());
            specJson.put("effectPrice", 0);
            specJson.put("skuJson", rentalItemBean.getCarJson());
            serviceList.put(specJson);

            JSONObject fqJson = null;
            // An installment is added only when a real plan is chosen, meaning position is above
            // the placeholder. The same fqJson object is attached to the vehicle item and to every
            // service item.
            if (data.size() > 1 && position > 0) {// 分期
                InstallmentBean.Data fqInfo = data.get(position);
                fqJson = new JSONObject();
                fqJson.put("skuAmount", 1);
                fqJson.put("skuMeasure", 1);
                fqJson.put("skuId", fqInfo.getSkuId());
                fqJson.put("skuName", fqInfo.getSkuName());
                fqJson.put("classCode", fqInfo.getGoodsClassCode());
                fqJson.put("effectPrice", 0);
                fqJson.put("changeSkuPrice", 0);
                fqJson.put("isSelected", true);
                fqJson.put("isEquities", false);
                serviceList.put(fqJson);
            }
            item.put("skuServiceList", serviceList);
            skuList.put(item);

            // Every bound service is ordered at its own effectPrice, without regard to any
            // selection state.
            for (RentalCostBean itemService : costBaseList) {// 基础服务列表
                JSONObject itemServer = new JSONObject();
                itemServer.put("skuAmount", 1);
                itemServer.put("skuMeasure", 1);
                itemServer.put("skuId", itemService.getSkuId());
                itemServer.put("skuName", itemService.getSkuName());
                itemServer.put("classCode", itemService.getGoodsClassCode());
                itemServer.put("effectPrice", itemService.getEffectPrice());
                itemServer.put("url", itemService.getGoodsMainPicture());
                if (Judge.p(fqJson)) {
                    JSONArray fqList = new JSONArray().put(fqJson);
                    itemServer.put("skuServiceList", fqList);
                }

                skuList.put(itemServer);
            }
            // Only the optional services last reported by the adapter are ordered.
            for (RentalCostBean itemService : selectedList) {// 自选服务列表
                JSONObject itemServer = new JSONObject();
                itemServer.put("skuAmount", 1);
                itemServer.put("skuMeasure", 1);
                itemServer.put("skuId", itemService.getSkuId());
                itemServer.put("skuName", itemService.getSkuName());
                itemServer.put("classCode", itemService.getGoodsClassCode());
                itemServer.put("effectPrice", itemService.getEffectPrice());
                itemServer.put("url", itemService.getGoodsMainPicture());
                if (Judge.p(fqJson)) {
                    JSONArray fqList = new JSONArray().put(fqJson);
                    itemServer.put("skuServiceList", fqList);
                }
                skuList.put(itemServer);
            }
            object.put("skuListForInit", skuList);
            // The price sent is the displayed total string, not a recomputed value.
            object.put("orderPrice", totalPrice);

            // curPayTypeBean_ali takes precedence over curPayTypeBean_wx.
            if (Judge.p(curPayTypeBean_ali)) {
                object.put("balanceType", curPayTypeBean_ali.getDataId());
                object.put("payWay", curPayTypeBean_ali.getRelDataId());
                object.put("payWayString", curPayTypeBean_ali.getRelDataName());
            } else if (Judge.p(curPayTypeBean_wx)) {
                object.put("balanceType", curPayTypeBean_wx.getDataId());
                object.put("payWay", curPayTypeBean_wx.getRelDataId());
                object.put("payWayString", curPayTypeBean_wx.getRelDataName());
            } else {
                // When neither payment type is set, the dialog is closed and a toast shown here.
                // lsn is not called, so the confirm callback does not run.
                dismissProgressDialog();
                ToastUtils.showToasts("收款方未配置结算方式，无法结算");
                return;
            }

            // The original order id and number come from the vehicle item of the lease record.
            object.put("originalOrderId", orderRecord.getProviderOrderId()); // 原订单id
            object.put("originalOrderNumber", orderRecord.getProviderOrderNumber()); // 原订单编号

        } catch (JSONException e) {
            // A build failure closes the dialog and reports false, so no order request is sent.
            e.printStackTrace();
            dismissProgressDialog();
            if (Judge.p(lsn)) lsn.onResult(false);
            return;
        }
        // The request's onError reports false, and onResponse reports true only when ret parses as
        // 0.
        GlobalKt.log(TAG, "续租提交=" + object);
        // 提交接口
        Http.httpPostString("https://gateway.example/api/v1/mallcustorder/CreateOrder", object, TAG + "提交订单", mActivity, new HttpCallback() {

            @Override
            public void onError(String id, String e, int code) {
                if (Judge.p(lsn)) lsn.onResult(false);
            }

            @Override
            public void onResponse(String response, int id) throws JSONException {
                // A non-zero ret is a refused order; the Http helper has already shown its message.
                if (Judge.p(lsn)) lsn.onResult(new JSONObject(response).optInt("ret") == 0);
            }
        });
    }


}
