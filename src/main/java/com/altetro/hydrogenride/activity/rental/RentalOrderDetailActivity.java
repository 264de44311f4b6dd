/*
 * Shows one rental order: it reads the order passed in the launching intent, maps its delivery and
 * order states to a display stage, and fills the header, footer and bottom buttons for that stage.
 * Three counted requests then run side by side. The bill detail decides whether the pay button
 * stays. The lease record refreshes the order fields and collects fee items plus the car and
 * installment SKU ids. The renewal records are sorted, grouped by fee kind and handed to the list
 * adapter. A shared counter closes the loading dialog once all three have reported. Button clicks
 * open the payment, bill, settlement or renewal screens, or cancel the order, and a refresh event
 * reruns the three requests with a second counter.
 */
package com.altetro.hydrogenride.activity.rental;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.leaseorder.OrderPaymentActivity;
import com.altetro.hydrogenride.adapter.rental.OrderDetailOneAdapter;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.NetPointBean;
import com.altetro.hydrogenride.bean.OderDetailBean;
import com.altetro.hydrogenride.bean.RefreshOrderDetailEvent;
import com.altetro.hydrogenride.bean.RentalCalendarBean;
import com.altetro.hydrogenride.bean.RentalContinueRecordBean;
import com.altetro.hydrogenride.bean.RentalItemBean;
import com.altetro.hydrogenride.bean.RentalOrderBean;
import com.altetro.hydrogenride.bean.leaseorder.RecordDetailBean;
import com.altetro.hydrogenride.bean.rental.PayWayListBean;
import com.altetro.hydrogenride.bean.rental.ProviderDetailsBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.databinding.ActivityRentalOrderDetailBinding;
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

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 租赁订单详情
 */
