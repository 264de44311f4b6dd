/*
 * Shows one rental order's detail page: the order from the intent extra "data" fills the header,
 * dates and store names at once, and its delivery and order states set stateForApp, which picks
 * the status text, fee wording and candidate action buttons. Three requests then start together:
 * the bill detail, the lease record with its fee items, and the renewal records. Each reports to
 * reportLsn on response or error, and the third report hides the progress dialog and reveals the
 * page. The bill result decides the bottom bar and payment button, the fee items fill the rent,
 * instalment and other-fee sections and start a one-item goods lookup, and the renewal records
 * choose between list and single layouts. Buttons lead to cancel, payment, settlement, bill view
 * or renewal, which first loads store details and then opens the date picker; a
 * RefreshOrderDetailEvent reloads fees and renewals against a separate two-report counter.
 */
package com.altetro.hydrogenride.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.leaseorder.OrderPaymentActivity;
import com.altetro.hydrogenride.activity.rental.RentalDatePickerContinueActivity;
import com.altetro.hydrogenride.adapter.OtherFeeAdapter;
import com.altetro.hydrogenride.adapter.RentalContinueRecordAdapter;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.NetPointBean;
import com.altetro.hydrogenride.bean.OderDetailBean;
import com.altetro.hydrogenride.bean.RefreshOrderDetailEvent;
import com.altetro.hydrogenride.bean.RentalCalendarBean;
import com.altetro.hydrogenride.bean.RentalContinueRecordBean;
import com.altetro.hydrogenride.bean.RentalItemBean;
import com.altetro.hydrogenride.bean.RentalOrderBean;
import com.altetro.hydrogenride.bean.leaseorder.RecordDetailBean;
import com.altetro.hydrogenride.bean.rental.ProviderDetailsBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.BigDecimalUtils;
import com.altetro.hydrogenride.utils.DateUtil;
import com.altetro.hydrogenride.utils.GlideUtils;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.widget.dialog.InfoDialog;
import com.altetro.zcsnew.common.AKt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RentalOrderDetailNewActivity extends BaseActivity {
    /**
     * Log tag, also used as the label prefix of most Http calls here.
     */
    private static final String TAG = "RentalOrderDetailNewActivity";
    /**
     * Result code set just before finishing after a successful cancel.
     */
    private static final int CANCELCODE = 1900;
    /**
     * Request code shared by the payment and settlement launches; onActivityResult acts only on
     * this code.
     */
    private static final int FINFIACTIVITY = 2011;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_license)
    TextView tvGoodsLicense;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_start_year)
    TextView tvStartYear;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_year)
    TextView tvEndYear;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_day_count)
    TextView tvDayCount;
    @BindView(R.id.tv_get_store_name)
    TextView tvGetStoreName;
    @BindView(R.id.rlv_other_cost)
    RecyclerView rlvOtherCost;
    @BindView(R.id.tv_order_fee)
    TextView tvOrderFee;
    @BindView(R.id.tv_rental_fee)
    TextView tvRentalFee;
    @BindView(R.id.tv_base_fee_hint)
    TextView tv_base_fee_hint;
    @BindView(R.id.tv_total_fee_hint)
    TextView tvTotalFeeHint;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_relet)
    TextView tvRelet;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    /**
     * Found by findViewById in initView rather than bound; stays GONE until reportLsn has counted
     * all three first-load reports.
     */
    SmartRefreshLayout srlOrderDetail;
    @BindView(R.id.llCostHint)
    LinearLayout llCostHint;
    @BindView(R.id.tvCostHint)
    TextView tvCostHint;
    private List<OderDetailBean> orderList = new ArrayList<>();
    @BindView(R.id.ll_other_fee)
    LinearLayout ll_other_fee;
    /**
     * Fee items other than the rent and instalment items; feeAdapter wraps this same list, so it
     * is cleared and refilled in place, never replaced.
     */
    private ArrayList<OderDetailBean.OrderItemsBean> feeList = new ArrayList<>();
    /**
     * Order read from the intent extra "data"; every request and button reads ids and states from
     * it, so it must be set before initData runs.
     */
    private RentalOrderBean orderBean;
    private OtherFeeAdapter feeAdapter;
    @BindView(R.id.tv_repay_store_name)
    TextView tvRepayStoreName;
    private TextView tvSettlement;
    private TextView tvPayment;
    @BindView(R.id.rvContinue)
    RecyclerView rvContinue;
    private RentalContinueRecordAdapter rentalContinueRecordAdapter;
    private List<RentalContinueRecordBean> rentalContinueRecordList = new ArrayList<>();
    private TextView tvStagingScheme;
    private TextView tvLookAccDetails;

    /**
     * Filled by getStoreDetail just before its listener reports true; the renewal branch of
     * onClick reads it only after that.
     */
    private NetPointBean storeBean;
    /**
     * Class code that marks the instalment item in getFeeDetail; the cached or fetched Apollo
     * value replaces this initial literal.
     */
    private String phaseCode = "036001";
    /**
     * SKU id of the instalment item from the last getFeeDetail run; fallback for
     * getFeeListContinueLast when there are no renewal records.
     */
    private String phaseSkuId;
    /**
     * First hit of the getGoodsRental lookup; stays null if that request has not answered or found
     * nothing, and is passed as-is to the renewal screen.
     */
    private RentalItemBean goodsDetails;
    private OderDetailBean.OrderItemsBean phaseBean;
    /**
     * Bottom action bar; hidden in initView and made visible only by updatePayBtn, so buttons set
     * visible in initOrderState stay unseen until the bill result arrives.
     */
    private LinearLayout llBottom;
    @BindView(R.id.llSingle)
    LinearLayout llSingle;
    @BindView(R.id.ll_get_store)
    LinearLayout llGetStore;
    @BindView(R.id.ll_repay_store)
    LinearLayout llRepayStore;
    /**
     * -1未知，0待确认，1待取车，2租赁中，3已完成，4已取消
     */
    private int stateForApp = -1;
    private boolean hasPayOrder = true;
    /**
     * Counts reports from the three first-load requests; reset to 0 at three so a later cycle
     * starts clean.
     */
    private AtomicInteger reportCount = new AtomicInteger();
    /**
     * Same counting for the two requests that a RefreshOrderDetailEvent starts.
     */
    private AtomicInteger reportSecondCount = new AtomicInteger();

    @Override
    protected void setContentView() {
        // Layout comes first, then the EventBus registration that onDestroy undoes; initView must
        // run before initData because it wires the adapters and looks up the views not bound by
        // annotation.
        setView(R.layout.activity_rental_order_detail_new, false, -1, false, R.color.color_008CF5);
        EventBus.getDefault().register(this);
        initView();
        // A missing extra leaves orderBean null, and the toString in the next line then throws
        // NullPointerException.
        orderBean = (RentalOrderBean) getIntent().getSerializableExtra("data");
        GlobalKt.log(TAG, "详情="+orderBean.toString());
        initData();
        initOrderState();
        // The dialog is dismissed by reportLsn once the bill, fee and renewal requests have each
        // reported; the two Apollo requests and the goods lookup are not counted.
        showProgressDialog();
        getRentBillDetail(reportLsn);
        // Does not block, so when no phase code is cached, getFeeDetail below can match instalment
        // items against the current phaseCode before the fetched value arrives.
        QueryApolloSettingsStages();
        QueryApolloRentalSkuTypeCode();
        getFeeDetail(reportLsn);
        getRentalContinueList(reportLsn);
    }

    /**
     * Adapters wrap feeList and rentalContinueRecordList directly, so clearing or adding to those
     * lists and then calling notifyDataSetChanged updates what is shown.
     */
    private void initView() {
        srlOrderDetail = findViewById(R.id.srlOrderDetail);
        tvPayment = (TextView) findViewById(R.id.tv_payment);
        tvSettlement = (TextView) findViewById(R.id.tv_settlement);
        llBottom = findViewById(R.id.ll_Bottom);
        tvStagingScheme = findViewById(R.id.tv_staging_scheme);
        tvLookAccDetails = findViewById(R.id.tv_look_acc_details);
        rlvOtherCost.setLayoutManager(new LinearLayoutManager(this));
        feeAdapter = new OtherFeeAdapter(this, feeList);
        rlvOtherCost.setAdapter(feeAdapter);
        rvContinue.setLayoutManager(new LinearLayoutManager(this));
        rentalContinueRecordAdapter = new RentalContinueRecordAdapter(this, rentalContinueRecordList);
        rvContinue.setAdapter(rentalContinueRecordAdapter);
        // Page and bottom bar start hidden; reportLsn and updatePayBtn reveal them.
        srlOrderDetail.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
    }

    private void initData() {
        tvOrderNum.setText(orderBean.getLeaseNumber());
        tvGoodsName.setText(orderBean.getTruckName());
        tvGoodsLicense.setText(StringUtil.isEmpty(orderBean.getPlateNumber()) ? "" : orderBean.getPlateNumber());
        String startTime = orderBean.getPlanLeaseBeginAt();
        String endTime = orderBean.getPlanLeaseEndAt();
        // Month-day and time-of-day parts come from DateUtil formatters applied to the same plan
        // timestamps.
        String startDate = DateUtil.formatDateToMonthDay(startTime);
        String startTimeDay = DateUtil.formatDateToTimeDay(startTime);
        tvStartDate.setText(startDate);
        tvStartTime.setText(startTimeDay);

        String endDate = DateUtil.formatDateToMonthDay(endTime);
        String endTimeDay = DateUtil.formatDateToTimeDay(endTime);
        tvEndDate.setText(endDate);
        tvEndTime.setText(endTimeDay);


        // The year is the first four characters of each timestamp, so the values must start with a
        // four-digit year; a string shorter than four characters throws
        // StringIndexOutOfBoundsException.
        tvStartYear.setText(startTime.substring(0, 4) + "年");
        tvEndYear.setText(endTime.substring(0, 4) + "年");
        // Duration is always shown in months from DateUtil.calculationMonthCount; the day or month
        // unit from the SKU spec is used only in the base fee hint that getFeeDetail writes.
        long monthCount = DateUtil.calculationMonthCount(startTime, endTime);
        tvDayCount.setText(monthCount + "个月");

        // Pick-up and return store both show the order's provider name.
        tvGetStoreName.setText(orderBean.getProviderName());
        tvRepayStoreName.setText(orderBean.getProviderName());
    }

    /**
     * 根据交车状态和订单状态确定页面状态，并显示对应的按钮
     */
    private void initOrderState() {
        // Every action button is hidden first so only those chosen for the current state end up
        // visible.
        tvCancel.setVisibility(View.GONE);
        tvPayment.setVisibility(View.GONE);
        tvSettlement.setVisibility(View.GONE);
        tvRelet.setVisibility(View.GONE);
        tvLookAccDetails.setVisibility(View.GONE);

        llCostHint.setVisibility(View.VISIBLE);
        tvCostHint.setText("* 当前费用总计已包含押金\n   还车后可退");

        // With no delivery state, stateForApp stays -1, no branch below matches, and the status
        // text, total and buttons keep their defaults.
        if (orderBean.getDeliverState() != null) {
            //获取交车状态(采用交车和订单状态)
            if (orderBean.getDeliverState() == 10) {
                // Delivery state 10: order states 4 or 5 map to 4, 2 maps to 1, and 0 or 1 map to
                // 0; any other order state leaves -1.
                if (orderBean.getOrderState() == 4 || orderBean.getOrderState() == 5) {
                    this.stateForApp = 4;
                } else if (orderBean.getOrderState() == 2) {
                    this.stateForApp = 1;
                } else if (orderBean.getOrderState() == 0 || orderBean.getOrderState() == 1) {
                    this.stateForApp = 0;
                }
            } else if (orderBean.getDeliverState() == 20) {
                // Delivery state 20 maps to 2 only together with order state 2.
                if (orderBean.getOrderState() == 2) {
                    this.stateForApp = 2;
                }
            } else if (orderBean.getDeliverState() > 9990) {
                // Any delivery state above 9990, 9999 among them: order states 2 and 7 map to 2,
                // and 3 and 6 map to 3; for example delivery 9999 with order 7 gives 2 and shows
                // the settlement button further down.
                if (orderBean.getOrderState() == 2) {
                    this.stateForApp = 2;
                } else if (orderBean.getOrderState() == 3 || orderBean.getOrderState() == 6) {
                    this.stateForApp = 3;
                } else if (orderBean.getOrderState() == 7) {
                    this.stateForApp = 2;
                }
            }


        }

        // Each state sets status text, colour and total wording; the total is the order's lease
        // money passed through BigDecimalUtils.round with scale 2, except in state 3, which blanks
        // it.
        if (this.stateForApp == 0) {
            this.tvOrderState.setText("待确认");
            this.tvOrderState.setTextColor(getActivity().getResources().getColor(R.color.color_858C99));
            tvTotalFee.setText("¥ " + BigDecimalUtils.round("" + orderBean.getLeaseMoney(), 2));
            llCostHint.setVisibility(View.VISIBLE);
            tvTotalFeeHint.setText("费用总计");
            tvCancel.setVisibility(View.VISIBLE);
        } else if (this.stateForApp == 1) {
            this.tvOrderState.setText("待取车");
            this.tvOrderState.setTextColor(getActivity().getResources().getColor(R.color.color_008CF5));
            tvTotalFee.setText("¥ " + BigDecimalUtils.round("" + orderBean.getLeaseMoney(), 2));
            tvLookAccDetails.setVisibility(View.VISIBLE);
            tvTotalFeeHint.setText("费用总计");

            tvPayment.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
        } else if (this.stateForApp == 2) {
            this.tvOrderState.setText("租赁中");
            this.tvOrderState.setTextColor(getActivity().getResources().getColor(R.color.color_008CF5));
            tvTotalFee.setText("¥ " + BigDecimalUtils.round("" + orderBean.getLeaseMoney(), 2));
            tvLookAccDetails.setVisibility(View.VISIBLE);
            tvTotalFeeHint.setText("费用合计");
            // Within state 2 the buttons follow the raw states: delivery 20 gets payment and
            // renewal, delivery 9999 with order 2 gets payment with no left margin, order 7 gets
            // settlement; delivery 9995 with order 2 gets none.
            if (orderBean.getDeliverState() == 20) {
                tvPayment.setVisibility(View.VISIBLE);
                tvRelet.setVisibility(View.VISIBLE);
            } else if (orderBean.getDeliverState() == 9999 && orderBean.getOrderState() == 2) {
                tvPayment.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvPayment.getLayoutParams();
                layoutParams.leftMargin = 0;
                tvPayment.setLayoutParams(layoutParams);
            } else if (orderBean.getOrderState() == 7) {
                tvSettlement.setVisibility(View.VISIBLE);
            }
        } else if (this.stateForApp == 3) {
            this.tvOrderState.setText("已完成");
            this.tvOrderState.setTextColor(getActivity().getResources().getColor(R.color.color_858C99));
            tvTotalFee.setText("");
            // Completed orders swap the cost note for one pointing to the bill page and show no
            // total.
            tvCostHint.setText("* 当前费用总计已包含押金\n   最终订单实付以账单页面为准");
            tvLookAccDetails.setVisibility(View.VISIBLE);
            tvTotalFeeHint.setText("费用合计");
        } else if (this.stateForApp == 4) {
            this.tvOrderState.setText("已取消");
            this.tvOrderState.setTextColor(getActivity().getResources().getColor(R.color.color_858C99));
            tvTotalFee.setText("¥ " + BigDecimalUtils.round("" + orderBean.getLeaseMoney(), 2));
            // Cancelled orders hide only the note text; llCostHint itself stays visible.
            tvCostHint.setVisibility(View.GONE);
            tvLookAccDetails.setVisibility(View.VISIBLE);
            tvTotalFeeHint.setText("费用总计");
        }

    }

    /**
     * Uses the cached "phaseCode" preference when the Judge.p check passes on it; otherwise
     * fetches it from the Apollo settings endpoint, sets the field and caches it so the next call
     * reads it from preferences.
     */
    private void QueryApolloSettingsStages() {
        String code = SharePreferenceUtils.getString(this, "phaseCode");
        if (!Judge.p(code)) {
            try {
                String url = "https://api.example/api/v1/QueryApolloSettings?spaceName=SKUType&key=InstallmentSkuClassCode";
                Http.httpGet(url, null, 0, TAG + " Apollo获取分期code", RentalOrderDetailNewActivity.this, 0, new HttpCallback() {
                    @Override
                    public void onResponse(String result, int id) throws JSONException {
                        super.onResponse(result, id);
                        if (Judge.p(result)) {
                            phaseCode = result;
                            SharePreferenceUtils.setString(RentalOrderDetailNewActivity.this, "phaseCode", phaseCode);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            phaseCode = code;
        }
    }

    /**
     * Fetches the car-type class code and only caches it under the key "RentalSkuTypeCodeApollo";
     * nothing here waits for it.
     */
    private void QueryApolloRentalSkuTypeCode() {
        try {
            String url = "https://api.example/api/v1/QueryApolloSettings?spaceName=SKUType&key=CarTypeCode";
            Http.httpGet(url, null, 0, TAG + " 获取配置租赁商品type", RentalOrderDetailNewActivity.this, 0, new HttpCallback() {

                @Override
                public void onResponse(String result, int id) throws JSONException {
                    super.onResponse(result, id);
                    if (Judge.p(result)) {
                        SharePreferenceUtils.setString(RentalOrderDetailNewActivity.this, "RentalSkuTypeCodeApollo", result);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //status 是否有未支付账单  true有未支付账单
    private void updatePayBtn(boolean status, ResultListener reportLsn) {
        GlobalKt.log(TAG,"详情=orderHasNoPay="+status);
        // Runs once per first load, after initOrderState has set stateForApp; it only reveals or
        // hides the bottom bar and toggles payment, so cancel, renewal and settlement keep the
        // visibility initOrderState gave them.
        if (this.stateForApp == 0) {
            llBottom.setVisibility(View.VISIBLE);
        } else if (this.stateForApp == 1) {
            llBottom.setVisibility(View.VISIBLE);
            // Pickup-pending orders show payment only while an unpaid bill exists.
            if (status) {
                tvPayment.setVisibility(View.VISIBLE);
            } else {
                tvPayment.setVisibility(View.GONE);
            }
        } else if (this.stateForApp == 2) {
            llBottom.setVisibility(View.VISIBLE);
            if (orderBean.getDeliverState() == 20) {
                if (status) {
                    tvPayment.setVisibility(View.VISIBLE);
                } else {
                    tvPayment.setVisibility(View.GONE);
                }
            } else if (orderBean.getDeliverState() == 9999 && orderBean.getOrderState() == 2) {
                // For delivery 9999 with order 2, payment is the only button initOrderState shows,
                // so a fully paid bill hides the whole bar.
                if (status) {
                    tvPayment.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvPayment.getLayoutParams();
                    layoutParams.leftMargin = 0;
                    tvPayment.setLayoutParams(layoutParams);
                } else {
                    tvPayment.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                }
            }

        } else {
            // States 3, 4 and -1 never show the bar.
            llBottom.setVisibility(View.GONE);
        }
        // Always reports, so the bill request counts toward reportLsn's three through this method.
        reportLsn.onResult(true);
    }

    /**
     * Shared by the three first-load requests; the third report, whatever its success flag,
     * dismisses the dialog, shows the page and resets the count.
     */
    private ResultListener reportLsn = success -> {
        reportCount.incrementAndGet();
        GlobalKt.log(TAG, "[reportLsn] " + reportCount.get());
        if (reportCount.get() == 3) {
            reportCount.set(0);
            dismissProgressDialog();
            srlOrderDetail.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Counts the two reports from onEvent's reloads and only dismisses the dialog at the second.
     */
    private ResultListener reportSecondLsn = success -> {
        reportSecondCount.incrementAndGet();
        GlobalKt.log(TAG, "[reportLsn] " + reportSecondCount.get());
        if (reportSecondCount.get() == 2) {
            reportSecondCount.set(0);
            dismissProgressDialog();
        }
    };

    /**
     * 获得账单详情
     */
    private void getRentBillDetail(ResultListener reportLsn) {
        // Results go through updatePayBtn, which reports to the listener passed in here; the
        // parameter shadows the field of the same name.
        JSONObject params = new JSONObject();
        try {
            params.put("rentRecordId", orderBean.getId());
            params.put("CustId", orderBean.getCustId());
            params.put("ProviderId", orderBean.getParentProviderId());
            Http.httpGet("https://api.example/api/v1/finance/bill/rentBillDetail", params, 0, " 账单详情", this, 0, new HttpCallback() {
                public void onResponse(String result, int id) throws JSONException {
                    super.onResponse(result, id);
                    // A destroyed activity returns without reporting, so the counter stops short
                    // of three.
                    if (isDestroyed()) {
                        return;
                    }
                    boolean status = false;
                    if (Judge.p(result)) {
                        RecordDetailBean detailBean = new Gson().fromJson(result, RecordDetailBean.class);
                        List<RecordDetailBean.BillsBean> billsBeans = detailBean.getBills();
                        if (Judge.p(billsBeans) && billsBeans.size() > 0) {
                            for (RecordDetailBean.BillsBean bean : billsBeans) {

                                // A bill counts as unpaid when business type is 10 or 11, bill
                                // type is 1 and pay state is 1 or 2; the first match ends the
                                // scan, and no match leaves status false.
                                if ((bean.getBusinessType() == 10 || bean.getBusinessType() == 11) && bean.getBillType() == 1 &&
                                        (bean.getPayState() == 1 || bean.getPayState() == 2)) {
                                    status = true;
                                    break;
                                }
                            }
                        }
                    }
                    updatePayBtn(status, reportLsn);

                }

                public void onError(String error, String backMsg, int id) {
                    super.onError(error, backMsg, id);
                    if (isDestroyed()) {
                        return;
                    }
                    // On a request error, or a parameter error below, the page behaves as if a
                    // bill were unpaid, so payment stays offered.
                    updatePayBtn(true, reportLsn);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            updatePayBtn(true, reportLsn);
        }

    }


    private void getFeeDetail(ResultListener reportLsn) {
        // Cleared up front so a refresh from onEvent does not append duplicates; the adapter is
        // only notified later when the new list is non-empty.
        if (feeList != null) {
            feeList.clear();
        }
        JSONObject params = new JSONObject();
        try {
            params.put("id", orderBean.getId());
            params.put("orderId", orderBean.getOriginalOrderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reports once on error and once on response, including when parsing throws.
        Http.httpGet("https://api.example/api/v1/mallcustorder/GetLeaseRecord",
                params, TAG + " 查看租赁记录", mActivity, new HttpCallback() {
                    @Override
                    public void onError(String error, String backMsg, int id) {
                        reportLsn.onResult(true);
                    }

                    @Override
                    public void onResponse(String result, int id) {
                        try {
                            String rentSkuId = "";
                            // Any exception while parsing, such as a null item list, a missing
                            // SkuSpec key or malformed JSON, jumps to the catch and skips
                            // getGoodsRental and the other-fee update for this run.
                            OderDetailBean orderDetail = JsonUtil.json2Bean(result, OderDetailBean.class);
                            List<OderDetailBean.OrderItemsBean> orderItems = orderDetail.getOrderItems();
                            // Plate number is refreshed from the lease record, replacing the value
                            // initData took from the order.
                            tvGoodsLicense.setText(StringUtil.isEmpty(orderDetail.getLeaseRecord().getPlateNumber()) ? "" : orderDetail.getLeaseRecord().getPlateNumber());

                            // Stays month unless a rent item's SKU spec supplies a valueName; the
                            // value also becomes the leaseUnit rule in getGoodsRental.
                            String rentalBusinessType = "month";
                            String feeSkuId = "";
                            for (OderDetailBean.OrderItemsBean item : orderItems) {
                                // Class code 001017 marks the rent item; the instalment and
                                // other-fee branches run only for items that fail it, and if
                                // several items match, the last one's values win.
                                if ("001017".equals(item.getSkuClassCode())) {
                                    //租金
                                    double deposit = item.getDeposit();
                                    double price = item.getSkuPrice();
                                    tvRentalFee.setText("¥ " + BigDecimalUtils.round("" + price, 2));
                                    // Total now comes from the lease record's lease money,
                                    // replacing what initOrderState showed, including the blank
                                    // total of state 3.
                                    tvTotalFee.setText("¥ " + BigDecimalUtils.round("" + orderDetail.getLeaseRecord().getLeaseMoney(), 2));

                                    String attribute = item.getSkuJson();
                                    double skuMeasure = item.getSkuMeasure();
                                    GlideUtils.showImageCircle2CacheHolder(getActivity(), item.getUrl(), iv_head, R.mipmap.ic_car_default, R.mipmap.ic_car_default);
                                    if (!StringUtil.isEmpty(attribute)) {
                                        // SkuJson holds a JSON object whose SkuSpec value is
                                        // itself a JSON array in string form; only the first
                                        // element's valueName is read.
                                        JSONObject attributeJson = new JSONObject(attribute);
                                        String attributeStr = attributeJson.getString("SkuSpec");
                                        if (!StringUtil.isEmpty(attributeStr)) {
                                            JSONArray dayArray = new JSONArray(attributeStr);
                                            rentalBusinessType = dayArray.getJSONObject(0).optString("valueName");
                                            //月租，按照月来
                                            if ("month".equals(rentalBusinessType)) {
                                                // Unit price is price divided by skuMeasure: price
                                                // 6000 with skuMeasure 3 gives 2000 per unit times 3
                                                // units, per month when valueName is month and per
                                                // day otherwise; a skuMeasure of 0 gives Infinity or
                                                // NaN instead of an exception.
                                                tv_base_fee_hint.setText(BigDecimalUtils.round("" + (price / skuMeasure), 2) + "元/月  X  " + BigDecimalUtils.doubleTrans(skuMeasure) + "个月");
                                            } else {//日租
                                                tv_base_fee_hint.setText(BigDecimalUtils.round("" + (price / skuMeasure), 2) + "元/日  X  " + BigDecimalUtils.doubleTrans(skuMeasure) + "日");
                                            }
                                        }
                                    }


                                    // The rent SKU id feeds the skuId rule of getGoodsRental.
                                    rentSkuId = item.getSkuId();

                                } else if (phaseCode.equals(item.getSkuClassCode())) {
                                    //分期方案

                                    phaseSkuId = item.getSkuId();
                                    // Instalment items set phaseSkuId and the scheme name and stay
                                    // out of feeList.
                                    tvStagingScheme.setText(item.getSkuName());

                                } else {
                                    // Class 035005 items are listed like any other fee but also
                                    // supply the rentalSkuId rule for the goods lookup; with
                                    // several such items the last id wins.
                                    if (TextUtils.equals("035005", item.getSkuClassCode())) {
                                        feeSkuId = item.getSkuId();
                                        feeList.add(item);

                                    } else {
                                        feeList.add(item);
                                    }

                                }
                            }
                            GlobalKt.log(TAG, "其他费用=" + rentSkuId);
                            // Runs even when no rent item was found, then with an empty skuId
                            // rule.
                            getGoodsRental(rentSkuId, feeSkuId, rentalBusinessType);

                            // The other-fee section shows only when at least one fee item remains.
                            if (feeList != null && feeList.size() == 0) {
                                ll_other_fee.setVisibility(View.GONE);
                            } else {
                                ll_other_fee.setVisibility(View.VISIBLE);
                            }
                            if (feeList != null && feeList.size() != 0) {
                                feeAdapter.notifyDataSetChanged();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        reportLsn.onResult(true);
                    }
                });
    }


    /**
     * 搜索查询可售商品列表
     */
    private void getGoodsRental(String rentSkuId, String rentalSkuId, String rentalBusinessType) {

        JSONObject params = new JSONObject();
        try {
            // The filter joins five equality rules with and: lease unit, rental business type 4,
            // parent provider, rent SKU id and the 035005 item's SKU id.
            JSONObject filter = new JSONObject();
            filter.put("op", "and");

            JSONArray rules = new JSONArray();
            JSONObject rule1 = new JSONObject();
            rule1.put("field", "leaseUnit");
            rule1.put("op", "eq");
            rule1.put("data", rentalBusinessType);

            JSONObject rule2 = new JSONObject();
            rule2.put("field", "rentalBusinessType");
            rule2.put("op", "eq");
            rule2.put("data", 4);

            JSONObject rule3 = new JSONObject();
            rule3.put("field", "providerId");
            rule3.put("op", "eq");
            rule3.put("data", orderBean.getParentProviderId());

            JSONObject rule4 = new JSONObject();
            rule4.put("field", "skuId");
            rule4.put("op", "eq");
            rule4.put("data", rentSkuId);

            JSONObject rule5 = new JSONObject();
            rule5.put("field", "rentalSkuId");
            rule5.put("op", "eq");
            rule5.put("data", rentalSkuId);

            rules.put(rule1);
            rules.put(rule2);
            rules.put(rule3);
            rules.put(rule4);
            rules.put(rule5);

            filter.put("rules", rules);

            params.put("filter", filter);

            // Asks for only the first page of one item, without a total count.
            params.put("pageIndex", 1);
            params.put("pageSize", 1);
            params.put("hascountResult", false);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This lookup reports to neither counter, so the page can appear before goodsDetails and
        // the picture are set.
        Http.httpPostString("https://api.example/api/v1/goods/GoodsSKUForCar/QueryForRentalForMobile"
                , params, 0, TAG + " 租赁商品列表-只请求一个", mActivity, 0, new HttpCallback() {
                    @Override
                    public void onResponse(String result, int id) {
                        try {
                            if (Judge.p(result)) {
                                List<RentalItemBean> beanList = JsonUtil.getJsonList(result, RentalItemBean.class, "data");
                                if (Judge.p(beanList) && beanList.size() > 0) {
                                    // The first match becomes goodsDetails, and its main picture
                                    // replaces the head image set from the rent item.
                                    goodsDetails = beanList.get(0);
                                    GlideUtils.showImageCircle2CacheHolder(RentalOrderDetailNewActivity.this.getActivity(),
                                            StringUtil.ifEmp(goodsDetails.getRentalMainPicture()), iv_head, R.mipmap.ic_car_default, R.mipmap.ic_car_default);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 续租记录
     *
     * @param reportLsn
     */
    private void getRentalContinueList(ResultListener reportLsn) {
        // Emptied before the request, so between the clear and the response the renewal button
        // sees no records.
        if (rentalContinueRecordList != null) {
            rentalContinueRecordList.clear();
        }
        JSONObject params = new JSONObject();
        try {
            params.put("id", orderBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://api.example/api/v1/mallcustorder/LeaseOrderAndDetailQueryForProvider",
                params, TAG + " 查看续租记录", mActivity, new HttpCallback() {
                    @Override
                    public void onError(String error, String backMsg, int id) {
                        refreshRentalContinueLayout(false);
                        reportLsn.onResult(true);
                    }

                    @Override
                    public void onResponse(String result, int id) {
                        try {
                            List<RentalContinueRecordBean> list = JsonUtil.getJsonList(result, RentalContinueRecordBean.class, "data");
                            if (Judge.p(list)) {
                                // Records go through AKt.sortBy keyed on creation time; the
                                // renewal button later takes pick-up time from the first entry and
                                // return time from the last.
                                rentalContinueRecordList.addAll(AKt.sortBy(list, bean -> bean.getCreatedAt()));
                            }
                            // The list view needs more than one record; with one or none the
                            // single layout shows.
                            refreshRentalContinueLayout(Judge.p(rentalContinueRecordList) && rentalContinueRecordList.size() > 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                            refreshRentalContinueLayout(false);
                        }
                        // Reports once per response, after the layout has been refreshed.
                        reportLsn.onResult(true);
                    }
                });
    }

    /**
     * cover展示title与列表
     *
     * @param isCover
     */
    private void refreshRentalContinueLayout(boolean isCover) {
        // Only the list path notifies the adapter; the single path just swaps visibility.
        if (isCover) {
            llSingle.setVisibility(View.GONE);
            rvContinue.setVisibility(View.VISIBLE);
            rvContinue.getAdapter().notifyDataSetChanged();
            //  让订单号获取焦点，使nsv停留在顶部
            tvOrderNum.setFocusable(true);
            tvOrderNum.setFocusableInTouchMode(true);
            tvOrderNum.requestFocus();
            nsv.scrollTo(0, 0);
        } else {
            llSingle.setVisibility(View.VISIBLE);
            rvContinue.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for all annotated buttons, dispatched by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_payment, R.id.tv_relet, R.id.tv_settlement, R.id.tv_look_acc_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                // The callback passed here calls cancelOrder and returns null to satisfy the
                // Function0<Unit> signature.
                new InfoDialog(this).show("是否取消该订单？", "", "返回", "取消订单", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        cancelOrder();
                        return null;
                    }
                }, null);

                break;
            case R.id.tv_payment://付款
                // Payment opens OrderPaymentActivity with function state 2 and waits for a result
                // under FINFIACTIVITY.
                Intent payIntent = new Intent(this, OrderPaymentActivity.class);
                payIntent.putExtra("RentRecordId", orderBean.getId());
                payIntent.putExtra("ParentProviderId", orderBean.getParentProviderId());
                payIntent.putExtra("functionName", "付款");
                payIntent.putExtra("functionState", "2");
                startActivityForResult(payIntent, FINFIACTIVITY);
                break;
            case R.id.tv_look_acc_details:
                //查看账单
                Intent intent = new Intent(this, OrderPaymentActivity.class);
                intent.putExtra("RentRecordId", orderBean.getId());
                intent.putExtra("ParentProviderId", orderBean.getParentProviderId());
                intent.putExtra("functionName", "账单详情");
                // Bill state starts as 7: state 2 gives 5 for delivery 20 or delivery 9999 with
                // order 2, keeps 7 with order 7, else 2; state 3 gives 3, state 4 gives 4, states
                // 0, 1 and -1 give 2. So delivery 9999 with order 7 opens the bill with 7.
                String stateStr = "7";
                if (this.stateForApp == 2) {
                    if (orderBean.getDeliverState() == 20 || (orderBean.getDeliverState() == 9999 && orderBean.getOrderState() == 2)) {
                        stateStr = "5";
                    } else if (orderBean.getOrderState() == 7) {
                        // In the order-7 case the click also reveals the settlement button.
                        tvSettlement.setVisibility(View.VISIBLE);
                    } else {
                        stateStr = "2";
                    }
                } else if (this.stateForApp == 3) {
                    stateStr = "3";
                } else if (this.stateForApp == 4) {
                    stateStr = "4";
                } else {
                    stateStr = "2";
                }

                intent.putExtra("functionState", stateStr);
                intent.putExtra("functionName", "账单详情");
                startActivity(intent);

                break;
            case R.id.tv_relet://续租
                // Renewal shows the dialog, loads store details, and only on success builds the
                // date range and opens the renewal date picker.
                showProgressDialog();

                getStoreDetail(new ResultListener() {
                    @Override
                    public void onResult(boolean status) {
                        dismissProgressDialog();
                        if (status) {
                            RentalCalendarBean dateBean = new RentalCalendarBean();
                            try {
                                // With renewal records the range runs from the first record's
                                // pick-up time to the last record's return time; otherwise it uses
                                // the order's plan begin and end.
                                if (Judge.p(rentalContinueRecordList)) {
                                    // The T separator becomes a space before parsing with getSdf3;
                                    // each date is then split into a date string through getSdf
                                    // and a time string through getSdf7.
                                    String startTime = rentalContinueRecordList.get(0).getPickUpTime().replace("T", " ");
                                    Date originalStartDate = GlobalKt.getSdf3().parse(startTime);
                                    dateBean.setStartDate(GlobalKt.getSdf().format(originalStartDate));
                                    dateBean.setStartTime(GlobalKt.getSdf7().format(originalStartDate));

                                    String endTime = rentalContinueRecordList.get(rentalContinueRecordList.size() - 1).getReturnTime().replace("T", " ");
                                    Date originalEndDate = GlobalKt.getSdf3().parse(endTime);
                                    dateBean.setEndDate(GlobalKt.getSdf().format(originalEndDate));
                                    dateBean.setEndTime(GlobalKt.getSdf7().format(originalEndDate));
                                    // The day count is computed from the raw timestamps, T
                                    // included, and narrowed from long to int.
                                    long dayCount = DateUtil.calculationDayCount(rentalContinueRecordList.get(0).getPickUpTime()
                                            , rentalContinueRecordList.get(rentalContinueRecordList.size() - 1).getReturnTime());
                                    dateBean.setDayCount((int) dayCount);
                                } else {
                                    String startTime = orderBean.getPlanLeaseBeginAt().replace("T", " ");
                                    Date originalStartDate = GlobalKt.getSdf3().parse(startTime);
                                    dateBean.setStartDate(GlobalKt.getSdf().format(originalStartDate));
                                    dateBean.setStartTime(GlobalKt.getSdf7().format(originalStartDate));

                                    String endTime = orderBean.getPlanLeaseEndAt().replace("T", " ");
                                    Date originalEndDate = GlobalKt.getSdf3().parse(endTime);
                                    dateBean.setEndDate(GlobalKt.getSdf().format(originalEndDate));
                                    dateBean.setEndTime(GlobalKt.getSdf7().format(originalEndDate));
                                    long dayCount = DateUtil.calculationDayCount(orderBean.getPlanLeaseBeginAt(), orderBean.getPlanLeaseEndAt());
                                    dateBean.setDayCount((int) dayCount);
                                }
                            } catch (ParseException e) {
                                // A parse failure is only logged; the picker still opens with
                                // whatever fields were set before it.
                                e.printStackTrace();
                            }
                            Intent intent = new Intent(RentalOrderDetailNewActivity.this, RentalDatePickerContinueActivity.class);
                            intent.putExtra("date", dateBean);
                            // storeBean was set by getStoreDetail before it reported true.
                            intent.putExtra("departId", storeBean.getParentDepartId());
                            intent.putExtra("departmentId", storeBean.getDepartmentId());
                            // The agent name prefers the store short name, then the full store
                            // name, then a fixed placeholder, checking each with Judge.n.
                            intent.putExtra("agentName", Judge.n(storeBean.getStoreShortName()) ?
                                    (Judge.n(storeBean.getStoreName()) ? "暂无名称" : storeBean.getStoreName())
                                    : storeBean.getStoreShortName());
                            intent.putExtra("agentId", orderBean.getProviderId());
                            intent.putExtra("rentalBean", goodsDetails);
                            intent.putExtra("orderBean", orderBean);
                            // Reads the installment id from the renewal records using the cached
                            // phase code, or else from the phaseSkuId field.
                            intent.putExtra("phaseSkuId", getFeeListContinueLast(2));
                            startActivity(intent);
                        }
                    }
                });
                break;
            case R.id.tv_settlement://结算
                Intent intent2 = new Intent(this, OrderPaymentActivity.class);
                intent2.putExtra("RentRecordId", orderBean.getId());
                intent2.putExtra("ParentProviderId", orderBean.getParentProviderId());
                intent2.putExtra("functionState", "7");
                intent2.putExtra("functionName", "结算");
                // Shares request code FINFIACTIVITY with payment, so a successful settlement also
                // closes this screen.
                startActivityForResult(intent2, FINFIACTIVITY);
                break;
        }
    }

    /**
     * Reports false when the result meets the Judge.n check or the request errors, and true after
     * storing the parsed store in storeBean.
     */
    private void getStoreDetail(ResultListener listener) {
        Http.httpGet("https://api.example/api/v2/store/DetailByProviderId?zcpProviderId=" + orderBean.getProviderId()
                , null, TAG + " 门店详情", this, new HttpCallback() {
                    @Override
                    public void onResponse(String result, int id) throws JSONException {
                        super.onResponse(result, id);
                        if (Judge.n(result)) {
                            listener.onResult(false);
                            return;
                        }
                        storeBean = JsonUtil.json2Bean(result, NetPointBean.class);
                        listener.onResult(true);
                    }

                    @Override
                    public void onError(String error, String backMsg, int id) {
                        super.onError(error, backMsg, id);
                        listener.onResult(false);
                    }
                });
    }

    /**
     * 获取续租fee
     *
     * @param rBusiness 2代表是获取分期，1代表其余的费用
     */
    private String getFeeListContinueLast(int rBusiness) {

        // Reads the latest renewal record's provider details when there are renewal records, or
        // the current fee list otherwise. With rBusiness 1 it returns a JSON array of items that
        // carry only a SKU id: every non-rent item with an empty relProviderOrderDetailId. Any
        // other value returns the SKU id of the last renewal item matching the cached phase code,
        // or the phaseSkuId field when there are no renewal records, or "" when none is found.
        List<OderDetailBean.OrderItemsBean> feeListNew = new ArrayList<>();
        String phaseId = "";

        // size() - 1 >= 0 means at least one record; only the last record's provider details are
        // read.
        if (Judge.p(rentalContinueRecordList) && rentalContinueRecordList.size() - 1 >= 0) {
            List<ProviderDetailsBean> providerList = this.rentalContinueRecordList.get(rentalContinueRecordList.size() - 1).getProviderDetails();
            for (ProviderDetailsBean bean : providerList) {
                if (rBusiness == 1) {
                    //仅返回其余价格
                    if (!"001017".equals(bean.getSkuClassCode()) && StringUtil.isEmpty(bean.getRelProviderOrderDetailId())) {
                        //其他费用
                        OderDetailBean.OrderItemsBean bean1 = new OderDetailBean.OrderItemsBean();
                        bean1.setSkuId(bean.getSkuId());
                        feeListNew.add(bean1);
                    }
                } else {
                    //仅返回分期方案
                    if (Judge.p(SharePreferenceUtils.getString(this, "phaseCode")) && SharePreferenceUtils.getString(this, "phaseCode").equals(bean.getSkuClassCode())) {
                        // The cached preference, not the phaseCode field, is compared here; each
                        // later match overwrites phaseId.
                        phaseId = bean.getSkuId();
                    }
                }
            }
        } else {
            // Without renewal records, phaseSkuId is the starting value, and any feeList item
            // whose class matches the cached code replaces it.
            if (rBusiness != 1 && Judge.p(phaseSkuId)) {
                phaseId = phaseSkuId;
            }
            for (OderDetailBean.OrderItemsBean bean : feeList) {
                if (rBusiness == 1) {
                    //仅返回其余价格
                    if (!"001017".equals(bean.getSkuClassCode()) && StringUtil.isEmpty(bean.getRelProviderOrderDetailId())) {
                        //其他费用
                        OderDetailBean.OrderItemsBean bean1 = new OderDetailBean.OrderItemsBean();
                        bean1.setSkuId(bean.getSkuId());
                        feeListNew.add(bean1);
                    }
                } else {
                    //仅返回分期方案
                    if (Judge.p(SharePreferenceUtils.getString(this, "phaseCode")) && SharePreferenceUtils.getString(this, "phaseCode").equals(bean.getSkuClassCode())) {
                        phaseId = bean.getSkuId();
                    }
                }
            }
        }
        if (rBusiness == 1) {
            return JsonUtil.objectToJson(feeListNew);
        } else {
            return phaseId;
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {

        // Cancels by original order id with fixed order type, reason code and cancel body values
        // and an empty description.
        JSONObject params = new JSONObject();
        try {
            params.put("orderId", orderBean.getOriginalOrderId());
            params.put("orderType", "5");
            params.put("cancelReasonType", "DT9999999995");
            params.put("cancelReasonDescribe", "");
            params.put("cancelBody", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The progress dialog is shown in onBefore and dismissed in onAfter, so it covers the
        // whole request.
        Http.httpGet("https://api.example/api/v1/mallcustorder/CancleOrder",
                params, TAG + " 取消租赁订单", mActivity, new HttpCallback() {
                    @Override
                    public void onBefore(int id) {
                        showProgressDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(String error, String backMsg, int id) {
                        super.onError(error, backMsg, id);
                        // An error only goes to the base handler; nothing further happens here and
                        // the screen stays open.
                        if (isDestroyed()) {
                            return;
                        }

                    }

                    @Override
                    public void onResponse(String result, int id) {
                        if (isDestroyed()) {
                            return;
                        }
                        try {
                            ToastUtils.showToasts("取消成功");
                            // CANCELCODE is set as the result before finishing, so the launching
                            // screen receives it in its own onActivityResult.
                            setResult(CANCELCODE);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FINFIACTIVITY:
                // The screen closes only for RESULT_OK with a paySuccess extra of 1; Bundle.getInt
                // yields 0 for a missing key, which keeps the screen open.
                if (resultCode == RESULT_OK) {
                    int type = data.getExtras().getInt("paySuccess");
                    if (type == 1) {
                        finish();
                    }

                }
                break;
        }
    }

    /**
     * Runs on the main thread; reloads fee items and renewal records against the two-report
     * counter, leaving bill state, pay buttons and page state as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshOrderDetailEvent event) {
        getFeeDetail(reportSecondLsn);
        getRentalContinueList(reportSecondLsn);
    }

    /**
     * Pairs with the EventBus registration in setContentView so no events reach a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
