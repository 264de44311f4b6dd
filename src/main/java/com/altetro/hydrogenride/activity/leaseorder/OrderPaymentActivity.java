/*
 * Loads every bill of one rental record from the finance service and shows them in rent, deposit
 * and settlement sections. It preselects the bills to pay and starts a WeChat or Alipay payment.
 * Control runs from setContentView through initData, the bill request, visitEmptyLayout/layoutHide
 * (where the rent and deposit adapters are built), updateMoneyUI, then handleListGroup,
 * updateListUI and calculationPayTotal. billPayList is the one shared selection: the adapter
 * clicks, the default preselection, the total and the payment request all read or change it. A
 * payment ends either in the Alipay result handler or in a FinishWxPayEvent from EventBus. Both
 * set RESULT_OK and finish after a one-second delay.
 */
package com.altetro.hydrogenride.activity.leaseorder;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.leaseorder.DepositPaymentAdapter;
import com.altetro.hydrogenride.adapter.leaseorder.OrderAccAdapter;
import com.altetro.hydrogenride.adapter.leaseorder.OrderPaymentAdapter;
import com.altetro.hydrogenride.adapter.leaseorder.SettlementAccAdapter;
import com.altetro.hydrogenride.alipay.PayResult;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.leaseorder.FinishWxPayEvent;
import com.altetro.hydrogenride.bean.leaseorder.PayTypeBean;
import com.altetro.hydrogenride.bean.leaseorder.RecordDetailBean;
import com.altetro.hydrogenride.bean.leaseorder.WeChatPayOrderInfo;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.databinding.ActivityOrderPaymentBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.BigDecimalUtils;
import com.altetro.hydrogenride.utils.CommonUtil;
import com.altetro.hydrogenride.utils.DisplayUtil;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.view.PayMentPopWindow;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订账单 || 付款
 * 入参 RentRecordId、ParentProviderId、functionName、functionState
 */