public class RentalOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityRentalOrderDetailBinding binding;
    private static final String TAG = "RentalOrderDetailActivity";
    //价格明细集合
    private ArrayList<OderDetailBean.OrderItemsBean> feeList = new ArrayList<>();

    private List<OderDetailBean> orderList = new ArrayList<>();
    /**
     * Receives the grouped renewal records from getRentalContinueList; it is created in initView,
     * before any request can answer.
     */
    private OrderDetailOneAdapter adapter;
    /**
     * Renewal records in the order produced by the sort in getRentalContinueList;
     * getFeeListContinueLast treats the last entry as the latest record. The list is cleared
     * before each reload.
     */
    private List<RentalContinueRecordBean> rentalRecordList = new ArrayList<>();
    /**
     * Request code for the payment and settlement screens; onActivityResult closes this page when
     * one of them reports a successful payment.
     */
    private static final int FINFIACTIVITY = 2011;
    /**
     * First rental goods record matched by getGoodsRental. It stays null until that request finds
     * a match, and it is passed to the renewal screen as it is.
     */
    private RentalItemBean goodsDetails;
    /**
     * Installment fee SKU id taken from the lease record item whose class code equals phaseCode;
     * renewal uses it when there are no renewal records.
     */
    private String phaseSkuId;
    /**
     * Order passed under the "data" extra. It must be present, because setContentView reads it at
     * once. getFeeDetail later overwrites its dates, states, amount and plate with server values.
     */
    private RentalOrderBean orderBean;
    /**
     * Set only by a successful getStoreDetail; the renewal click reads it right after that
     * callback reports success.
     */
    private NetPointBean storeBean;
    /**
     * Car user id from the lease record, forwarded to the renewal screen.
     */
    private String carUserId;
    private OderDetailBean.OrderItemsBean phaseBean;
    /**
     * Result code returned to the caller after a successful cancellation.
     */
    private static final int CANCELCODE = 1900;
    // 页面状态：0待确认 1待取车 2租赁中 3已完成 4已取消
    private int stateForApp = -1;

    /**
     * Counts finished initial requests; reaching 3 dismisses the loading dialog and resets the
     * count to 0.
     */
    private AtomicInteger reportCount = new AtomicInteger();
    /**
     * Separate counter for the requests rerun by a refresh event, so their reports do not mix with
     * the initial count.
     */
    private AtomicInteger reportSecondCount = new AtomicInteger();

    // 分期费用的商品分类码，优先取本地缓存，否则从Apollo获取
    private String phaseCode = "036001";
    private boolean hasPayOrder = true;

    /**
     * Builds the page and starts loading. The order matters: initView, initListener and
     * initOrderState all read orderBean and the binding, and updatePayBtn reads stateForApp, which
     * initOrderState must set before any bill response arrives.
     */
    @Override
    protected void setContentView() {
        // Colours the status bar with the page blue and uses light icons over it.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 1f)
                .statusBarColor(R.color.color_008CF5)
                .init();

        binding = ActivityRentalOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Top padding equal to the status bar height makes the content start below the bar.
        binding.getRoot().setPadding(0, getStatusBarHeight(), 0, 0);
        // Registered here and unregistered in onDestroy; onEvent refreshes depend on it.
        EventBus.getDefault().register(this);

        // A missing extra makes the next line throw, so the launching screen must pass the order.
        orderBean = (RentalOrderBean) getIntent().getSerializableExtra("data");
        GlobalKt.log(TAG, "详情=" + orderBean.toString());
        initView();
        initListener();
        initOrderState();

        // 三个请求都回调后关闭加载框
        showProgressDialog();
        getRentBillDetail(reportLsn);
        // The two configuration queries are not given the counter, so the dialog closes without
        // waiting for them. When phaseCode is cached, it is set synchronously here, before
        // getFeeDetail's response can use it.
        QueryApolloSettingsStages();
        QueryApolloRentalSkuTypeCode();
        getFeeDetail(reportLsn);
        getRentalContinueList(reportLsn);
    }

    /**
     * Sets up the renewal list and the header. The bottom bar starts hidden and is shown only by
     * updatePayBtn once the bill detail answers.
     */
    private void initView() {
        binding.rvOne.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderDetailOneAdapter(this);
        binding.rvOne.setAdapter(adapter);

        initHeadViewId();
        binding.llBottom.setVisibility(View.GONE);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvRelet.setOnClickListener(this);
        binding.tvPayment.setOnClickListener(this);
        binding.tvSettlement.setOnClickListener(this);
        binding.foot.tvLookAccDetails.setOnClickListener(this);
    }

    /**
     * Pickup and return store both show the order's provider name.
     */
    private void initHeadViewId() {
        binding.head.tvOrderNum.setText(orderBean.getLeaseNumber());
        binding.head.tvGoodsName.setText(orderBean.getTruckName());
        binding.head.tvGetStoreName.setText(orderBean.getProviderName());
        binding.head.tvRepayStoreName.setText(orderBean.getProviderName());
    }

    /**
     * Resets every action button and footer hint, then derives stateForApp from deliverState and
     * orderState and shows the buttons for that stage. Example: deliverState 10 with orderState 2
     * gives stage 1, which shows payment and cancel; deliverState 9999 with orderState 7 gives
     * stage 2 and shows settlement. A null deliverState, or a combination that matches no branch,
     * leaves stage -1, so no state text and no action button are set.
     */
    private void initOrderState() {
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvPayment.setVisibility(View.GONE);
        binding.tvSettlement.setVisibility(View.GONE);
        binding.tvRelet.setVisibility(View.GONE);
        binding.foot.llLookAccDetails.setVisibility(View.GONE);
        // 默认费用提示
        binding.foot.llCostHint.setVisibility(View.VISIBLE);
        binding.foot.tvCostHint.setText("* 当前费用总计已包含押金\n   还车后可退");

        GlobalKt.log(TAG, "orderBean=" + orderBean.getDeliverState() + "=getOrderState=" + orderBean.getOrderState());
        // deliverState is a boxed value; the null check guards the unboxing comparisons below.
        if (orderBean.getDeliverState() != null) {
            if (orderBean.getDeliverState() == 10) {
                if (orderBean.getOrderState() == 4 || orderBean.getOrderState() == 5) {
                    stateForApp = 4;
                } else
                if (orderBean.getOrderState() == 2) {
                    stateForApp = 1;
                } else
                if (orderBean.getOrderState() == 0 || orderBean.getOrderState() == 1) {
                    stateForApp = 0;
                }
            } else
            if (orderBean.getDeliverState() == 20) {
                if (orderBean.getOrderState() == 2) {
                    stateForApp = 2;
                }
            } else
            if (orderBean.getDeliverState() > 9990) {
                if (orderBean.getOrderState() == 2) {
                    stateForApp = 2;
                } else
                if (orderBean.getOrderState() == 3 || orderBean.getOrderState() == 6) {
                    stateForApp = 3;
                } else
                if (orderBean.getOrderState() == 7) {
                    stateForApp = 2;
                }
            }
        }

        // When Judge.p rejects the plate, deliverState 10 leaves the field empty and any other
        // state shows the not-yet-registered text.
        String plateNumber = orderBean.getPlateNumber();
        String truckPlate = "";
        if (orderBean.getDeliverState() != null && orderBean.getDeliverState() == 10) {
            if (Judge.p(plateNumber)) {
                truckPlate = orderBean.getPlateNumber();
            } else {
                truckPlate = "";
            }
        } else {
            if (Judge.p(plateNumber)) {
                truckPlate = orderBean.getPlateNumber();
            } else {
                truckPlate = "暂未上牌";
            }
        }
        binding.head.tvGoodsLicense.setText(truckPlate);

        GlobalKt.log(TAG, "orderBean=stateForApp=" + stateForApp);
        if (stateForApp == 0) {
            binding.head.tvOrderState.setText("待确认");
            binding.head.tvOrderState.setTextColor(getActivity().getResources().getColor(R.color.color_858C99));

            // The amount is rounded to two decimals from its string form; the pending stage shows
            // it with the deposit hint and a cancel button.
            binding.foot.tvTotalFee.setText("¥ " + BigDecimalUtils.round(orderBean.getLeaseMoney() + "", 2));
            binding.foot.llCostHint.setVisibility(View.VISIBLE);
            binding.foot.tvTotalFeeHint.setText("费用总计");
            binding.tvCancel.setVisibility(View.VISIBLE);
        } else if (stateForApp == 1) {
            binding.head.tvOrderState.setText("待取车");
            binding.head.tvOrderState.setTextColor(getActivity().getResources().getColor(R.color.color_008CF5));

            binding.foot.tvTotalFee.setText("¥ " + BigDecimalUtils.round(orderBean.getLeaseMoney() + "", 2));
            binding.foot.llLookAccDetails.setVisibility(View.VISIBLE);
            binding.foot.tvTotalFeeHint.setText("费用总计");
            binding.tvPayment.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(View.VISIBLE);
        } else if (stateForApp == 2) {
            binding.head.tvOrderState.setText("租赁中");
            binding.head.tvOrderState.setTextColor(getActivity().getResources().getColor(R.color.color_008CF5));

            binding.foot.tvTotalFee.setText("¥ " + BigDecimalUtils.round(orderBean.getLeaseMoney() + "", 2));
            binding.foot.llLookAccDetails.setVisibility(View.VISIBLE);
            binding.foot.tvTotalFeeHint.setText("费用总计");
            // Stage 2 splits by delivery. deliverState 20 allows payment and renewal, 9999 with
            // orderState 2 shows payment alone, and orderState 7 shows settlement.
            if (orderBean.getDeliverState() == 20) {
                binding.tvPayment.setVisibility(View.VISIBLE);
                binding.tvRelet.setVisibility(View.VISIBLE);
            } else if (orderBean.getDeliverState() == 9999 && orderBean.getOrderState() == 2) {
                binding.tvPayment.setVisibility(View.VISIBLE);
                // Removing the left margin lets the single payment button line up at the start of
                // the bar when renewal is hidden.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tvPayment.getLayoutParams();
                params.leftMargin = 0;
                binding.tvPayment.setLayoutParams(params);
            } else if (orderBean.getOrderState() == 7) {
                binding.tvSettlement.setVisibility(View.VISIBLE);
            }
        } else if (stateForApp == 3) {
            binding.head.tvOrderState.setText("已完成");
            binding.head.tvOrderState.setTextColor(getActivity().getResources().getColor(R.color.color_858C99));

            // Completed orders show no amount here; the hint points to the bill page for the final
            // figure.
            binding.foot.tvTotalFee.setText("");
            binding.foot.tvCostHint.setText("* 当前费用总计已包含押金\n   最终订单实付以账单页面为准");
            binding.foot.llLookAccDetails.setVisibility(View.VISIBLE);
            binding.foot.tvTotalFeeHint.setText("费用总计");
        } else if (stateForApp == 4) {
            binding.head.tvOrderState.setText("已取消");
            binding.head.tvOrderState.setTextColor(getActivity().getResources().getColor(R.color.color_858C99));

            binding.foot.tvTotalFee.setText("¥ " + BigDecimalUtils.round(orderBean.getLeaseMoney() + "", 2));
            binding.foot.tvCostHint.setVisibility(View.GONE);
            binding.foot.llLookAccDetails.setVisibility(View.VISIBLE);
            binding.foot.tvTotalFeeHint.setText("费用总计");
        }
    }

    /**
     * Each of getRentBillDetail (through updatePayBtn), getFeeDetail and getRentalContinueList
     * calls this once, on success or on error. The third call closes the dialog shown in
     * setContentView and resets the counter. The success flag is not used.
     */
    private ResultListener reportLsn = new ResultListener() {
        @Override
        public void onResult(boolean success) {
            reportCount.incrementAndGet();
            GlobalKt.log(TAG, "[reportLsn] " + reportCount.get());
            if (reportCount.get() == 3) {
                reportCount.set(0);
                dismissProgressDialog();
            }
        }
    };

    // 获取分期码 Apollo
    private void QueryApolloSettingsStages() {
        // A cached code wins, and no request is made. Otherwise the response body itself becomes
        // phaseCode and is cached under the same key; an empty response keeps the default.
        String phaseCoda = SharePreferenceUtils.getString(this, "phaseCode");
        if (Judge.p(phaseCoda)) {
            phaseCode = phaseCoda;
            return;
        }
        String url = "https://api-gw.example/api/v1/QueryApolloSettings?spaceName=SKUType&key=InstallmentSkuClassCode";
        try {
            Http.httpGet(url, null, 0, TAG + " Apollo获取分期code", this, 0, new HttpCallback() {
                @Override
                public void onResponse(String response, int id) throws JSONException {
                    super.onResponse(response, id);
                    if (Judge.p(response)) {
                        phaseCode = response;
                        SharePreferenceUtils.setString(RentalOrderDetailActivity.this, "phaseCode", phaseCode);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the rental goods type code on every opening and stores the raw response under
     * RentalSkuTypeCodeApollo; nothing in this class reads it back.
     */
    private void QueryApolloRentalSkuTypeCode() {
        String url = "https://api-gw.example/api/v1/QueryApolloSettings?spaceName=SKUType&key=CarTypeCode";
        try {
            Http.httpGet(url, null, 0, TAG + " 获取配置租赁商品type", this, 0, new HttpCallback() {
                @Override
                public void onResponse(String response, int id) throws JSONException {
                    super.onResponse(response, id);
                    if (Judge.p(response)) {
                        SharePreferenceUtils.setString(RentalOrderDetailActivity.this, "RentalSkuTypeCodeApollo",
                                response);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has the final say on the bottom bar: stages 0, 1 and 2 show it, and any other stage hides
     * it. hasNoPay decides the payment button for stage 1, and for stage 2 with deliverState 20 or
     * with 9999 and orderState 2. In the 9999 case with nothing to pay, the whole bar is hidden,
     * because payment is the only button initOrderState shows there. It reports to the counter
     * exactly once.
     */
    private void updatePayBtn(boolean hasNoPay, ResultListener reportLsn) {
        GlobalKt.log(TAG, "详情=orderHasNoPay=" + hasNoPay);
        if (stateForApp == 0) {
            binding.llBottom.setVisibility(View.VISIBLE);
        } else if (stateForApp == 1) {
            binding.llBottom.setVisibility(View.VISIBLE);
            if (hasNoPay) {
                binding.tvPayment.setVisibility(View.VISIBLE);
            } else {
                binding.tvPayment.setVisibility(View.GONE);
            }
        } else if (stateForApp == 2) {
            binding.llBottom.setVisibility(View.VISIBLE);
            if (orderBean.getDeliverState() == 20) {
                if (hasNoPay) {
                    binding.tvPayment.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPayment.setVisibility(View.GONE);
                }
            } else if (orderBean.getDeliverState() == 9999 && orderBean.getOrderState() == 2) {
                if (hasNoPay) {
                    binding.tvPayment.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tvPayment.getLayoutParams();
                    params.leftMargin = 0;
                    binding.tvPayment.setLayoutParams(params);
                } else {
                    binding.tvPayment.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.GONE);
                }
            }
        } else {
            binding.llBottom.setVisibility(View.GONE);
        }
        reportLsn.onResult(true);
    }

    /**
     * 账单详情，存在待支付的账单时显示付款按钮
     */
    private void getRentBillDetail(ResultListener reportLsn) {
        JSONObject params = new JSONObject();
        try {
            params.put("rentRecordId", orderBean.getId());
            params.put("CustId", orderBean.getCustId());
            params.put("ProviderId", orderBean.getParentProviderId());
            String msg = " 账单详情";
            String url = "https://api-gw.example/api/v1/finance/bill/rentBillDetail";
            // Both callbacks return early once the activity is destroyed, so no view is touched
            // after that.
            Http.httpGet(url, params, 0, msg, this, 0, new HttpCallback() {
                @Override
                public void onError(String msg, String code, int id) {
                    super.onError(msg, code, id);
                    if (isDestroyed()) {
                        return;
                    }
                    // An error counts as payable, so the payment button stays available.
                    updatePayBtn(true, reportLsn);
                }

                @Override
                public void onResponse(String response, int id) throws JSONException {
                    super.onResponse(response, id);
                    if (isDestroyed()) {
                        return;
                    }
                    // canPay turns true at the first bill with businessType 10 or 11, billType 1
                    // and payState 1 or 2. For example, a bill of businessType 10 and billType 1
                    // with payState 2 shows the button. An empty body or an empty bill list leaves
                    // it false and hides the button in the stages that check it.
                    boolean canPay = false;
                    if (Judge.p(response)) {
                        RecordDetailBean recordDetailBean = new Gson().fromJson(response, RecordDetailBean.class);
                        List<RecordDetailBean.BillsBean> billsBeans = recordDetailBean.getBills();
                        if (Judge.p(billsBeans) && billsBeans.size() > 0) {
                            for (int i = 0; i < billsBeans.size(); i++) {
                                RecordDetailBean.BillsBean bean = billsBeans.get(i);
                                if (bean.getBusinessType() == 10 || bean.getBusinessType() == 11) {
                                    if (bean.getBillType() == 1 && (bean.getPayState() == 1 || bean.getPayState() == 2)) {
                                        canPay = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    updatePayBtn(canPay, reportLsn);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            updatePayBtn(true, reportLsn);
        }

    }

    /**
     * 查看租赁记录
     */
    private void getFeeDetail(ResultListener reportLsn) {
        // feeList is rebuilt on every call, so a refresh does not duplicate entries.
        if (feeList != null) {
            feeList.clear();
        }
        String msg = " 查看租赁记录";
        JSONObject json = new JSONObject();
        try {
            json.put("id", orderBean.getId());
            json.put("orderId", orderBean.getOriginalOrderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Lease record request. It counts toward the loading counter on error and after any
        // response, including one that fails to parse.
        Http.httpGet("https://api-gw.example/api/v1/mallcustorder/GetLeaseRecord", json, TAG + msg, mActivity, new HttpCallback() {
            @Override
            public void onError(String msg, String code, int id) {
                reportLsn.onResult(true);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Copies the server's dates, states, amount and plate onto orderBean so later
                    // clicks read current values. stateForApp and the buttons set by
                    // initOrderState are not recomputed from them.
                    OderDetailBean bena = JsonUtil.json2Bean(response, OderDetailBean.class);
                    List<OderDetailBean.OrderItemsBean> orderItems = bena.getOrderItems();
                    carUserId = bena.getLeaseRecord().getCarUserId();
                    orderBean.setPlanLeaseBeginAt(bena.getLeaseRecord().getPlanLeaseBeginAt());
                    orderBean.setPlanLeaseEndAt(bena.getLeaseRecord().getPlanLeaseEndAt());
                    orderBean.setDeliverState(bena.getLeaseRecord().getDeliverState());
                    orderBean.setOrderState(bena.getLeaseRecord().getOrderState());
                    orderBean.setLeaseMoney(bena.getLeaseRecord().getLeaseMoney());
                    orderBean.setPlateNumber(bena.getLeaseRecord().getPlateNumber());

                    String leaseUnit = "month";
                    String rentalSkuId = "";
                    String skuId = "";
                    // Sorts each order item. Class 001017 is the car, and the item matching
                    // phaseCode is the installment fee; both are kept out of feeList. Every other
                    // item goes into feeList, including a 035005 service item whose SKU id is also
                    // remembered.
                    for (OderDetailBean.OrderItemsBean bean : orderItems) {
                        if ("001017".equals(bean.getSkuClassCode())) {
                            bean.getDeposit();
                            bean.getSkuPrice();
                            // The total comes from the lease record's lease money, not from the
                            // car item's own price.
                            binding.foot.tvTotalFee.setText("¥ " + BigDecimalUtils.round(bena.getLeaseRecord().getLeaseMoney() + "", 2));
                            String sku = bean.getSkuJson();
                            bean.getSkuMeasure();

                            GlobalKt.log(TAG, "图片=" + bean.getUrl());
                            // The car image from the order item shows first; getGoodsRental may
                            // later replace it with the goods main picture.
                            GlideUtils.showImageCircle2CacheHolder(getActivity(), bean.getUrl(), binding.head.ivHead,
                                    R.mipmap.ic_car_default,
                                    R.mipmap.ic_car_default);

                            // SkuSpec is a JSON array stored as a string, and the first element's
                            // valueName becomes the lease unit. Example: SkuSpec
                            // "[{\"valueName\":\"day\"}]" yields "day". With no SkuJson or no
                            // SkuSpec, the unit stays "month".
                            if (!StringUtil.isEmpty(sku)) {
                                JSONObject skuJson = new JSONObject(sku);
                                String skuSpec = skuJson.getString("SkuSpec");
                                if (!StringUtil.isEmpty(skuSpec)) {
                                    JSONArray arr = new JSONArray(skuSpec);
                                    JSONObject objUnit = (JSONObject) arr.get(0);
                                    leaseUnit = objUnit.optString("valueName");
                                }
                            }
                            rentalSkuId = bean.getSkuId();
                            continue;
                        }
                        if (phaseCode.equals(bean.getSkuClassCode())) {
                            phaseSkuId = bean.getSkuId();
                            continue;
                        }
                        if (TextUtils.equals("035005", bean.getSkuClassCode())) {
                            skuId = bean.getSkuId();
                        }
                        feeList.add(bean);
                    }
                    GlobalKt.log(TAG, "其他费用=" + rentalSkuId);
                    // Chained after the lease record because it needs the car SKU, the service SKU
                    // and the lease unit found above. Its result is not counted, and an exception
                    // earlier in the loop skips it.
                    getGoodsRental(rentalSkuId, skuId, leaseUnit);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                reportLsn.onResult(true);
            }
        });
    }


    /**
     * 查询租赁商品，取第一条作为续租所用的商品信息并显示其主图
     */
    private void getGoodsRental(String rentalSkuId, String skuId, String leaseunit) {
        // The filter is an AND of five equality rules: lease unit, rental business type 4, the
        // parent provider, the car SKU and the service SKU. When there is no 035005 item, the
        // empty skuId is still sent as a rule value.
        JSONObject json = new JSONObject();
        try {
            JSONObject filterData = new JSONObject();
            filterData.put("op", "and");

            JSONArray rules = new JSONArray();

            JSONObject leaseUnitRule = new JSONObject();
            leaseUnitRule.put("field", "leaseUnit");
            leaseUnitRule.put("op", "eq");
            leaseUnitRule.put("data", leaseunit);

            JSONObject businessTypeRule = new JSONObject();
            businessTypeRule.put("field", "rentalBusinessType");
            businessTypeRule.put("op", "eq");
            businessTypeRule.put("data", 4);

            JSONObject providerRule = new JSONObject();
            providerRule.put("field", "providerId");
            providerRule.put("op", "eq");
            // 商家id
            providerRule.put("data", orderBean.getParentProviderId());

            JSONObject skuRule = new JSONObject();
            skuRule.put("field", "skuId");
            skuRule.put("op", "eq");
            // 车辆sku
            skuRule.put("data", rentalSkuId);

            JSONObject rentalSkuRule = new JSONObject();
            rentalSkuRule.put("field", "rentalSkuId");
            rentalSkuRule.put("op", "eq");
            // 服务sku
            rentalSkuRule.put("data", skuId);
            rules.put(leaseUnitRule);
            rules.put(businessTypeRule);
            rules.put(providerRule);
            rules.put(skuRule);
            rules.put(rentalSkuRule);

            filterData.put("rules", rules);
            json.put("filter", filterData);
            // Asks for one page of one record without a total count, since only the first match is
            // used.
            json.put("pageIndex", 1);
            json.put("pageSize", 1);
            json.put("hascountResult", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String servMsg = " 租赁商品列表-只请求一个";
        String servUrl = "https://api-gw.example/api/v1/goods/GoodsSKUForCar/QueryForRentalForMobile";
        Http.httpPostString(servUrl, json, 0, TAG + servMsg, mActivity, 0, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    if (Judge.p(response)) {
                        // Matches are read from the "data" field of the response. With none,
                        // goodsDetails keeps its previous value and the image set by getFeeDetail
                        // stays.
                        List<RentalItemBean> list = JsonUtil.getJsonList(response, RentalItemBean.class, "data");
                        if (Judge.p(list) && list.size() > 0) {
                            goodsDetails = list.get(0);
                            GlobalKt.log(TAG, "图片=" + goodsDetails.getRentalMainPicture());
                            GlideUtils.showImageCircle2CacheHolder(getActivity(), StringUtil.ifEmp(goodsDetails.getRentalMainPicture()),
                                    binding.head.ivHead,
                                    R.mipmap.ic_car_default,
                                    R.mipmap.ic_car_default);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 查看续租记录，按创建时间排序后按费用类型分组
     */
    private void getRentalContinueList(ResultListener reportLsn) {
        // Cleared first so a refresh replaces the records instead of appending to them.
        if (rentalRecordList != null) {
            rentalRecordList.clear();
        }
        String msg = " 查看续租记录";
        JSONObject json = new JSONObject();
        try {
            json.put("id", orderBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Counts toward the loading counter on error and after any response, parsed or not.
        Http.httpGet("https://api-gw.example/api/v1/mallcustorder/LeaseOrderAndDetailQueryForProvider", json, TAG + msg, mActivity, new HttpCallback() {
            @Override
            public void onError(String msg, String code, int id) {
                reportLsn.onResult(true);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    List<RentalContinueRecordBean> recordBeans =
                            JsonUtil.getJsonList(response, RentalContinueRecordBean.class, "data");
                    if (Judge.p(recordBeans)) {
                        // Records are sorted on createdAt before grouping; getFeeListContinueLast
                        // reads the last entry of this order as the latest renewal.
                        rentalRecordList.addAll(AKt.sortBy(recordBeans, bean -> bean.getCreatedAt()));
                        for (RentalContinueRecordBean bean : rentalRecordList) {
                            // groupByMode also removes the installment item from this record's
                            // providerDetails and stores it on the record; getFeeListContinueLast
                            // relies on that.
                            List<RentalContinueRecordBean.TwoListBean> twoListBeans = groupByMode(bean, bean.getProviderDetails());
                            List<PayWayListBean> payWayList = bean.getPayWayList();
                            for (PayWayListBean payWayListBean : payWayList) {
                                // Each payment way with itemType 2 adds its own discount group
                                // holding one coupon-deduction line priced at its dataValues, so
                                // two such entries give two groups.
                                if (payWayListBean.getItemType() == 2) {
                                    RentalContinueRecordBean.TwoListBean twoListBean
                                            = new RentalContinueRecordBean.TwoListBean();
                                    twoListBean.setTitle("优惠费用");
                                    List<ProviderDetailsBean> threeListBeans = new ArrayList<>();
                                    ProviderDetailsBean itemsBean = new ProviderDetailsBean();
                                    itemsBean.setSkuName("优惠券抵扣");
                                    itemsBean.setSkuPrice(payWayListBean.getDataValues());
                                    itemsBean.setSkuPrice(payWayListBean.getDataValues());
                                    threeListBeans.add(itemsBean);
                                    twoListBean.setThreeList(threeListBeans);
                                    twoListBeans.add(twoListBean);
                                }
                            }

                            bean.setTwoList(twoListBeans);
                        }
                        GlobalKt.log(TAG, "账单：" + rentalRecordList.toString());
                        // The adapter is updated only when Judge.p accepts the parsed list;
                        // otherwise the list shown stays as it was.
                        adapter.setDatas(rentalRecordList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                reportLsn.onResult(true);
            }
        });
    }

    /**
     * 按分类码把费用分为车辆、氢罐、增值三组；分期费用单独取出存入 bean 并从列表中移除
     */
    public static List<RentalContinueRecordBean.TwoListBean> groupByMode(RentalContinueRecordBean bean,
                                                                         List<ProviderDetailsBean> providerDetails) {
        // The group titles double as map keys and become the headings shown in the list.
        String vehicle = "车辆费用";
        String value = "增值费用";
        String huoguan = "氢罐费用";
        String phaseKey;

        Map<String, List<ProviderDetailsBean>> map = new HashMap<>();
        // 反向进行
        for (int i = providerDetails.size() - 1; i >= 0; i--) {
            // Walking backwards means removing index i leaves the indexes still to visit
            // unchanged. As a result, appended items end up in reverse input order, while 001017
            // and 001016002 items are pushed to the front. Example: [A 035001, B 001017, C 035002]
            // adds C, then puts B in front, then appends A, giving [B, C, A].
            ProviderDetailsBean itemsBean = providerDetails.get(i);
            String skuClassCode = itemsBean.getSkuClassCode();
            // Prefix order matters: a class code is tested for the vehicle prefixes first, then
            // the hydrogen tank prefixes, then installment, and anything else is value-added.
            if (skuClassCode.startsWith("001017") || skuClassCode.startsWith("035")) {
                phaseKey = vehicle;
            }
            else if (skuClassCode.startsWith("001016002") || skuClassCode.startsWith("040004")) {
                phaseKey = huoguan;
            }
            else {
                // The installment item gets no group. It is stored on the record and removed from
                // the caller's list itself, so callers see providerDetails shrink. With several
                // such items, the last one visited, which is the earliest in the list, is kept.
                if (skuClassCode.startsWith("036001")) {
                    bean.setInstallmentBean(itemsBean);
                    providerDetails.remove(i);
                    continue;
                } else {
                    phaseKey = value;
                }
            }

            // Front or back placement is the same whether the group exists yet or not; only the
            // new-group branch registers the list in the map.
            if (map.containsKey(phaseKey)) {
                List<ProviderDetailsBean> itemLists = map.get(phaseKey);
                // 车辆费用 => 001017 置顶
                if (skuClassCode.startsWith("001017")) {
                    itemLists.add(0, itemsBean);
                }
                // 氢罐费用 => 001016002 置顶
                else if (skuClassCode.startsWith("001016002")) {
                    itemLists.add(0, itemsBean);
                }
                else {
                    itemLists.add(itemsBean);
                }
            } else {
                List<ProviderDetailsBean> itemLists = new ArrayList<>();
                // 车辆费用 => 001017 置顶
                if (skuClassCode.startsWith("001017")) {
                    itemLists.add(0, itemsBean);
                }
                // 氢罐费用 => 001016002 置顶
                else if (skuClassCode.startsWith("001016002")) {
                    itemLists.add(0, itemsBean);
                }
                else {
                    itemLists.add(itemsBean);
                }
                map.put(phaseKey, itemLists);
            }
        }

        // Groups come out in HashMap iteration order, which does not follow insertion, so the
        // vehicle, tank and value-added groups have no fixed sequence. A group appears only when
        // it holds at least one item.
        List<RentalContinueRecordBean.TwoListBean> twoListBeans = new ArrayList<>();
        for (Map.Entry<String, List<ProviderDetailsBean>> entry : map.entrySet()) {
            RentalContinueRecordBean.TwoListBean twoListBean = new RentalContinueRecordBean.TwoListBean();
            List<ProviderDetailsBean> listBeans = entry.getValue();

            String title = entry.getKey();
            twoListBean.setTitle(title);
            twoListBean.setThreeList(listBeans);
            twoListBeans.add(twoListBean);
        }
        return twoListBeans;
    }

    /**
     * Payment and settlement open the order payment screen for a result, while the bill button
     * opens it without one.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                // 取消
                InfoDialog infoDialog = new InfoDialog(this);
                // cancelOrder runs only from the callback passed to the dialog, after the user
                // confirms.
                infoDialog.show("是否取消该订单？", "", "返回", "取消订单", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        cancelOrder();
                        return null;
                    }
                }, null);
                break;
            case R.id.tv_relet:
                // 续租：先获取门店详情，再进入续租日期选择
                showProgressDialog();
                // The store must be loaded first because the renewal screen needs its depart ids
                // and name. On failure, the dialog closes and nothing opens.
                getStoreDetail(new ResultListener() {
                    @Override
                    public void onResult(boolean success) {
                        dismissProgressDialog();
                        if (success) {
                            RentalCalendarBean bean = new RentalCalendarBean();
                            try {

                                // Plan dates are parsed with sdf3 after the 'T' separator is
                                // replaced by a space, then split into date and time strings with
                                // sdf and sdf7. A parse failure is only printed, and the renewal
                                // screen still opens with whatever fields were already set.
                                String startTime = orderBean.getPlanLeaseBeginAt();
                                Date startDate = GlobalKt.getSdf3().parse(startTime.replace("T", " "));
                                bean.setStartDate(GlobalKt.getSdf().format(startDate));
                                bean.setStartTime(GlobalKt.getSdf7().format(startDate));

                                String endTime = orderBean.getPlanLeaseEndAt();
                                Date endDate = GlobalKt.getSdf3().parse(endTime.replace("T", " "));
                                bean.setEndDate(GlobalKt.getSdf().format(endDate));
                                bean.setEndTime(GlobalKt.getSdf7().format(endDate));

                                int dayCount = (int) DateUtil.calculationDayCount(orderBean.getPlanLeaseBeginAt(),
                                        orderBean.getPlanLeaseEndAt());
                                bean.setDayCount(dayCount);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            Intent intent = new Intent(RentalOrderDetailActivity.this, RentalDatePickerContinueActivity.class);
                            intent.putExtra("date", bean);
                            intent.putExtra("departId", storeBean.getDepartId());
                            intent.putExtra("departmentId", storeBean.getDepartmentId());
                            // The agent name falls back from the store's short name to its full
                            // name, then to the no-name text, wherever Judge.n flags the previous
                            // choice.
                            intent.putExtra("agentName", Judge.n(storeBean.getStoreShortName()) ?
                                    Judge.n(storeBean.getStoreName()) ? "暂无名称" : storeBean.getStoreName() :
                                    storeBean.getStoreShortName());
                            intent.putExtra("agentId", orderBean.getProviderId());
                            intent.putExtra("carUserId", carUserId);
                            // goodsDetails is whatever getGoodsRental last found, and it is null
                            // if that request has not matched.
                            intent.putExtra("rentalBean", goodsDetails);
                            intent.putExtra("orderBean", orderBean);

                            // Passes the installment skuId of the latest renewal record, or the
                            // phaseSkuId field when there is none.
                            intent.putExtra("phaseSkuId", getFeeListContinueLast(2));
                            startActivity(intent);
                        }
                    }
                });
                break;
            case R.id.tv_payment:
                // 付款：2
                intent = new Intent(RentalOrderDetailActivity.this, OrderPaymentActivity.class);
                intent.putExtra("RentRecordId", orderBean.getId());
                intent.putExtra("ParentProviderId", orderBean.getParentProviderId());
                intent.putExtra("functionName", "付款");
                intent.putExtra("functionState", "2");
                startActivityForResult(intent, FINFIACTIVITY);
                break;
            case R.id.tv_look_acc_details:
                intent = new Intent(RentalOrderDetailActivity.this, OrderPaymentActivity.class);
                intent.putExtra("RentRecordId", orderBean.getId());
                intent.putExtra("ParentProviderId", orderBean.getParentProviderId());
                intent.putExtra("functionName", "账单详情");
                // Bill view state: stage 2 with deliverState 20, or with 9999 and orderState 2,
                // sends "5". Stage 2 with orderState 7 keeps "7" and also reveals the settlement
                // button. Other stage 2 cases send "2". Stage 3 sends "3", stage 4 sends "4", and
                // anything else sends "2". Example: a completed order in stage 3 opens the bill
                // with "3".
                String functionState = "7";
                if (stateForApp == 2) {
                    GlobalKt.log(TAG, "@@1=" + (orderBean.getDeliverState() == 9999));
                    GlobalKt.log(TAG, "@@2=" + (orderBean.getOrderState() == 2));
                    GlobalKt.log(TAG, "@@3=" + (orderBean.getOrderState() == 7));
                    if (orderBean.getDeliverState() == 20) {
                        functionState = "5";
                    } else if (orderBean.getDeliverState() == 9999 && orderBean.getOrderState() == 2) {
                        functionState = "5";
                    } else if (orderBean.getOrderState() == 7) {
                        binding.tvSettlement.setVisibility(View.VISIBLE);
                    } else {
                        functionState = "2";
                    }
                } else if (stateForApp == 3) {
                    functionState = "3";
                } else if (stateForApp == 4) {
                    functionState = "4";
                } else {
                    functionState = "2";
                }

                intent.putExtra("functionState", functionState);
                intent.putExtra("functionName", "账单详情");
                startActivity(intent);
                break;
            case R.id.tv_settlement:
                // 结算：7
                intent = new Intent(RentalOrderDetailActivity.this, OrderPaymentActivity.class);
                intent.putExtra("RentRecordId", orderBean.getId());
                intent.putExtra("ParentProviderId", orderBean.getParentProviderId());
                intent.putExtra("functionState", "7");
                intent.putExtra("functionName", "结算");
                startActivityForResult(intent, FINFIACTIVITY);
                break;
        }
    }

    private void getStoreDetail(ResultListener listener) {
        String url = "https://api-gw.example/api/v2/store/DetailByProviderId";
        String msg = " 门店详情";
        String query = "?zcpProviderId=";
        // The provider id goes in the zcpProviderId query string. An empty body or an error
        // reports false and leaves storeBean unchanged; a non-empty body sets storeBean and
        // reports true.
        Http.httpGet(url + query + orderBean.getProviderId(), null, TAG + msg, this, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) throws JSONException {
                super.onResponse(response, id);
                if (Judge.n(response)) {
                    listener.onResult(false);
                    return;
                }
                storeBean = JsonUtil.json2Bean(response, NetPointBean.class);
                listener.onResult(true);
            }

            @Override
            public void onError(String msg, String code, int id) {
                super.onError(msg, code, id);
                listener.onResult(false);
            }
        });
    }

    /**
     * 从最后一条续租记录（没有时取租赁记录的费用列表）中取费用信息
     *
     * @param type 1-返回其他费用skuId列表的json；其他-返回分期费用的skuId
     */
    private String getFeeListContinueLast(int type) {
        // The source is the last renewal record when any exist, otherwise feeList from the lease
        // record. Type 1 turns every item that is not 001017 and has no related provider order
        // detail id into a skuId-only bean and returns them as JSON. Any other type returns one
        // installment SKU id, or an empty string when none is found.
        List<OderDetailBean.OrderItemsBean> idlist = new ArrayList<>();
        String skuId = "";
        if (Judge.p(rentalRecordList) && rentalRecordList.size() - 1 >= 0) {
            // groupByMode moved the installment item out of providerDetails onto the record.
            ProviderDetailsBean installment = rentalRecordList.get(rentalRecordList.size() - 1).getInstallmentBean();
            // Starts from the installment item stored on the record; the loop below can still
            // replace it with an item whose class code equals the cached phaseCode.
            if (type != 1 && installment != null) {
                skuId = installment.getSkuId();
            }
            List<ProviderDetailsBean> items = rentalRecordList.get(rentalRecordList.size() - 1).getProviderDetails();
            for (ProviderDetailsBean bena : items) {
                if (type == 1) {
                    if (!"001017".equals(bena.getSkuClassCode()) && StringUtil.isEmpty(bena.getRelProviderOrderDetailId())) {
                        OderDetailBean.OrderItemsBean bean = new OderDetailBean.OrderItemsBean();
                        bean.setSkuId(bena.getSkuId());
                        idlist.add(bean);
                    }
                } else {
                    // The phaseCode compared here is read from preferences, not from the field, so
                    // nothing matches when no value has been cached. A match later in the list
                    // wins over an earlier one.
                    if (Judge.p(SharePreferenceUtils.getString(RentalOrderDetailActivity.this, "phaseCode")) &&
                            SharePreferenceUtils.getString(RentalOrderDetailActivity.this, "phaseCode").equals(bena.getSkuClassCode())) {
                        skuId = bena.getSkuId();
                    }
                }
            }
        } else {
            // The installment item is kept out of feeList; getFeeDetail stored its skuId.
            if (type != 1 && phaseSkuId != null) {
                skuId = phaseSkuId;
            }
            for (OderDetailBean.OrderItemsBean bena : feeList) {
                if (type == 1) {
                    if (!"001017".equals(bena.getSkuClassCode()) && StringUtil.isEmpty(bena.getRelProviderOrderDetailId())) {
                        OderDetailBean.OrderItemsBean bean = new OderDetailBean.OrderItemsBean();
                        bean.setSkuId(bena.getSkuId());
                        idlist.add(bean);
                    }
                } else {
                    if (Judge.p(SharePreferenceUtils.getString(RentalOrderDetailActivity.this, "phaseCode")) &&
                            SharePreferenceUtils.getString(RentalOrderDetailActivity.this, "phaseCode").equals(bena.getSkuClassCode())) {
                        skuId = bena.getSkuId();
                    }
                }
            }
        }
        // Type 1 returns the collected list serialized by JsonUtil, even when the list is empty.
        if (type == 1) {
            return JsonUtil.objectToJson(idlist);
        }

        return skuId;
    }

    /**
     * Sends a cancel request for the original order with a fixed order type, reason type, cancel
     * body and channel, and an empty description. onBefore and onAfter wrap the request in the
     * loading dialog.
     */
    private void cancelOrder() {
        String msg = " 取消租赁订单";
        String servUrl = "https://api-gw.example/api/v1/mallcustorder/CancleOrder";
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", orderBean.getOriginalOrderId());
            json.put("orderType", 5);
            json.put("cancelReasonType", "DT9999999793");
            json.put("cancelReasonDescribe", "");
            json.put("cancelBody", 1);
            json.put("workFlowChannelType", 20);
        } catch (JSONException e) {
            // If building the parameters fails, the request still goes out with whatever fields
            // were added.
            e.printStackTrace();
        }
        Http.httpGet(servUrl, json, TAG + msg, mActivity, new HttpCallback() {
            @Override
            public void onBefore(int id) {
                showProgressDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg, String code, int id) {
                // Errors go only to the base callback; the page stays open and unchanged.
                super.onError(msg, code, id);
                if (isDestroyed()) {
                    return;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestroyed()) {
                    return;
                }
                try {
                    // On success, a toast is shown, CANCELCODE is returned to the caller and the
                    // page closes.
                    ToastUtils.showToasts("取消成功");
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
        // Only a RESULT_OK answer from the payment or settlement screen with paySuccess 1 closes
        // this page; the returned intent is expected to carry extras.
        if (requestCode == FINFIACTIVITY && resultCode == RESULT_OK) {
            if (data.getExtras().getInt("paySuccess") == 1) {
                finish();
            }
        }
    }

    /**
     * Runs on the main thread when a RefreshOrderDetailEvent is posted. It reloads the bills, the
     * lease record and the renewal records, but not the configuration settings. No dialog is shown
     * here, yet reportSecondLsn calls dismissProgressDialog after the third report.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshOrderDetailEvent event) {
        getRentBillDetail(reportSecondLsn);
        getFeeDetail(reportSecondLsn);
        getRentalContinueList(reportSecondLsn);
    }

    // 收到刷新事件后重新请求时使用的计数回调
    private ResultListener reportSecondLsn = new ResultListener() {
        @Override
        public void onResult(boolean success) {
            // Follows the same count-to-three rule as reportLsn, and the reset makes a later
            // refresh start from zero.
            reportSecondCount.incrementAndGet();
            GlobalKt.log(TAG, "[reportLsn] " + reportSecondCount.get());
            if (reportSecondCount.get() == 3) {
                reportSecondCount.set(0);
                dismissProgressDialog();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in setContentView so events stop reaching a
        // destroyed page.
        EventBus.getDefault().unregister(this);
    }
}