public class OrderPaymentActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Used as the log tag and as a prefix of the labels passed to the Http helper.
     */
    private static final String TAG = OrderPaymentActivity.class.getSimpleName();

    private ActivityOrderPaymentBinding binding;
    private String rentRecordId;
    private String providerId;  //当前订单的运营商ID
    private String functionName;
    private String functionState; //服务的状态
    /**
     * Built in layoutHide, not in initData, so it stays null until the first bill response has
     * been handled.
     */
    private OrderPaymentAdapter orderPaymentAdpter;
    private DepositPaymentAdapter depositPaymentAdapter;
    private SettlementAccAdapter settlementAccAdapter;
    /**
     * Rent bills grouped by orderId, one inner list per group. Each inner list is non-empty,
     * because a group is only created together with its first bill. The rent adapter holds this
     * same instance, so it is cleared and refilled in place.
     */
    List<List<RecordDetailBean.BillsBean>> allRentbills = new ArrayList<>();
    /**
     * Backing list of the deposit adapter. It is changed only by clear and addAll, so the adapter
     * keeps seeing the same instance.
     */
    List<RecordDetailBean.BillsBean> allDepositbills = new ArrayList<>();
    /**
     * Stays null unless initData created it (states 7 and 3) or a response carried billDetails.
     * When it is created lazily, no settlement adapter exists.
     */
    List<RecordDetailBean.BillDetailsBean> allSettlementbills;
    /**
     * True only in the bill-detail mode set by layoutHide. The adapters use it, and so does the
     * settlement checkbox logic.
     */
    private boolean onlyLook; //仅仅是查看   不需要处理

    /**
     * Bills currently counted toward the payment. The adapters' click callbacks, the preselection
     * in getRentBillDetail and updateListUI, calculationPayTotal and PostPay all share it.
     */
    List<RecordDetailBean.BillsBean> billPayList = new ArrayList<>(); //付款或订账单集合

    /**
     * Captured once in initData. Overdue checks compare plan dates against this instant, not
     * against the time of each check.
     */
    private Date nowDate; //当前日期，用来判断账单是否到了计划付款日
    private PayMentPopWindow popWindow;
    /**
     * Filled by getPayType with only the WeChat and Alipay entries, then handed to the payment
     * popup.
     */
    private List<PayTypeBean.DataBean> payModeData = new ArrayList<>();

    @Override
    protected void setContentView() {
        setView(R.layout.activity_order_payment);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_payment);
        // Pads the root by the status bar height so the content starts below the status bar.
        binding.getRoot().setPadding(0, getStatusBarHeight(), 0, 0);
        // Registered before any request so FinishWxPayEvent can reach onEvent. It is unregistered
        // in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();

    }

    /**
     * Only hooks up the click listeners and makes the scroll area and bottom bar visible. Per-mode
     * visibility is decided later, in layoutHide, once data has arrived.
     */
    private void initView() {
        binding.ivShowHide.setOnClickListener(this);
        binding.ivOrderPaymentBack.setOnClickListener(this);
        binding.btnOrderPay.setOnClickListener(this);

        binding.nsvOrderPay.setVisibility(View.VISIBLE);
        binding.rlOrderPaymentBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the four intent extras that drive every later branch. It then shows the progress
     * dialog and starts the load. The dialog is dismissed on every exit path of the request or in
     * updateListUI.
     */
    private void initData() {
        nowDate = new Date();
        Intent intent = getIntent();
        rentRecordId = intent.getStringExtra("RentRecordId");
        providerId = intent.getStringExtra("ParentProviderId");
        functionName = intent.getStringExtra("functionName");
        functionState = intent.getStringExtra("functionState");
        // For states 7 and 3 the settlement list and its adapter exist before loading.
        // getRentBillDetail then clears and refills this same list, and updateListUI refreshes the
        // adapter. The checkbox is made non-clickable because settlement selection is set in code,
        // not by the user.
        if ("7".equals(functionState) || "3".equals(functionState)) { // 已退租  或 租赁完成
            allSettlementbills = new ArrayList<>();
            binding.rvSettlementOrder.setLayoutManager(new LinearLayoutManager(this));
            settlementAccAdapter = new SettlementAccAdapter(this, allSettlementbills);
            binding.rvSettlementOrder.setAdapter(settlementAccAdapter);
            binding.cbSettlement.setClickable(false);
        }

        showProgressDialog();
        getRentBillDetail();
    }

    /**
     * Runs after each response, via visitEmptyLayout. It first makes every section visible, then
     * hides sections by functionName and functionState, so a reload starts from a known layout.
     * Finally it rebuilds the rent and deposit adapters with the current onlyLook.
     */
    private void layoutHide() {
        binding.rlTotalBill.setVisibility(View.VISIBLE);
        binding.ivTotalBill.setVisibility(View.VISIBLE);
        binding.tvDepositAcc.setVisibility(View.VISIBLE);
        binding.rlDepositAcc.setVisibility(View.VISIBLE);
        binding.tvLeaseBlock.setVisibility(View.VISIBLE);
        binding.llLeaseBlock.setVisibility(View.VISIBLE);
        binding.rlOrderPaymentBottom.setVisibility(View.VISIBLE);

        // Detail mode is read-only: onlyLook true means the adapters are built without selectable
        // items.
        if ("账单详情".equals(functionName)) {
            binding.tvOrderPayTitle.setText("账单详情");
            onlyLook = true;
            // In detail mode, states 7 and 4 hide both the summary block and the rent section.
            // Only deposit and settlement remain.
            if ("7".equals(functionState) || "4".equals(functionState)) {
                binding.rlTotalBill.setVisibility(View.GONE);  //隐藏账单汇总与租金
                binding.ivTotalBill.setVisibility(View.GONE);
                binding.tvLeaseBlock.setVisibility(View.GONE);
                binding.llLeaseBlock.setVisibility(View.GONE);
            }
            // State 3 shows the summary, relabels the total as an already-paid total, hides the
            // rent section, the pay button and the collapse toggle. updateMoneyUI later fills that
            // total with the paid sum.
            if ("3".equals(functionState)) {  //已完成隐藏  底部
                binding.rlTotalBill.setVisibility(View.VISIBLE);
                binding.ivTotalBill.setVisibility(View.VISIBLE);
                binding.tvLeaseBlock.setVisibility(View.GONE);
                binding.llLeaseBlock.setVisibility(View.GONE);
                binding.rlOrderPaymentBottom.setVisibility(View.VISIBLE);
                binding.btnOrderPay.setVisibility(View.GONE);
                binding.tvTotal.setText("已支付费用总计（元）");
                binding.ivShowHide.setVisibility(View.GONE);
            }
            // This runs after the state checks, so in detail mode the bottom bar ends hidden
            // whatever the state.
            binding.rlOrderPaymentBottom.setVisibility(View.GONE);
        } else if ("结算".equals(functionName)) {
            binding.tvOrderPayTitle.setText("结算");
            onlyLook = false;
            binding.rlTotalBill.setVisibility(View.GONE);
            binding.ivTotalBill.setVisibility(View.GONE);
            binding.tvDepositAcc.setVisibility(View.GONE);
            binding.rlDepositAcc.setVisibility(View.GONE);
            binding.tvLeaseBlock.setVisibility(View.GONE);
            binding.llLeaseBlock.setVisibility(View.GONE);
        } else {
            binding.tvOrderPayTitle.setText("付款");
            binding.rlTotalBill.setVisibility(View.GONE);
            binding.ivTotalBill.setVisibility(View.GONE);
            onlyLook = false;
        }

        binding.rvRentalOrder.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is made on each call over the shared allRentbills. Toggling a rent item
        // adds it to or removes it from billPayList, then recalculates the selected total shown at
        // the bottom.
        orderPaymentAdpter = new OrderPaymentAdapter(this, allRentbills, onlyLook, new OrderAccAdapter.OnAdapteItemClickListener() {
            @Override
            public void onItemClick(RecordDetailBean.BillsBean billsBean, int position, boolean isCheck) {
                if (isCheck) {   //添加  或者 去除
                    billPayList.add(billsBean);
                } else {
                    billPayList.remove(billsBean);
                }
                calculationPayTotal();
            }
        });
        binding.rvRentalOrder.setAdapter(orderPaymentAdpter);
        orderPaymentAdpter.setOrderSate(functionState);
        //----------------------押金

        binding.rvDeposit.setLayoutManager(new LinearLayoutManager(this));
        // Deposit items react to no clicks here. Their selection is set only by the preselection
        // in updateListUI.
        depositPaymentAdapter = new DepositPaymentAdapter(this, allDepositbills, onlyLook, new OrderAccAdapter.OnAdapteItemClickListener() {
            @Override
            public void onItemClick(RecordDetailBean.BillsBean billsBean, int position, boolean isCheck) {

            }
        });
        binding.rvDeposit.setAdapter(depositPaymentAdapter);
        depositPaymentAdapter.setOrderSate(functionState);

    }

    /**
     * 获取订单账单信息
     */
    private void getRentBillDetail() {
        // Clears the selection and the rent and settlement lists before a request, so a reload
        // does not double them. allDepositbills is cleared later, in updateListUI.
        if (billPayList != null) {
            billPayList.clear();
        }
        if (allRentbills != null) {
            allRentbills.clear();
        }
        if (allSettlementbills != null) {
            allSettlementbills.clear();
        }

        // Request parameters: the rental record, the customer id stored in shared preferences
        // under zcpCustId, and the provider id from the intent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rentRecordId", rentRecordId);
            jsonObject.put("CustId", SharePreferenceUtils.getString(mContext, "zcpCustId"));
            jsonObject.put("ProviderId", providerId);

            Http.httpGet("https://api.example/api/v1/finance/bill/rentBillDetail", jsonObject, 0, TAG + " 账单详情", this, 0, new HttpCallback() {
                @Override
                public void onError(String e, String smg, int id) {
                    super.onError(e, smg, id);
                    // Callbacks can arrive after the activity is gone. Each one checks isDestroyed
                    // first so it never touches views or dialogs of a destroyed activity.
                    if (isDestroyed()) {
                        return;
                    }
                    dismissProgressDialog();
                }

                @Override
                public void onResponse(String response, int id) throws JSONException {
                    super.onResponse(response, id);
                    if (isDestroyed()) {
                        return;
                    }
                    // Judge.p is the null/emptiness guard used throughout this file. When it
                    // fails, or when no bills come back, the empty layout is shown and the dialog
                    // is dismissed here, because updateListUI never runs.
                    if (Judge.p(response)) {
                        RecordDetailBean recordDetailBean = new Gson().fromJson(response, RecordDetailBean.class);
                        List<RecordDetailBean.BillsBean> bills = recordDetailBean.getBills();
                        List<RecordDetailBean.BillDetailsBean> billDetails = recordDetailBean.getBillDetails();
                        // All totals are accumulated in one pass over the bills. billType 1 counts
                        // as money owed to the payee and is added; any other billType is
                        // subtracted. payState 1 or 2 is treated as not fully paid and uses
                        // unpaidMoney; payState 3 is treated as paid and uses billMoney.
                        if (Judge.p(bills) && bills.size() > 0) {

                            List<RecordDetailBean.BillsBean> rentBillList = new ArrayList<>();
                            List<RecordDetailBean.BillsBean> depositBillList = new ArrayList<>();
                            List<RecordDetailBean.BillsBean> settlementBillList = new ArrayList<>();
                            //---------------总账单总额
                            double totalBillMoney = 0d;
                            double toBePayment = 0d;
                            //----------------租金总额
                            double totalLeaseBlockMoney = 0d;
                            double toBeRentalMoney = 0d;
                            //----------------押金总额
                            double totalDepositMoney = 0d;
                            //----------------已支付总额
                            double payTotalMoney = 0d;

                            for (RecordDetailBean.BillsBean bill : bills) {
                                // Example: a type-1 bill of 500 with 200 unpaid (state 2) and a
                                // type-2 bill of 100 unpaid (state 1) give totalBillMoney
                                // 500-100=400 and toBePayment 200-100=100.
                                if (bill.getBillType() == 1) {       //1，应收   2，应付
                                    totalBillMoney += bill.getBillMoney();
                                    if (bill.getPayState() == 1 || bill.getPayState() == 2) {
                                        toBePayment += bill.getUnpaidMoney();
                                    }
                                } else {
                                    totalBillMoney -= bill.getBillMoney();
                                    if (bill.getPayState() == 1 || bill.getPayState() == 2) {
                                        toBePayment -= bill.getUnpaidMoney();
                                    }
                                }
                                //-----------------判断 租金押金结算
                                if (bill.getBusinessType() == 10) {   //租金
                                    // Only type-1 rent bills feed the rent totals and the paid
                                    // total. In state 7 every unpaid rent bill is preselected and
                                    // locked as checked. In state 3 every type-1 rent bill is
                                    // added so the paid total can be shown.
                                    if (bill.getBillType() == 1) {
                                        if (bill.getPayState() == 3) {
                                            payTotalMoney += bill.getBillMoney();
                                        }
                                        totalLeaseBlockMoney += bill.getBillMoney();
                                        if (bill.getPayState() == 1 || bill.getPayState() == 2) {
                                            toBeRentalMoney += bill.getUnpaidMoney();
                                            if ("7".equals(functionState)) { //默认选中所有未付的租金单
                                                billPayList.add(bill);
                                            }
                                        }
                                        if ("3".equals(functionState)) { //已完成
                                            billPayList.add(bill);
                                        }
                                        if ("7".equals(functionState)) { //不能点击
                                            bill.setClickable(false);
                                            bill.setChecked(true);
                                        }
                                    }
                                    // Rent and deposit bills with a zero amount are left out of
                                    // their lists. They still count in the totals above, where
                                    // they add nothing.
                                    if (bill.getBillMoney() != 0) {
                                        rentBillList.add(bill);
                                    }
                                } else if (bill.getBusinessType() == 11) {  //押金
                                    // The deposit total counts only type-1 deposits. The paid
                                    // total takes paid deposits signed by billType, so a paid
                                    // refund lowers it.
                                    if (bill.getBillType() == 1) {
                                        totalDepositMoney += bill.getBillMoney();
                                    }
                                    if (bill.getPayState() == 3) {
                                        if (bill.getBillType() == 1) {
                                            payTotalMoney += bill.getBillMoney();
                                        } else {
                                            payTotalMoney -= bill.getBillMoney();
                                        }
                                    }
                                    if (bill.getBillMoney() != 0) {
                                        depositBillList.add(bill);
                                    }
                                } else if (bill.getBusinessType() == 12) { //结算
                                    // Settlement bills are kept whatever their amount, since
                                    // updateListUI shows zero amounts too. Bills of any other
                                    // businessType affect only the overall totals.
                                    settlementBillList.add(bill);
                                    if (bill.getPayState() == 3) {
                                        if (bill.getBillType() == 1) {
                                            payTotalMoney += bill.getBillMoney();
                                        } else {
                                            payTotalMoney -= bill.getBillMoney();
                                        }
                                    }
                                }
                            }
                            //------------------
                            if (billDetails != null && billDetails.size() > 0) {
                                // Settlement detail rows come from billDetails, not from the
                                // settlement bills. The list is created here when initData did not
                                // create it, but then no adapter displays it.
                                if (allSettlementbills == null) {
                                    allSettlementbills = new ArrayList<>();
                                }
                                allSettlementbills.addAll(billDetails);
                            }

                            // Must run before handleListGroup: layoutHide, called from here,
                            // builds the adapters that updateListUI refreshes.
                            visitEmptyLayout(false);
                            updateMoneyUI(totalBillMoney, toBePayment, totalLeaseBlockMoney, toBeRentalMoney, totalDepositMoney, payTotalMoney);
                            // The progress dialog on this path is dismissed inside updateListUI,
                            // or in the catch of handleListGroup when it fails.
                            handleListGroup(rentBillList, depositBillList, settlementBillList);
                        } else {
                            visitEmptyLayout(true);
                            dismissProgressDialog();
                        }
                    } else {
                        visitEmptyLayout(true);
                        dismissProgressDialog();
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * 空布局
     * 同时刷新页面上面控件的显示隐藏
     */
    private void visitEmptyLayout(boolean isShow) {
        // Toggles between the empty placeholder and the scroll content, then always reapplies
        // layoutHide. So every response also rebuilds the adapters.
        if (isShow) {
            binding.rlEmpty.setVisibility(View.VISIBLE);
            binding.nsvOrderPay.setVisibility(View.GONE);
        } else {
            binding.rlEmpty.setVisibility(View.GONE);
            binding.nsvOrderPay.setVisibility(View.VISIBLE);
        }
        layoutHide();
    }

    /**
     * 获取 支付模式
     * providerId  运营商
     */
    private void getPayType(String providerId, ResultListener lsn) {
        // Asks the service which payment types the provider offers. It reports the outcome through
        // lsn, and the pay button flow only opens the popup on true.
        Http.httpGet("https://api.example/api/v1/finance/payment/paytype/" + providerId, null, TAG + "支付方式", mActivity, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) throws JSONException {
                super.onResponse(response, id);
                // A destroyed activity reports false so the caller drops the payment flow.
                if (isDestroyed()) {
                    lsn.onResult(false);
                    return;
                }
                PayTypeBean payTypeBean = new Gson().fromJson(response, PayTypeBean.class);
                List<PayTypeBean.DataBean> data = payTypeBean.getData();
                payModeData.clear();
                // Keeps only entries whose display name contains the WeChat or Alipay name.
                // PostPay uses the same name test to decide which SDK to call.
                for (PayTypeBean.DataBean item : data) {
                    if (item.getRelDataName().contains("微信") || item.getRelDataName().contains("支付宝")) {
                        payModeData.add(item);
                    }
                }
                // An empty filtered list means no usable method. The toast tells the user the
                // payee has no settlement method configured.
                if (payModeData == null || payModeData.size() <= 0) {
                    lsn.onResult(false);
                    ToastUtils.showToasts("收款方未配置结算方式，无法结算");
                    return;
                } else {
                    lsn.onResult(true);
                }

            }

            @Override
            public void onError(String e, String msg, int id) {
                // A 400 status whose error text mentions the payment method is shown as the same
                // not-configured message. Other errors show the raw error text.
                if (TextUtils.equals("400", msg) && e.contains("支付方式")) {
                    ToastUtils.showToasts("收款方未配置结算方式，无法结算");
                } else {
                    ToastUtils.showToasts(e);
                }
                lsn.onResult(false);
            }
        });
    }

    /**
     * 刷新金额汇总
     */
    private void updateMoneyUI(double totalBillMoney, double toBePayment, double totalLeaseBlockMoney, double toBeRentalMoney, double totalDepositMoney, double payTotalMoney) {
        // All amounts are rounded to two decimals as text through BigDecimalUtils before display.
        binding.tvTotalPrice.setText(BigDecimalUtils.round(totalBillMoney + "", 2));
        binding.tvToBePayPrice.setText(BigDecimalUtils.round(toBePayment + "", 2));

        binding.tvTotalLeasePrice.setText(BigDecimalUtils.round(totalLeaseBlockMoney + "", 2));
        binding.tvToBeRentalPrice.setText(BigDecimalUtils.round(toBeRentalMoney + "", 2));
        // The deposit total row is shown only for a non-zero deposit sum. This includes a negative
        // sum.
        if (totalDepositMoney != 0) {  //金额展示
            binding.tvDepositTips.setVisibility(View.VISIBLE);
            binding.tvDepositUnit.setVisibility(View.VISIBLE);
            binding.tvTotalDeposit.setVisibility(View.VISIBLE);
            binding.tvTotalDeposit.setText(BigDecimalUtils.round(totalDepositMoney + "", 2));
        } else {
            binding.tvDepositTips.setVisibility(View.GONE);
            binding.tvDepositUnit.setVisibility(View.GONE);
            binding.tvTotalDeposit.setVisibility(View.GONE);
        }
        // Runs after layoutHide, so this decides the pay button last. It shows only when the
        // signed unpaid sum is positive.
        if (toBePayment <= 0) {
            binding.btnOrderPay.setVisibility(View.GONE);
        } else {
            binding.btnOrderPay.setVisibility(View.VISIBLE);
        }

        // For a completed record in detail mode, the field that normally holds the unpaid sum
        // shows the paid sum instead, matching the label set in layoutHide.
        if ("账单详情".equals(functionName) && "3".equals(functionState)) {
            binding.tvToBePayPrice.setText(BigDecimalUtils.round(String.valueOf(payTotalMoney), 2));
        }
    }

    /**
     * 处理集合小账单 合并集合
     *
     * @param rentBillList       租金小账单
     * @param depositBillList    押金小账单
     * @param settlementBillList 结算小单
     */
    private void handleListGroup(List<RecordDetailBean.BillsBean> rentBillList, List<RecordDetailBean.BillsBean> depositBillList, List<RecordDetailBean.BillsBean> settlementBillList) {

        // Groups rent bills by orderId, sorts each group, and sorts the groups. It then sorts the
        // deposits by creation time and hands everything to updateListUI.
        if (Judge.p(rentBillList) && rentBillList.size() > 0) {
            // A HashMap has no iteration order, so the group order comes only from the sort below.
            Map<String, List<RecordDetailBean.BillsBean>> groupMap = new HashMap<>();
            List<RecordDetailBean.BillsBean> rentBillsBeans;
            //------订单分开集合---------
            for (int i = 0; i < rentBillList.size(); i++) {
                String orderNumber = rentBillList.get(i).getOrderId();
                if (groupMap.containsKey(orderNumber)) {
                    rentBillsBeans = groupMap.get(orderNumber);
                    rentBillsBeans.add(rentBillList.get(i));
                } else {
                    rentBillsBeans = new ArrayList<>();
                    rentBillsBeans.add(rentBillList.get(i));
                    groupMap.put(orderNumber, rentBillsBeans);
                }
            }
            //-----遍历map  添加到集合---
            for (Map.Entry<String, List<RecordDetailBean.BillsBean>> entry : groupMap.entrySet()) {
                // Each group is sorted twice. First by createdAt, compared as text after the 'T'
                // is swapped for a space. Then by currentStage.
                List<RecordDetailBean.BillsBean> list = entry.getValue();
                //--列表日期排序--
                Collections.sort(list, new Comparator<RecordDetailBean.BillsBean>() {
                    @Override
                    public int compare(RecordDetailBean.BillsBean o1, RecordDetailBean.BillsBean o2) {
                        // Collections.sort is stable. So bills that the stage sort below ranks
                        // equal keep this date order.
                        return o1.getCreatedAt().replace("T", " ").compareTo(o2.getCreatedAt().replace("T", " "));
                    }
                });
                //--列表 期数排序--
                Collections.sort(list, new Comparator<RecordDetailBean.BillsBean>() {
                    public int compare(RecordDetailBean.BillsBean o1, RecordDetailBean.BillsBean o2) {
                        // Any bill whose stage is 0 compares equal to every other bill, so it
                        // keeps its place from the date sort.
                        if (o1.getCurrentStage() == 0 || o2.getCurrentStage() == 0) {
                            return 0;
                        } else {
                            int min = o1.getCurrentStage() - o2.getCurrentStage();
                            if (min > 0) {
                                return 1;
                            }
                            if (min < 0) {
                                return -1;
                            }
                            return 0;
                        }
                    }
                });
                // allRentbills was cleared in getRentBillDetail, so it holds only the groups from
                // this response.
                allRentbills.add(list);
            }
            //-------------外层集合顺序 时间排序--------
            Collections.sort(allRentbills, new Comparator<List<RecordDetailBean.BillsBean>>() {
                @Override
                public int compare(List<RecordDetailBean.BillsBean> o1, List<RecordDetailBean.BillsBean> o2) {

                    // Groups are ordered by the createdAt of their first bill, which after the
                    // sorts above is the lowest-stage or earliest bill. get(0) is safe because no
                    // group is empty.
                    return o1.get(0).getCreatedAt().replace("T", " ").compareTo(o2.get(0).getCreatedAt().replace("T", " "));
                }
            });
            GlobalKt.log(TAG, "租赁订单=" + allRentbills.toString());
        }

        // Deposits are sorted on their own by creation time. Each passes through whole, without
        // grouping.
        Collections.sort(depositBillList, new Comparator<RecordDetailBean.BillsBean>() {
            @Override
            public int compare(RecordDetailBean.BillsBean o1, RecordDetailBean.BillsBean o2) {
                return o1.getCreatedAt().replace("T", " ").compareTo(o2.getCreatedAt().replace("T", " "));
            }
        });
        //-----------------------
        try {
            //------- 遍历完成  处理UI ---
            updateListUI(allRentbills, depositBillList, settlementBillList);
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }

    }

    /**
     * Applies the lists to the adapters and adds the default selection to billPayList. The
     * plan-date parsing below can throw ParseException; handleListGroup catches it and dismisses
     * the dialog, skipping the rest of this method.
     */
    private void updateListUI(List<List<RecordDetailBean.BillsBean>> allRentbills, List<RecordDetailBean.BillsBean> depositBillList, List<RecordDetailBean.BillsBean> settlementBillList) throws ParseException {
        // Settlement mode leaves the deposit list unchanged and selects no deposits.
        if (!"结算".equals(functionName)) {  //判断当前页面是结算不进行此处操作
            allDepositbills.clear();
            allDepositbills.addAll(depositBillList);
            depositPaymentAdapter.notifyDataSetChanged();
            // Unpaid deposits are always selected. Paid ones are also selected except in states 2
            // and 5, so calculationPayTotal counts them at their billMoney.
            for (int d = 0; d < allDepositbills.size(); d++) { //遍历押金所有集合  全部算进去
                RecordDetailBean.BillsBean depositBean = allDepositbills.get(d);
                //如果 未支付    默认都勾选
                if (depositBean.getPayState() == 1 || depositBean.getPayState() == 2) {
                    billPayList.add(depositBean);
                } else if (depositBean.getPayState() == 3) {
                    //已支付的  不是欠款  不是超领时也算进去
                    if (!"2".equals(functionState) && !"5".equals(functionState)) {
                        billPayList.add(depositBean);
                    }
                }
            }
        }

        //租金
        if (!"3".equals(functionState) && !"4".equals(functionState) && !"7".equals(functionState)) { //不是已完成状态 要选中账单
            // Outside states 3, 4 and 7, rent selection is made here. Every unpaid (payState 1)
            // bill that is overdue (overdue state 2) or planned for today is selected and locked.
            if (allRentbills.size() > 0) {  //判断是否有未支付的 且是否过了一期 计费
                boolean isCheck = false;
                for (int i = 0; i < allRentbills.size(); i++) {  //外层 遍历
                    List<RecordDetailBean.BillsBean> list1 = allRentbills.get(i);
                    for (int j = 0; j < list1.size(); j++) {
                        // Bills without a plan date are skipped by this overdue check. They can
                        // still be picked by the fallback below.
                        if (Judge.p(list1.get(j).getPlanPayDate())) {
                            String payDate = list1.get(j).getPlanPayDate().replace("T", " ");
                            // The plan date is parsed with sdf3 after swapping 'T' for a space,
                            // then reformatted with sdf1. Today goes through the same sdf1, so the
                            // two are compared as equal text.
                            String toBill = GlobalKt.getSdf1().format(GlobalKt.getSdf3().parse(payDate));
                            if (list1.get(j).getPayState() == 1) {
                                if (list1.get(j).getRentBillOverdueState() == 2 || toBill.equals(GlobalKt.getSdf1().format(nowDate))) { ///2逾期
                                    //默认选中并且置灰
                                    list1.get(j).setChecked(true);
                                    list1.get(j).setClickable(false);
                                    billPayList.add(list1.get(j));
                                    isCheck = true;
                                }
                            }
                        }
                    }
                }
                // When nothing was due, only the first bill with payState 1 or 2 is selected and
                // locked. "First" follows the sorted group order and the order inside the group;
                // the labelled break stops both loops at once.
                if (!isCheck) { //没有过期账单或者没有未支付的账单   就选中第一笔未支付的账单
                    out_loop:
                    for (int i = 0; i < allRentbills.size(); i++) {
                        List<RecordDetailBean.BillsBean> list1 = allRentbills.get(i);
                        for (int j = 0; j < list1.size(); j++) {
                            if (list1.get(j).getPayState() == 1 || list1.get(j).getPayState() == 2) {
                                //默认选中并且置灰
                                list1.get(j).setChecked(true);
                                list1.get(j).setClickable(false);
                                billPayList.add(list1.get(j));
                                break out_loop;
                            }
                        }
                    }
                }
            }
        }
        // One refresh covers both the state-7 selection made in getRentBillDetail and the
        // selection made above.
        orderPaymentAdpter.notifyDataSetChanged();

        //结算布局
        if (settlementBillList.size() > 0 && allSettlementbills != null && allSettlementbills.size() > 0) { //有结算 则显示信息
            // The settlement section shows only when there are settlement bills and detail rows.
            // The adapter refresh is skipped when the list was created lazily without one.
            if (settlementAccAdapter != null) {
                settlementAccAdapter.notifyDataSetChanged();
            }
            // All settlement bills write to the same shared views. With several bills, the last
            // one processed sets the icon, checkbox and price shown.
            for (RecordDetailBean.BillsBean item : settlementBillList) {
                if (item.getPayState() == 1) {   //未结算

                    binding.ivSettlementPayState.setVisibility(View.VISIBLE); //结算状态显示
                    // An unpaid type-1 settlement bill is selected and shown checked, but only
                    // outside detail mode. Type-2 (payable) settlement bills never get a checkbox.
                    if (onlyLook) {
                        binding.cbSettlement.setVisibility(View.GONE);
                    } else {
                        if (item.getBillType() == 1) {
                            item.setChecked(true);
                            binding.cbSettlement.setVisibility(View.VISIBLE);
                            binding.cbSettlement.setChecked(item.isChecked());  //须置灰
                            billPayList.add(item);
                        } else {
                            binding.cbSettlement.setVisibility(View.GONE);
                        }
                    }
                    binding.ivSettlementPayState.setImageResource(R.mipmap.icon_nopay);
                } else if (item.getPayState() == 3) {  //已支付
                    binding.cbSettlement.setVisibility(View.GONE); //支付状态隐藏
                    binding.ivSettlementPayState.setVisibility(View.VISIBLE); //结算状态显示
                    binding.ivSettlementPayState.setImageResource(R.mipmap.icon_pay);
                    // Paid type-1 settlement bills join the selection only in state 3, where the
                    // bottom total sums what was paid.
                    if ("3".equals(functionState) && item.getBillType() == 1) {
                        billPayList.add(item);
                    }
                } else {
                    binding.cbSettlement.setVisibility(View.GONE); //支付状态隐藏
                    binding.ivSettlementPayState.setVisibility(View.GONE); //结算状态隐藏
                }
                // A type-2 settlement amount is shown with a minus sign unless it is zero. The
                // refund tip appears only in state 7 while that payable bill is still unpaid.
                if (item.getBillType() == 1) {
                    binding.tvSettlementPrice.setText(BigDecimalUtils.round(item.getBillMoney() + "", 2));
                    binding.rlAccReturnTips.setVisibility(View.GONE);
                } else if (item.getBillType() == 2) {
                    if (item.getBillMoney() == 0) {
                        binding.tvSettlementPrice.setText(BigDecimalUtils.round(item.getBillMoney() + "", 2));
                        binding.rlAccReturnTips.setVisibility(View.GONE);
                    } else {
                        binding.tvSettlementPrice.setText("-" + BigDecimalUtils.round(item.getBillMoney() + "", 2));
                        if ("7".equals(functionState) && (item.getPayState() == 1 || item.getPayState() == 2)) {
                            binding.rlAccReturnTips.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlAccReturnTips.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            binding.tvSettlementAcc.setVisibility(View.GONE);
            binding.rlSettlementAcc.setVisibility(View.GONE);
        }

        // Only settlement mode shows the quota hint text.
        if ("结算".equals(functionName)) { ///额度显示
            binding.tvJsTips.setVisibility(View.VISIBLE);
        } else {
            binding.tvJsTips.setVisibility(View.GONE);
        }
        // This is where the dialog from initData is dismissed on the success path. The total is
        // then computed from the finished selection.
        dismissProgressDialog();
        calculationPayTotal(); // 已选中账单金额结算
    }

    /**
     * 选中账单的合计总额
     */
    private void calculationPayTotal() {
        // Sums billPayList with the same sign rules as the totals: type 1 adds, type 2 subtracts.
        // Unpaid bills use unpaidMoney, paid bills use billMoney, and any other payState or
        // billType adds nothing.
        double billTotal = 0d; //选中账单合计
        double payTotal = 0d;
        for (RecordDetailBean.BillsBean item : billPayList) {
            GlobalKt.log(TAG, "计算总计=" + item.toString());
            // Example: a type-1 unpaid bill with unpaidMoney 120 and a type-2 paid bill with
            // billMoney 30 give 120-30, shown as 90.00.
            if (item.getBillType() == 1) {
                if (item.getPayState() == 1 || item.getPayState() == 2) {
                    billTotal += item.getUnpaidMoney();
                } else if (item.getPayState() == 3) {
                    billTotal += item.getBillMoney();
                }
            } else if (item.getBillType() == 2) {
                if (item.getPayState() == 1 || item.getPayState() == 2) {
                    billTotal -= item.getUnpaidMoney();
                } else if (item.getPayState() == 3) {
                    billTotal -= item.getBillMoney();
                }
            }
        }
        // The rounded text set here is read back as the popup amount and as totalAmount in
        // PostPay, so the two always match what is on screen.
        payTotal = billTotal;
        binding.tvPayTotal.setText(BigDecimalUtils.round(String.valueOf(payTotal), 2));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivShowHide:
                // The pivot is set to the icon centre so the 180-degree turn flips the arrow in
                // place. The arrow points down while the total block is collapsed.
                binding.ivShowHide.setPivotX(binding.ivShowHide.getWidth() / 2);
                binding.ivShowHide.setPivotY(binding.ivShowHide.getHeight() / 2);
                if (binding.rlTotal.getVisibility() == View.VISIBLE) {
                    binding.ivShowHide.setRotation(180);
                    binding.rlTotal.setVisibility(View.GONE);
                } else {
                    binding.ivShowHide.setRotation(0);
                    binding.rlTotal.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivOrderPaymentBack:
                finish();
                break;
            case R.id.btnOrderPay:  //选中账单的金额
                // isFastClick drops repeated taps so only one pay-type request and popup come from
                // a burst of clicks.
                if (CommonUtil.isFastClick()) return;
                // At least one selected bill is required. PostPay builds its bill list from
                // billPayList without checking it again.
                if (billPayList != null && billPayList.size() > 0) {  //必须有选中的账单
                    getPayType(providerId, new ResultListener() {
                        @Override
                        public void onResult(boolean success) {
                            if (success) {
                                //展示 支付选择弹窗
                                popWindow = new PayMentPopWindow(mContext, payModeData, binding.tvPayTotal.getText().toString());
                                popWindow.setPopupGravity(Gravity.BOTTOM);
                                int height = DisplayUtil.getScreenHeight(OrderPaymentActivity.this);
                                // The popup is capped at two thirds of the screen height, computed
                                // in integer steps. For example, 2400 gives 800 × 2 = 1600.
                                popWindow.setMaxHeight(height / 3 * 2);
                                popWindow.setItemListener(bean -> {
                                    GlobalKt.log(TAG, "去支付=" + bean);
                                    if (Judge.p(bean)) {
                                        // A second fast-click guard stops a double tap in the
                                        // popup from sending two payment requests.
                                        if (CommonUtil.isFastClick2()) {
                                            return;
                                        }
                                        showProgressDialog();
                                        PostPay(bean);
                                    } else {
                                        GlobalKt.log(TAG, "支付方式数据错误");
                                    }
                                });
                                popWindow.showPopupWindow();
                            } else {
                                dismissProgressDialog();
                            }
                        }
                    });
                } else {
                    ToastUtils.showToasts("请先勾选要支付的账单");
                }
                break;
        }
    }

    /**
     * 去支付
     */
    private void PostPay(PayTypeBean.DataBean paybean) {
        // Builds one pay item from every bill in billPayList. Each entry carries orderNumber,
        // billId and unpaidMoney rounded to two decimals. The request is posted to the pre-payment
        // check; a successful response is routed to payWX or payAli by the chosen type's display
        // name.
        GlobalKt.log(TAG, "支付");

        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray orderNumbersJar = new JSONArray();
            JSONArray billPayJsc = new JSONArray();
            String orderNumber = "";
            String custId = "";
            String billPayId = "";
            String businessId = "";
            if (billPayList != null && billPayList.size() > 0) {
                for (int i = 0; i < billPayList.size(); i++) {
                    RecordDetailBean.BillsBean item = billPayList.get(i);
                    JSONObject obj = new JSONObject();
                    obj.put("orderNumber", item.getOrderNumber());
                    obj.put("billId", item.getId());
                    obj.put("money", BigDecimalUtils.round(String.valueOf(item.getUnpaidMoney()), 2));
                    billPayJsc.put(obj);
                    //-----------------不能重复--------------
                    if (!orderNumber.contains(item.getOrderNumber())) {
                        orderNumbersJar.put(item.getOrderNumber());
                        orderNumber += Judge.p(orderNumber) ? "," : "";
                        orderNumber += item.getOrderNumber();
                        GlobalKt.log(TAG, "支付==" + orderNumber);
                    }
                    //------------- 取出一些未重复获取的信息---------
                    if (i == 0) { //取出第一个值即可
                        businessId = item.getProviderId();
                        custId = item.getCustId();
                        billPayId = item.getOrderId();
                    }

                }
            }

            jsonObject.put("orderNumbers", orderNumbersJar);
            jsonObject.put("businessId", businessId); //运营商id

            JSONArray payItems = new JSONArray();
            JSONObject payObj = new JSONObject();
            payObj.put("payType", paybean.getPayType());   //支付方式
            // The amount sent is the displayed, already-rounded total text, not a fresh sum of the
            // money values above.
            payObj.put("totalAmount", binding.tvPayTotal.getText().toString()); //支付金额
            payObj.put("subject", "付款");
            payObj.put("body", "租赁订单");
            payObj.put("payObject", 1); //支付对象:1=付款
            payObj.put("billPayList", billPayJsc);
            payItems.put(payObj);
            jsonObject.put("payItems", payItems);
            jsonObject.put("custId", custId);
            jsonObject.put("providerOrderId", billPayId);
            GlobalKt.log(TAG, "支付入参=" + jsonObject.toString());

            //去支付
            Http.httpPostString("https://api.example/api/v1/finance/payment/pay/CheckBefore", jsonObject, 0, " 支付", this, new HttpCallback() {
                @Override
                public void onError(String e, String smg, int id) {
                    super.onError(e, smg, id);
                    if (isDestroyed()) {
                        return;
                    }
                    dismissProgressDialog();
                }

                @Override
                public void onResponse(String response, int id) throws JSONException {
                    super.onResponse(response, id);
                    if (isDestroyed()) {
                        return;
                    }
                    // The dialog is dismissed before parsing. The SDK screens that follow show
                    // their own UI.
                    dismissProgressDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean issuccess = jsonObject.optBoolean("success");
                        if (issuccess) { //成功--判断支付宝还是微信
                            // A WeChat response carries a data object, which is turned into a
                            // WeChatPayOrderInfo. An Alipay response carries data as a ready
                            // order-info string.
                            if (paybean.getRelDataName().contains("微信")) {
                                JSONObject orderInfoBean = jsonObject.optJSONObject("data");
                                WeChatPayOrderInfo weChatPayOrderInfo = new Gson().fromJson(orderInfoBean.toString(), WeChatPayOrderInfo.class);
                                if (Judge.p(weChatPayOrderInfo)) {
                                    payWX(weChatPayOrderInfo);
                                } else {
                                    GlobalKt.log(TAG, " 获取微信支付参数  数据为空");
                                }
                            } else if (paybean.getRelDataName().contains("支付宝")) {
                                String orderInfo = jsonObject.optString("data");  //支付宝参数字串订单信息
                                if (Judge.p(orderInfo)) {
                                    GlobalKt.log(TAG, "支付宝参数：" + orderInfo);
                                    payAli(orderInfo);
                                } else {
                                    GlobalKt.log(TAG, " 获取支付宝参数  数据为空");
                                }
                            }
                        } else {
                            // On failure the service description is shown when present; otherwise
                            // a generic message is shown.
                            if (Judge.p(jsonObject.optString("description"))) {
                                showToast(jsonObject.optString("description"));
                            } else {
                                showToast("获取支付信息失败");
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        GlobalKt.log(TAG, "解析异常:" + e.toString());
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * 微信支付
     */
    public void payWX(WeChatPayOrderInfo wXPayParams) {
        // Builds the WeChat PayReq from the order info and sends it. Completion arrives later as a
        // FinishWxPayEvent handled in onEvent, not as a return value.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
        // The service may send the app id under either spelling, so the getter that is non-null is
        // used.
        String appId = wXPayParams.getAppId() != null ? wXPayParams.getAppId() : wXPayParams.getappid();
        msgApi.registerApp(appId);

        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = wXPayParams.getPartnerid();
        request.prepayId = wXPayParams.getPrepayid();
        request.packageValue = wXPayParams.getPackageX();
        // When the lower-case sign field is set, the other lower-case fields are used too.
        // Otherwise the camel-case fields and paySign are used.
        if (wXPayParams.getsign() != null) {
            request.nonceStr = wXPayParams.getnoncestr();
            request.timeStamp = wXPayParams.gettimestamp();
            request.sign = wXPayParams.getsign();
        } else {
            request.nonceStr = wXPayParams.getNonceStr();
            request.timeStamp = wXPayParams.getTimeStamp();
            request.sign = wXPayParams.getPaySign();
        }
        GlobalKt.log(TAG, "微信支付=" + wXPayParams.toString());
        // sendReq returns false when the request could not be handed to WeChat. In that case the
        // user is asked to install the client.
        boolean isOk = msgApi.sendReq(request);
        if (!isOk) {
            showToast("无法支付，请先安装微信客户端");
        }

    }

    /**
     * 支付宝参数
     */
    public void payAli(String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result
        // map is posted to mHandler to be handled on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The activity is passed so the SDK can open its payment UI from it.
                PayTask alipay = new PayTask(OrderPaymentActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Message code that tells mHandler the message holds an Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    //支付宝回执handle
    private Handler mHandler = new Handler() {
        // The handler is created while the activity is being constructed, so it uses the main
        // looper. Its UI work here therefore runs on the main thread.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult reads the status and result fields out of the map returned by
                    // payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        //支付成功
                        if (popWindow != null && popWindow.isShowing()) {
                            popWindow.dismiss();
                        }
                        ToastUtils.showToasts("支付成功");
                        // Success path: close the popup, show the toast and the dialog, then after
                        // one second return RESULT_OK with paySuccess=1 to the caller and finish.
                        showProgressDialog();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                setResult(RESULT_OK, new Intent().putExtra("paySuccess", 1));
                                finish();
                            }
                        }, 1000);

                    } else {
                        ToastUtils.showToasts("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 微信支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishWxPayEvent event) {
        // Called on the main thread by EventBus for a FinishWxPayEvent. It follows the same close,
        // toast, delay and finish steps as the Alipay success path.
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        ToastUtils.showToasts("微信支付成功");
        showProgressDialog();
        // The delay gives the toast time to show before the screen closes. The result extra lets
        // the caller know that payment succeeded.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                setResult(RESULT_OK, new Intent().putExtra("paySuccess", 1));
                finish();
            }
        }, 1000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the EventBus registration made in setContentView and closes any open popup,
        // so neither outlives the activity.
        EventBus.getDefault().unregister(this);
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
    }


}
