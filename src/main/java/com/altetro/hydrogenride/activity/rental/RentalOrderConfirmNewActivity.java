/*
 * Runs the booking confirmation screen for a rental vehicle. It shows the chosen vehicle, dates
 * and store, loads the priced package and service options into a list, lets the user pick a coupon
 * and an installment plan, and submits the order. setContentView wires the views, reads the
 * launching extras and fetches the options. The adapter's total-cost callback keeps the prices and
 * current selections in fields. The confirm button runs a chain of requests: getPayType, then
 * GetWareHouseId and bind4S in parallel, joined through netNum, then getCheckVehicleLockState,
 * getBusinessData, postCalculateSkuPrice when a coupon is set, and finally commitOrder. The
 * installment list, chosen plan, coupon, warehouse id and pay types are held in fields and shared
 * across these steps.
 */
package com.altetro.hydrogenride.activity.rental;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.changingcans.MyCansActivity;
import com.altetro.hydrogenride.activity.leaseorder.PhasedPlanActivity;
import com.altetro.hydrogenride.adapter.rental.RentalOrderConfirmAdapter;
import com.altetro.hydrogenride.api.rental.RentalApi;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.MyCanBean;
import com.altetro.hydrogenride.bean.RentalCalendarBean;
import com.altetro.hydrogenride.bean.RentalItemBean;
import com.altetro.hydrogenride.bean.leaseorder.PayTypeBean;
import com.altetro.hydrogenride.bean.rental.OrderCommitBean;
import com.altetro.hydrogenride.bean.rental.PhasedPlanCouponBean;
import com.altetro.hydrogenride.bean.rental.RentalOrderConfirmBean;
import com.altetro.hydrogenride.bean.rental.SkuServiceListBean;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.databinding.ActivityRentalOrderConfirmNewBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultDataListener;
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
import com.altetro.hydrogenride.view.InstallmentPopWindow;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every clickable view registered in addListeners routes through onClick, which dispatches on the
 * view id.
 */
public class RentalOrderConfirmNewActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG = RentalOrderConfirmNewActivity.class.getSimpleName() ;
    private ActivityRentalOrderConfirmNewBinding binding;
    private RentalOrderConfirmAdapter adapter;
    /**
     * Groups bound to the adapter; getOrderInfo refills it, and commitOrder reads it back by group
     * item type (100, 101, 102) to build the order's SKU list.
     */
    private List<RentalOrderConfirmBean.DataBean> list = new ArrayList<>();
    private String departId;
    private String startDate;
    private String endDate;
    private String startTime;
    private String endTime;
    /**
     * Rental length from the calendar extra; it is shown with the month suffix and sent as
     * skuMeasure when the options are fetched.
     */
    private int dayCount = 1;
    /**
     * Prices are kept as two-decimal strings because they are shown directly and parsed with
     * Double.parseDouble in applyCoupon; the "0.00" defaults keep that parse valid before the
     * adapter first reports.
     */
    private String totalPrice = "0.00";
    private String depositPrice = "0.00";
    private String rentalPrice = "0.00";
    /**
     * Rental price after the coupon, without the deposit; it is only meaningful while couponDetail
     * is non-null.
     */
    private String rentalCouponPrice = "0.00";
    private ImageView ivGoodsHead;
    private TextView tvGoodsName;
    private String agentId;
    private String agentName;
    private RentalItemBean rentalBean;
    private String departmentId;
    private String skuId;
    private String rentSkuId;
    private String rentClassCode;
    private String skuClassCode;
    private RentalCalendarBean calendarBean;
    private TextView tvStartTime;
    private TextView tvStartWeek;
    private TextView tvEndTime;
    private TextView tvEndWeek;
    private TextView tvStoreGet;
    private TextView tvStoreRepay;
    private TextView tvDayCount;
    /**
     * Filled by getPayType and not cleared between attempts, so a pay type found on an earlier tap
     * stays usable; commitOrder uses the Alipay entry first.
     */
    private PayTypeBean.DataBean curPayTypeBean_wx;//微信
    private PayTypeBean.DataBean curPayTypeBean_ali;//支付宝
    /**
     * Latest selections reported by the adapter; they are forwarded to PhasedPlanActivity and to
     * the coupon price calculation.
     */
    private List<RentalOrderConfirmBean.DataBean.SkuListBean> selectedCarList;
    /**
     * Installment plan chosen in showInstallment; null means "不分期" (no installment), and
     * commitOrder then adds no plan to any SKU.
     */
    private SkuServiceListBean skuServiceListBean;
    /**
     * Computed once in setContentView from the rental dates and stamped onto the plan the user
     * picks.
     */
    private int monthDiff;
    /**
     * Repayment day of the month used as the default in the plan's repayment text.
     */
    private int daysOfMonth;
    /**
     * Installment plans taken out of the car package in getOrderInfo, with a "不分期" entry at index
     * 0; popup positions index straight into this list.
     */
    private List<SkuServiceListBean> installmentData = new ArrayList<>();
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Set by GetWareHouseId before the join completes, and read by commitOrder.
     */
    private String wareHouseId;
    /**
     * Counts successful replies from GetWareHouseId and bind4S; the confirm handler resets it to 0
     * before starting both.
     */
    private AtomicInteger netNum = new AtomicInteger();
    /**
     * Join point for the two parallel requests started by the confirm button; the vehicle check
     * starts only when the second success arrives.
     */
    private ResultDataListener resultDataListener = new ResultDataListener() {
        @Override
        public void onResult(boolean status, String content) {
            // A failure does not count toward the join, so the order stops here; the other reply
            // can at most raise the count to 1, and the next confirm tap resets it.
            if (!status) {
                //网络请求失败
                dismissProgressDialog();
                return;
            }
            // incrementAndGet lets whichever reply arrives second, in any order, run the next step
            // exactly once.
            if (netNum.incrementAndGet() == 2) {
                GlobalKt.log(TAG, "提=" + netNum.get());
                // Resetting here keeps any later callback from reaching 2 again within the same
                // attempt.
                netNum.set(0);
                //两个请求都完成后再查询可用车辆
                getCheckVehicleLockState(new ResultListener() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            getBusinessData();
                        } else {
                            dismissProgressDialog();
                            showToast("您选择的时间段内，暂无可用车辆");
                        }
                    }
                });
            }
        }
    };
    private RentalOrderConfirmBean.DataBean.SkuListBean selectedHy;
    private List<RentalOrderConfirmBean.DataBean.SkuListBean> selectedServiceList;
    /**
     * Coupon returned by MyCansActivity; when set, the totals are coupon-adjusted and submission
     * goes through postCalculateSkuPrice.
     */
    private MyCanBean.Data.Data2 couponDetail = null;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_rental_order_confirm_new, true, -1);
        binding = ActivityRentalOrderConfirmNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView must run before initData, because initData writes into the header views that
        // initView looks up. getOrderInfo runs after initData because it needs skuId, rentSkuId,
        // the class codes and dayCount.
        initView();
        addListeners();
        initData();
        getOrderInfo();
        try {
            // A ParseException here leaves monthDiff and daysOfMonth at 0, and both values are
            // then passed on with any plan the user picks.
            monthDiff = DateUtil.getMonthDiff(GlobalKt.getSdf().parse(startDate), GlobalKt.getSdf().parse(endDate));
            Date date = GlobalKt.getSdf().parse(endDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            // The repayment day is the day before the end date's day of the month; an end on day
            // 15 gives 14. An end on day 1 has no previous day in that month, so the count comes
            // from DateUtil.getDaysOfMonth for the previous month instead.
            if (dayOfMonth == 1) {
                // Calendar.add moves to the previous month and crosses into the previous year
                // when the end date is in January.
                calendar.add(Calendar.MONTH, -1);
                daysOfMonth = DateUtil.getDaysOfMonth(calendar.getTime());
            }else {
                daysOfMonth = dayOfMonth - 1;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the list adapter and its header row. The cost callback is the only path that updates
     * the price fields and selections from user choices in the list.
     */
    private void initView() {
        binding.layoutTop.tvTitle.setText("预约确认");
        binding.llDepositPrice.setVisibility(View.VISIBLE);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RentalOrderConfirmAdapter(this, list, new RentalOrderConfirmAdapter.OnParentsItemClickListener() {
            @Override
            public void onItemClick(int position, int adapterPosition, int childPosition) {

            }
        });
        // The adapter reports new totals and selections after each change; the fields set here are
        // read later by applyCoupon, the installment detail screen and postCalculateSkuPrice.
        adapter.setOnTotalCostChangeListener(new RentalOrderConfirmAdapter.OnTotalCostChangeListener() {
            @Override
            public void onTotalCostChange(String totalCost,
                                          String deposit,
                                          String rentalPrice,
                                          List<RentalOrderConfirmBean.DataBean.SkuListBean> selectedCarList,
                                          RentalOrderConfirmBean.DataBean.SkuListBean selectedHy,
                                          List<RentalOrderConfirmBean.DataBean.SkuListBean> selectedServiceList) {
                RentalOrderConfirmNewActivity.this.totalPrice = totalCost;
                RentalOrderConfirmNewActivity.this.rentalPrice = rentalPrice;
                RentalOrderConfirmNewActivity.this.depositPrice = deposit;
                binding.tvTotalPrice.setText(totalPrice);
                binding.tvCarHyPrice.setText("¥" + RentalOrderConfirmNewActivity.this.rentalPrice);
                binding.tvDepositPrice.setText("¥" + depositPrice);
                RentalOrderConfirmNewActivity.this.selectedCarList = selectedCarList;
                RentalOrderConfirmNewActivity.this.selectedHy = selectedHy;
                RentalOrderConfirmNewActivity.this.selectedServiceList = selectedServiceList;
                // Reapplying the coupon keeps the shown total coupon-adjusted after each selection
                // change, since the adapter reports prices without the coupon.
                if (couponDetail != null) {
                    applyCoupon();
                }
                GlobalKt.log(TAG, "分期=21=" + totalCost);
            }
        });
        binding.rv.setAdapter(adapter);
        // The header is inflated with a null parent and added through the adapter, so its views
        // are found on the inflated view and not on the binding.
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_rental_order_head, null, false);
        adapter.addHeaderView(inflate);
        ivGoodsHead = inflate.findViewById(R.id.iv_goods_head);
        tvGoodsName = inflate.findViewById(R.id.tv_goods_name);
        tvStartTime = inflate.findViewById(R.id.tv_start_time);
        tvStartWeek = inflate.findViewById(R.id.tv_start_week);
        tvEndTime = inflate.findViewById(R.id.tv_end_time);
        tvEndWeek = inflate.findViewById(R.id.tv_end_week);
        tvStoreGet = inflate.findViewById(R.id.tv_store_get);
        tvStoreRepay = inflate.findViewById(R.id.tv_store_repay);
        tvDayCount = inflate.findViewById(R.id.tv_day_count);
    }

    /**
     * Registers click handlers and the coupon result launcher. registerForActivityResult must be
     * called before the activity reaches STARTED, so it is done during setContentView.
     */
    private void addListeners() {
        binding.layoutTop.ivBack.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.llInstallmentDetail.setOnClickListener(this);
        binding.llChooseInstallment.setOnClickListener(this);
        binding.llChooseCoupon.setOnClickListener(this);

        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                // Only the coupon-selection result code is handled; other results leave the
                // current coupon unchanged.
                if (resultCode == Constant.COUPON_SELECT) {
                    Intent data = result.getData();
                    // The field is overwritten before the null check, so a result without a coupon
                    // leaves couponDetail null, and later submissions run without a coupon.
                    couponDetail = (MyCanBean.Data.Data2) data.getSerializableExtra("couponDetail");
                    if (couponDetail == null) {
                        return;
                    }
                    Double minusPrice = couponDetail.getMinusPrice();
                    binding.tvCoupon.setText("-" + BigDecimalUtils.round(String.valueOf(minusPrice), 2));
                    GlobalKt.log(TAG, "优惠券价格：" + minusPrice);
                    GlobalKt.log(TAG, "租赁价格：" + rentalPrice);
                    // applyCoupon reads rentalPrice and depositPrice, so a coupon chosen before
                    // the adapter reports prices works from the "0.00" defaults.
                    applyCoupon();
                    GlobalKt.log(TAG, "租赁（不含押金、减去优惠券）价格：" + rentalCouponPrice);
                }
            }
        });
    }

    /**
     * Only the rental part takes the coupon; the deposit is added back untouched. For example,
     * rental 300.00 with a 50 coupon and a 1000.00 deposit gives 250.00, then 1250.00. A coupon
     * larger than the rental clamps the rental to 0, so the total equals the deposit. When a
     * coupon is chosen, rentalCouponPrice (租赁（不含押金、减去优惠券）的价格), not rentalPrice, is
     * what PhasedPlanActivity receives as totalPrice, and the coupon-adjusted total replaces the
     * displayed total that was set by the adapter.
     */
    private void applyCoupon() {
        double v = Math.max(Double.parseDouble(rentalPrice) - couponDetail.getMinusPrice(), 0);
        rentalCouponPrice = BigDecimalUtils.round(String.valueOf(v), 2);
        totalPrice = BigDecimalUtils.round(String.valueOf(v + Double.parseDouble(depositPrice)), 2);
        binding.tvTotalPrice.setText(totalPrice);
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        // Reads the launch extras. The calendar and rental beans are dereferenced directly, so
        // both must be present whenever there are extras; without extras the header stays blank
        // and the dates stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            departmentId = bundle.getString("departmentId");
            departId = bundle.getString("departId");
            agentName = bundle.getString("agentName");
            agentId = bundle.getString("agentId");
            calendarBean = (RentalCalendarBean) bundle.getSerializable("date");
            rentalBean = (RentalItemBean) bundle.getSerializable("rentalBean");
            startDate = calendarBean.getStartDate();
            endDate = calendarBean.getEndDate();
            startTime = calendarBean.getStartTime();
            endTime = calendarBean.getEndTime();
            skuId = rentalBean.getSkuId();
            rentSkuId = rentalBean.getRentalSkuId();
            rentClassCode = rentalBean.getRentalClassCode();
            skuClassCode = rentalBean.getSkuClassCode();

            GlideUtils.showImageCircle2CacheHolder(this, rentalBean.getRentalMainPicture(), ivGoodsHead, R.mipmap.ic_car_default, R.mipmap.ic_car_default);
            tvGoodsName.setText(rentalBean.getRentalSkuName());
            tvStoreGet.setText(agentName);
            tvStoreRepay.setText(agentName);
            // Dates are shown as month and day plus a weekday name; getWeekFromDate yields an int
            // that parseWeekIntToString turns into the label.
            tvStartTime.setText(DateUtil.formatSingleDateToMonthDay(startDate));
            int startWeek = DateUtil.getWeekFromDate(startDate);
            tvStartWeek.setText(DateUtil.parseWeekIntToString(startWeek));
            tvEndTime.setText(DateUtil.formatSingleDateToMonthDay(endDate));
            int endWeek = DateUtil.getWeekFromDate(endDate);
            tvEndWeek.setText(DateUtil.parseWeekIntToString(endWeek));
            dayCount = calendarBean.getDayCount();
            tvDayCount.setText(dayCount + "个月");
        }
    }

    /**
     * Fetches the orderable groups for the SKU and reshapes them for the adapter. It classifies
     * each SKU, moves installment plans into installmentData, turns the package's other services
     * into their own rows, marks default selections and drops empty groups.
     */
    private void getOrderInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SkuId", skuId);
            jsonObject.put("RentSkuId", rentSkuId);
            jsonObject.put("RentClassCode", rentClassCode);
            jsonObject.put("SkuClassCode", skuClassCode);
            jsonObject.put("skuMeasure", dayCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://gateway.example/api/v1/goods/GoodsSKU/GetServicesListForOrderBySkuId/" + skuId, jsonObject, TAG + " 预约订单商品", RentalOrderConfirmNewActivity.this, new HttpCallback() {

            @Override
            public void onResponse(String result, int id) throws JSONException {
                super.onResponse(result, id);
                // An empty reply returns before the "不分期" entry is added, so installmentData then
                // has no index-0 entry.
                if (Judge.n(result)) {
                    return;
                }
                Gson gson = new Gson();
                //商品
                List<RentalOrderConfirmBean.DataBean> rentalOrderConfirmBeans = gson.fromJson(result, RentalOrderConfirmBean.class).getData();
                //用来存储 商品信息
                list.clear();
                if (Judge.p(rentalOrderConfirmBeans) && rentalOrderConfirmBeans.size() > 0) {
                    //商品数量>0
                    boolean flag = false;
                    for (int i = 0; i < rentalOrderConfirmBeans.size(); i++) {
                        // The flag records whether a lowest-price SKU was preselected in this
                        // group; it is reset for each group so the first-item fallback is decided
                        // per group.
                        flag = false;
                        List<RentalOrderConfirmBean.DataBean.SkuListBean> skuListBeanList = new ArrayList<>();
                        List<RentalOrderConfirmBean.DataBean.SkuListBean> data = rentalOrderConfirmBeans.get(i).getSkuList();
                        for (int j = 0; j < data.size(); j++) {
                            RentalOrderConfirmBean.DataBean.SkuListBean skuListBean = data.get(j);
                            // The class code 001017 marks the SKU as the car package. Its group
                            // gets item type 100 and the SKU item type 1; commitOrder later uses
                            // both values to find the vehicle row.
                            if (TextUtils.equals("001017", skuListBean.getClassCode())) {
                                //车服务包
                                rentalOrderConfirmBeans.get(i).setDataType(0);
                                rentalOrderConfirmBeans.get(i).setItemType(100);
                                skuListBean.setItemType(1);
                                skuListBeanList.add(skuListBean);
                                //NOTE 需要提取出分期还款
                                installmentData.clear();
                                List<SkuServiceListBean> skuServiceList = skuListBean.getSkuServiceList();
                                for (int l = 0; l < skuServiceList.size(); l++) {
                                    SkuServiceListBean skuServiceListBean = skuServiceList.get(l);
                                    // The installment class code comes from the "phaseCode"
                                    // preference and falls back to 036001 when that preference is
                                    // absent.
                                    String phaseCode = SharePreferenceUtils.getString(RentalOrderConfirmNewActivity.this, "phaseCode");
                                    if (!Judge.p(phaseCode)) {
                                        phaseCode = "036001";
                                    }
                                    // Services matching the installment code are offered in the
                                    // installment popup instead of the list. Every other package
                                    // service becomes an item-type-3 row right after its package
                                    // SKU.
                                    if (TextUtils.equals(skuServiceListBean.getClassCode(), phaseCode)) {
                                        installmentData.add(skuServiceListBean);
                                    } else {
                                        addItemBean(skuListBeanList, skuServiceListBean, 3);
                                    }
                                }
                            } else {
                                // In a default-selected group every child gets item type 4, and
                                // each child flagged as lowest price is selected, so two children
                                // with equal lowest prices are both selected. Children in other
                                // groups get type 6 and start unselected.
                                if (rentalOrderConfirmBeans.get(i).getIsSelectedForDefault()) {
                                    rentalOrderConfirmBeans.get(i).setDataType(1);
                                    rentalOrderConfirmBeans.get(i).setItemType(101);
                                    skuListBean.setItemType(4);
                                    if (skuListBean.isIsLowestPrice()) {
                                        skuListBean.setSelect(true);
                                        flag = true;
                                    }
                                } else {
                                    skuListBean.setItemType(6);
                                    rentalOrderConfirmBeans.get(i).setItemType(102);
                                }
                                skuListBeanList.add(skuListBean);
                            }
                        }
                        // If no child was flagged as lowest price, the first child is selected, so
                        // a default-selected group always has a selection to submit.
                        if (!flag && rentalOrderConfirmBeans.get(i).getIsSelectedForDefault()) {
                            //没有找到最低价格时默认选中第一个
                            skuListBeanList.get(0).setSelect(true);
                        }
                        rentalOrderConfirmBeans.get(i).setChildBean(skuListBeanList);
                    }
                    // Walking backwards means each removal leaves the indexes of the groups still
                    // to be checked unchanged; groups that ended with no child rows are dropped.
                    for (int i = rentalOrderConfirmBeans.size() - 1; i >= 0; i--) {
                        if (rentalOrderConfirmBeans.get(i).getChildBean() == null || (rentalOrderConfirmBeans.get(i).getChildBean() != null && rentalOrderConfirmBeans.get(i).getChildBean().size() == 0)) {
                            rentalOrderConfirmBeans.remove(i);
                        }
                    }
                    list.addAll(rentalOrderConfirmBeans);
                }
                // notifyDataSetChanged runs even when the reply had no groups, so the list redraws
                // empty.
                adapter.notifyDataSetChanged();

                // The "不分期" entry goes in at index 0 after the loop; showInstallment treats popup
                // position 0 as no plan for this reason.
                SkuServiceListBean noStage = new SkuServiceListBean();
                noStage.setSkuName("不分期");
                installmentData.add(0, noStage);
            }

            @Override
            public void onError(String result, String msg, int id) {
                super.onError(result, msg, id);
            }

        });
    }

    /**
     * Turns a package service into a list row by copying its fields onto a new SkuListBean and
     * setting the given item type; getOrderInfo passes 3. The source bean is not modified.
     */
    private void addItemBean(List<RentalOrderConfirmBean.DataBean.SkuListBean> skuListBeanList, SkuServiceListBean skuServiceListBean, int itemType) {
        RentalOrderConfirmBean.DataBean.SkuListBean itemBean = new RentalOrderConfirmBean.DataBean.SkuListBean();
        itemBean.setSkuAmount(skuServiceListBean.getSkuAmount());
        itemBean.setSkuMeasure(skuServiceListBean.getSkuMeasure());
        itemBean.setSkuId(skuServiceListBean.getSkuId());
        itemBean.setSkuName(skuServiceListBean.getSkuName());
        itemBean.setEffectPrice(skuServiceListBean.getEffectPrice());
        itemBean.setUrl(skuServiceListBean.getUrl());
        itemBean.setSaleattr(skuServiceListBean.getSaleattr());
        itemBean.setClassCode(skuServiceListBean.getClassCode());
        itemBean.setGoodsClassName(skuServiceListBean.getGoodsClassName());
        itemBean.setIsBind(skuServiceListBean.isIsBind());
        itemBean.setRelSkuId(skuServiceListBean.getRelSkuId());
        itemBean.setCarJson(skuServiceListBean.getCarJson());
        itemBean.setIsLowestPrice(skuServiceListBean.isIsLowestPrice());
        itemBean.setSkuAmountPrice(skuServiceListBean.getSkuAmountPrice());
        itemBean.setPriceExpression(skuServiceListBean.getPriceExpression());
        itemBean.setUnitName(skuServiceListBean.getUnitName());
        itemBean.setItemType(itemType);
        skuListBeanList.add(itemBean);
    }

    /**
     * The reverse of addItemBean: rebuilds a SkuServiceListBean from a type-3 row so that
     * commitOrder can nest it under the package SKU again, carrying over the originalSkuPrice that
     * commitOrder just set.
     */
    private SkuServiceListBean convertItemBean(RentalOrderConfirmBean.DataBean.SkuListBean skuListBean) {
        SkuServiceListBean itemBean = new SkuServiceListBean();
        itemBean.setSkuAmount(skuListBean.getSkuAmount());
        itemBean.setSkuMeasure(skuListBean.getSkuMeasure());
        itemBean.setSkuId(skuListBean.getSkuId());
        itemBean.setSkuName(skuListBean.getSkuName());
        itemBean.setEffectPrice(skuListBean.getEffectPrice());
        itemBean.setUrl(skuListBean.getUrl());
        itemBean.setSaleattr(skuListBean.getSaleattr());
        itemBean.setClassCode(skuListBean.getClassCode());
        itemBean.setGoodsClassName(skuListBean.getGoodsClassName());
        itemBean.setIsBind(skuListBean.isIsBind());
        itemBean.setRelSkuId(skuListBean.getRelSkuId());
        itemBean.setCarJson(skuListBean.getCarJson());
        itemBean.setIsLowestPrice(skuListBean.isIsLowestPrice());
        itemBean.setSkuAmountPrice(skuListBean.getSkuAmountPrice());
        itemBean.setPriceExpression(skuListBean.getPriceExpression());
        itemBean.setUnitName(skuListBean.getUnitName());
        itemBean.setOriginalSkuPrice(skuListBean.getOriginalSkuPrice());
        return itemBean;
    }


    /**
     * Looks up the payee's settlement options and stores the WeChat Pay and Alipay entries. The
     * listener gets true when either one is known, including one kept from an earlier call.
     */
    private void getPayType(String providerId, ResultListener listener) {
        Http.httpGet("https://gateway.example/api/v1/finance/payment/paytype/" + providerId, null, 0, TAG + "支付方式", mActivity, new HttpCallback() {
            @Override
            public void onResponse(String result, int id) throws JSONException {
                super.onResponse(result, id);
                // If the activity is already destroyed, the chain stops before touching any views.
                if (isDestroyed()) {
                    listener.onResult(false);
                    return;
                }
                Gson gson = new Gson();
                PayTypeBean payTypeBean = gson.fromJson(result, PayTypeBean.class);
                List<PayTypeBean.DataBean> dataList = payTypeBean.getData();
                if (Judge.p(dataList)) {
                    //获取微信支付与支付宝支付
                    for (PayTypeBean.DataBean bean : dataList) {
                        if ("微信支付".equals(bean.getRelDataName())) {
                            curPayTypeBean_wx = bean;
                        }
                        if ("支付宝支付".equals(bean.getRelDataName())) {
                            curPayTypeBean_ali = bean;
                        }
                    }
                }

                // Judge.p is used as a non-null test here; with neither pay type known, the user
                // sees the missing-settlement message and the chain stops.
                if (Judge.p(curPayTypeBean_wx) || Judge.p(curPayTypeBean_ali)) {
                    listener.onResult(true);
                } else {
                    ToastUtils.showToasts("收款方未配置结算方式，无法结算");
                    listener.onResult(false);
                }
            }

            @Override
            public void onError(String result, String msg, int id) {
                // A 400 error mentioning the payment method gets the same missing-settlement
                // message; any other error shows the raw result text.
                if (TextUtils.equals("400", msg) && result.contains("支付方式")) {
                    ToastUtils.showToasts("收款方未配置结算方式，无法结算");
                } else {
                    ToastUtils.showToasts(result);
                }
                listener.onResult(false);
            }
        });
    }

    /**
     * Asks whether any vehicle of this rental SKU is free at the store for the whole period. The
     * reply is read as a JSON array, and true means it has at least one element.
     */
    private void getCheckVehicleLockState(ResultListener listener) {
        //查询可交车辆
        JSONObject object = new JSONObject();
        try {
            object.put("skuId", rentalBean.getRentalSkuId());
            // The start and end are sent as "date time" strings built from the calendar values,
            // for example "<startDate> <startTime>".
            object.put("useBeginAt", startDate + " " + startTime);
            object.put("useEndAt", endDate + " " + endTime);
            object.put("departId", departId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://gateway.example/api/v2/vehicle/queryRentalVehicle", object, TAG + " 查询可交车辆", mActivity, new HttpCallback() {
            @Override
            public void onError(String result, String msg, int id) {
                if (Judge.p(listener)) {
                    listener.onResult(false);
                }
            }

            @Override
            public void onResponse(String result, int id) {
                try {
                    // An empty reply, an error or a reply that is not a JSON array all report
                    // false, and the caller then shows the no-vehicle toast.
                    if (Judge.p(result)) {
                        JSONArray jsonArray = new JSONArray(result);
                        if (Judge.p(listener)) {
                            listener.onResult(jsonArray.length() > 0);
                        }
                    } else {
                        if (Judge.p(listener)) {
                            listener.onResult(false);
                        }
                    }
                } catch (Exception e) {
                    if (Judge.p(listener)) {
                        listener.onResult(false);
                    }
                }
            }
        });
    }

    /**
     * 获取车主上传的身份信息
     */
    private void getBusinessData() {
        // Fetches the user's stored identity record and hands its parsed jsonData to the next
        // step. commitOrder reads the Front, Back, Address, IDNumber, RealName and LinkmanTel keys
        // from it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SharePreferenceUtils.getString(mContext, "id"));
            jsonObject.put("jsonType", 5);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://gateway.example/api/v2/User/businessData", jsonObject, TAG + " 获取车主上传的文件信息", mActivity, new HttpCallback() {
            @Override
            public void onError(String result, String msg, int id) {
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String result, int id) {
                try {
                    // A missing data or jsonData key throws and ends the chain in the catch. An
                    // empty jsonData also ends it quietly: the dialog closes and no order is sent.
                    JSONObject json = new JSONObject(result);
                    JSONObject data = json.getJSONObject("data");
                    String jsonData = data.getString("jsonData");
                    if (!TextUtils.isEmpty(jsonData)) {
                        JSONObject jsonObject = new JSONObject(jsonData);
                        // With a coupon, the per-SKU prices are fetched from the server before
                        // submitting; without one, the order is submitted with no price map.
                        if (couponDetail != null) {
                            postCalculateSkuPrice(couponDetail.getId(), jsonObject);
                        } else {
                            commitOrder(jsonObject, null);
                        }
                    } else {
                        dismissProgressDialog();
                    }
                } catch (Exception ignored) {
                    dismissProgressDialog();
                }
            }
        });
    }

    /**
     * Asks the server to price the current selections with the coupon and turns each returned
     * product into a skuId-keyed object of line totals for commitOrder.
     */
    private void postCalculateSkuPrice(String couponId,
                                       JSONObject jsonObject) {

        RentalApi.getInstance(this).postCalculateSkuPrice(this, couponId, selectedCarList, selectedHy, selectedServiceList, TAG, new HttpCallback() {
            @Override
            public void onResponse(String result, int id) throws JSONException {
                super.onResponse(result, id);
                // A null reply still submits the order, but without the map, so the coupon's
                // per-SKU prices are left out.
                if (result == null) {
                    commitOrder(jsonObject, null);
                    return;
                }
                PhasedPlanCouponBean phasedPlanCouponBean = new Gson().fromJson(result, PhasedPlanCouponBean.class);
                List<PhasedPlanCouponBean.ProductsBean> products = phasedPlanCouponBean.getProducts();
                Map<String, JSONObject> map = new HashMap<>();
                for (PhasedPlanCouponBean.ProductsBean product : products) {
                    Double originalPrice = product.getPrice();
                    Double discountedPrice = product.getDiscountPrice();
                    Integer skuCount = product.getSkuCount();
                    // Unit prices are scaled by the count. For example, price 100, discount price
                    // 80 and count 2 give 200, 160 and a change of 40. A discount price above the
                    // price gives a change of 0, never a negative one.
                    double originalSkuPrice = originalPrice * skuCount;
                    double discountPrice = discountedPrice * skuCount;
                    double changeSkuPrice = originalPrice - discountedPrice > 0 ? (originalPrice - discountedPrice) * skuCount : 0.0;
                    JSONObject object = new JSONObject();
                    object.put("originalSkuPrice", originalSkuPrice);
                    object.put("discountPrice", discountPrice);
                    object.put("changeSkuPrice", changeSkuPrice);
                    // Keyed by SKU id, so two products with the same id keep only the later one's
                    // figures.
                    map.put(product.getSkuId(), object);
                }
                commitOrder(jsonObject, map);
            }
        });


    }

    /**
     * 提交订单
     */
    private void commitOrder(JSONObject jsonObject, Map<String, JSONObject> map) {
        // Builds the order-creation request from the identity record, the selected list rows, the
        // chosen plan, the coupon and the pay type, then posts it. A non-null map means
        // coupon-priced totals are available per SKU id.
        JSONObject object = new JSONObject();
        try {
            object.put("wareHouseId", wareHouseId);
            object.put("agentName", agentName);
            object.put("agentId", agentId);
            object.put("channelType", 136);
            object.put("workFlowChannelType", 20);
            object.put("viceOrderType", 15);
            object.put("orderType", 1);
            object.put("balanceBody", 1);
            object.put("orderState", 1);

            // Customer and period details go in as typed entries whose jsonData is itself a JSON
            // string, made with toString, not a nested object.
            JSONArray otherJsonListArray = new JSONArray();
            //客户信息
            JSONObject customInfo = new JSONObject();
            customInfo.put("jsonType", 5);
            JSONObject customInfoJsonData = new JSONObject();
            JSONObject imageJsonObject = new JSONObject();
            // The Back image is stored under the key "resat" as it stands; the whole image object
            // is also serialized to a string.
            imageJsonObject.put("front", jsonObject.optString("Front"));
            imageJsonObject.put("resat", jsonObject.optString("Back"));
            customInfoJsonData.put("imageJsonData", imageJsonObject.toString());
            customInfoJsonData.put("address", jsonObject.optString("Address"));
            customInfoJsonData.put("idNumber", jsonObject.optString("IDNumber"));
            customInfoJsonData.put("custName", jsonObject.optString("RealName"));
            customInfoJsonData.put("custTel", jsonObject.optString("LinkmanTel"));
            customInfoJsonData.put("rentalType", 1);
            customInfo.put("jsonData", customInfoJsonData.toString());
            //时间信息
            JSONObject dateJson = new JSONObject();
            dateJson.put("jsonType", 10);
            JSONObject dateJsonData = new JSONObject();
            dateJsonData.put("pickUpTime", startDate + " " + startTime);
            dateJsonData.put("returnTime", endDate + " " + endTime);
            dateJson.put("jsonData", dateJsonData.toString());

            otherJsonListArray.put(customInfo);
            otherJsonListArray.put(dateJson);

            object.put("otherJsonList", otherJsonListArray);
            object.put("isNeedCheck", true);
            object.put("custTel", jsonObject.optString("LinkmanTel"));
            object.put("custId", SharePreferenceUtils.getString(mContext, "zcpCustId"));
            object.put("custName", jsonObject.optString("RealName"));


            JSONArray skuListArray = new JSONArray();

            List<RentalOrderConfirmBean.DataBean.SkuListBean> carBean = null;
            List<RentalOrderConfirmBean.DataBean.SkuListBean> hyBean = null;
            List<RentalOrderConfirmBean.DataBean.SkuListBean> serviceOperBean = null;
            // Groups are picked up by the item type set in getOrderInfo; if several groups share a
            // type, the last one wins.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getItemType() == 100) {
                    carBean = list.get(i).getChildBean();
                } else if (list.get(i).getItemType() == 101) {
                    hyBean = list.get(i).getChildBean();
                } else if (list.get(i).getItemType() == 102) {
                    serviceOperBean = list.get(i).getChildBean();
                }
            }
            GlobalKt.log(TAG,"预约订单="+list.toString());
            if (carBean != null) {
                RentalOrderConfirmBean.DataBean.SkuListBean realCarBean = null;
                //车服务
                List<SkuServiceListBean> skuServiceList = new ArrayList<>();
                for (int i = 0; i < carBean.size(); i++) {
                    // The original price is skuPrice for measured SKUs (skuMeasure not 0),
                    // otherwise effectPrice. For example, skuMeasure 3 uses skuPrice, and
                    // skuMeasure 0 uses effectPrice.
                    double originalSkuPrice = carBean.get(i).getSkuMeasure() != 0 ? carBean.get(i).getSkuPrice() : carBean.get(i).getEffectPrice();
                    carBean.get(i).setOriginalSkuPrice(originalSkuPrice);
                    if (carBean.get(i).getItemType() == 1) {
                        realCarBean = carBean.get(i);
                    }
                    //车服务包中的其他服务
                    if (carBean.get(i).getItemType() == 3) {
                        // Type-3 rows are turned back into services of the package SKU. With
                        // coupon prices present they are marked not to use the coupon, so the
                        // discount is not applied to them a second time.
                        SkuServiceListBean skuServiceListBean = convertItemBean(carBean.get(i));
                        if (map != null) {
                            skuServiceListBean.setUnuseCoupon(true);//设置不使用优惠券，防止重复下发优惠价格
                        }
                        skuServiceList.add(skuServiceListBean);
                    }

                }

                // This is the chosen installment plan field, not a loop variable; when a plan is
                // chosen it is priced the same way and nested under the package SKU.
                if (skuServiceListBean != null) {
                    double originalSkuPrice = skuServiceListBean.getSkuMeasure() != 0 ? skuServiceListBean.getSkuPrice() : skuServiceListBean.getEffectPrice();
                    skuServiceListBean.setOriginalSkuPrice(originalSkuPrice);
                    skuServiceList.add(skuServiceListBean);
                }
                // A new service list is built on every call, so repeated submissions do not pile
                // up entries on the package SKU.
                realCarBean.setSkuServiceList(skuServiceList);

                // With a map, the server's line totals are copied onto the SKU. Without one, the
                // three price fields are nulled so no coupon figures are serialized.
                if (map != null) {
                    JSONObject jsonObject1 = map.get(realCarBean.getSkuId());
                    if (jsonObject1 != null) {
                        realCarBean.setOriginalSkuPrice(jsonObject1.optDouble("originalSkuPrice"));
                        realCarBean.setDiscountPrice(jsonObject1.optDouble("discountPrice"));
                        realCarBean.setChangeSkuPrice(jsonObject1.optDouble("changeSkuPrice"));
                    }
                } else {
                    realCarBean.setOriginalSkuPrice(null);
                    realCarBean.setDiscountPrice(null);
                    realCarBean.setChangeSkuPrice(null);
                }

                // The bean goes through JsonUtil and is re-parsed, so every serialized field of
                // the bean, including its nested service list, goes into the request.
                String realCarBeanJson = JsonUtil.objectToJson(realCarBean);
                skuListArray.put(new JSONObject(realCarBeanJson));
            }

            if (hyBean != null) {
                RentalOrderConfirmBean.DataBean.SkuListBean realCarBean = null;
                // Only the first selected child of the default-selected group is submitted; its
                // services get the same original-price rule.
                for (int i = 0; i < hyBean.size(); i++) {
                    if (hyBean.get(i).isSelect()) {
                        realCarBean = hyBean.get(i);
                        if (realCarBean.getSkuServiceList() != null) {
                            for (SkuServiceListBean skuServiceListBean : realCarBean.getSkuServiceList()) {
                                if (map != null) {
                                    skuServiceListBean.setUnuseCoupon(true);//设置不使用优惠券，防止重复下发优惠价格
                                }
                                double originalSkuPrice = skuServiceListBean.getSkuMeasure() != 0 ? skuServiceListBean.getSkuPrice() : skuServiceListBean.getEffectPrice();
                                skuServiceListBean.setOriginalSkuPrice(originalSkuPrice);
                            }
                        }
                        break;
                    }
                }

                // The installment entries are removed before the chosen plan is appended. Because
                // the chosen plan is itself an element of installmentData, a repeated submission
                // removes the one added last time and does not add it twice.
                if (realCarBean.getSkuServiceList() != null) {
                    realCarBean.getSkuServiceList().removeAll(installmentData);
                }
                if (this.skuServiceListBean != null) {
                    if (realCarBean.getSkuServiceList() == null) {
                        realCarBean.setSkuServiceList(new ArrayList<>());
                    }
                    realCarBean.getSkuServiceList().add(this.skuServiceListBean);
                }
                if (map != null) {
                    JSONObject jsonObject1 = map.get(realCarBean.getSkuId());
                    if (jsonObject1 != null) {
                        realCarBean.setOriginalSkuPrice(jsonObject1.optDouble("originalSkuPrice"));
                        realCarBean.setDiscountPrice(jsonObject1.optDouble("discountPrice"));
                        realCarBean.setChangeSkuPrice(jsonObject1.optDouble("changeSkuPrice"));
                    }
                } else {
                    realCarBean.setOriginalSkuPrice(null);
                    realCarBean.setDiscountPrice(null);
                    realCarBean.setChangeSkuPrice(null);
                }
                String realCarBeanJson = JsonUtil.objectToJson(realCarBean);
                skuListArray.put(new JSONObject(realCarBeanJson));
            }

            // Every selected child of the optional-service group is sent as its own hand-built
            // JSON object, not as a serialized bean.
            if (serviceOperBean != null) {
                for (RentalOrderConfirmBean.DataBean.SkuListBean skuListBean : serviceOperBean) {
                    if (skuListBean.isSelect()) {
                        JSONObject skuListJson = new JSONObject();
                        List<SkuServiceListBean> skuServiceList = skuListBean.getSkuServiceList();
                        if (skuServiceList != null) {
                            for (SkuServiceListBean skuServiceListBean : skuServiceList) {
                                double originalSkuPrice = skuServiceListBean.getSkuMeasure() != 0 ? skuServiceListBean.getSkuPrice() : skuServiceListBean.getEffectPrice();
                                skuServiceListBean.setOriginalSkuPrice(originalSkuPrice);
                            }
                        }

                        // The service list is copied before the plan is added, so the row's own
                        // list, which the adapter still shows, is left unchanged.
                        if (this.skuServiceListBean != null) {
                            if (skuServiceList == null) {
                                skuServiceList = new ArrayList<>();
                            } else {
                                skuServiceList = new ArrayList<>(skuServiceList);
                            }
                            skuServiceList.add(this.skuServiceListBean);
                        }
                        JSONArray serviceListArray = null;
                        if (skuServiceList != null) {
                            String json = JsonUtil.objectToJson(skuServiceList);
                            serviceListArray = new JSONArray(json);
                        }
                        skuListJson.put("skuAmount", skuListBean.getSkuAmount())
                                .put("skuMeasure", skuListBean.getSkuMeasure())
                                .put("skuId", skuListBean.getSkuId())
                                .put("skuName", skuListBean.getSkuName())
                                .put("classCode", skuListBean.getClassCode())
                                .put("effectPrice", skuListBean.getEffectPrice())
                                .put("skuPrice", skuListBean.getSkuPrice())
                                .put("url", skuListBean.getUrl())
                                .put("skuServiceList", serviceListArray);
                        if (map != null) {
                            JSONObject jsonObject1 = map.get(skuListBean.getSkuId());
                            if (jsonObject1 != null) {
                                skuListJson.put("originalSkuPrice", jsonObject1.optDouble("originalSkuPrice"));
                                skuListJson.put("discountPrice", jsonObject1.optDouble("discountPrice"));
                                skuListJson.put("changeSkuPrice", jsonObject1.optDouble("changeSkuPrice"));
                            }
                        } else {
                            skuListJson.put("originalSkuPrice", null);
                            skuListJson.put("discountPrice", null);
                            skuListJson.put("changeSkuPrice", null);
                        }

                        skuListArray.put(skuListJson);
                    }
                }
            }


            object.put("skuListForInit", skuListArray);
            // orderPrice is the displayed total, which after applyCoupon already has the coupon
            // taken off the rental part.
            object.put("orderPrice", totalPrice);

            // The coupon is recorded as a payment entry with its id and name, plus the sum of the
            // discountPrice line totals from the map. For example, 160 and 50 give 210; without a
            // map the value is 0.
            if (couponDetail != null) {
                JSONArray jsonArray = new JSONArray();
                JSONObject object1 = new JSONObject();
                object1.put("dataId", couponDetail.getId());
                object1.put("itemType", 2);
                object1.put("dataContent", couponDetail.getCouponName());
                double discountPrice = 0;
                if (map != null) {
                    for (Map.Entry<String, JSONObject> entry : map.entrySet()) {
                        discountPrice += entry.getValue().optDouble("discountPrice");
                    }
                }
                object1.put("dataValues", discountPrice);
                jsonArray.put(object1);
                object.put("payWayList", jsonArray);
            }

            // Alipay is used when available, otherwise WeChat Pay; with neither, the dialog closes
            // and nothing is posted.
            if (Judge.p(curPayTypeBean_ali)) {//优先支付宝
                object.put("balanceType", curPayTypeBean_ali.getDataId());
                object.put("payWay", curPayTypeBean_ali.getRelDataId());
                object.put("payWayString", curPayTypeBean_ali.getRelDataName());
            } else if (Judge.p(curPayTypeBean_wx)) {
                object.put("balanceType", curPayTypeBean_wx.getDataId());
                object.put("payWay", curPayTypeBean_wx.getRelDataId());
                object.put("payWayString", curPayTypeBean_wx.getRelDataName());
            } else {
                dismissProgressDialog();
                ToastUtils.showToasts("收款方未配置结算方式，无法结算");
                return;
            }


        } catch (JSONException e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
        GlobalKt.log(TAG, "提交预约订单=" + object.toString());
        // The order is posted with a 60000 timeout argument, longer than the 15000 used for the
        // warehouse lookup.
        Http.httpPostString("https://gateway.example/api/v1/mallcustorder/CreateOrder", object, null, 0, TAG + "提交订单", mActivity, 1, 60000, new HttpCallback() {

            @Override
            public void onResponse(String result, int id) {
                // On success the result screen gets the parsed order and the store id, the
                // provider id is saved for later use, and this screen finishes. A parse failure is
                // only logged, so the screen stays open with the dialog closed.
                dismissProgressDialog();//结束进度条
                try {
                    Gson gson = new Gson();
                    OrderCommitBean commitOrderBean = gson.fromJson(result, OrderCommitBean.class);
                    Intent intent = new Intent(getActivity(), RentalResultActivity.class);
                    intent.putExtra("data", commitOrderBean);
                    intent.putExtra("departId", departId);
                    startActivity(intent);

                    //保存供应商id
                    SharePreferenceUtils.setString(RentalOrderConfirmNewActivity.this, "RentalProviderId", rentalBean.getProviderId());

                    finish();
                } catch (Exception e) {
                    GlobalKt.log(TAG, "异常信息： " + e.getMessage());
                }
            }

            @Override
            public void onError(String result, String msg, int id) {
                String showMessage = result;
                // Replies mentioning "已失效", "采购" or "过期" are replaced with the message that this
                // vehicle can't be rented; any other reply text is shown as received.
                if (result.contains("已失效") || result.contains("采购") || result.contains("过期")) {
                    showMessage = "该车辆暂不支持租赁，请选择其他车辆";
                }
                dismissProgressDialog();//结束进度条
                ToastUtils.showToasts(showMessage);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llChooseCoupon:
                //选择优惠券
                Intent intent1 = new Intent(RentalOrderConfirmNewActivity.this, MyCansActivity.class);
                // "formPage" set to "order" is passed to MyCansActivity; its result comes back
                // through activityResultLauncher.
                intent1.putExtra("formPage", "order");
                activityResultLauncher.launch(intent1);
                break;
            case R.id.llChooseInstallment:
                showInstallment();
                break;
            case R.id.llInstallmentDetail:
                // The detail row only becomes visible after a plan is chosen in showInstallment,
                // so skuServiceListBean is non-null whenever this opens.
                Intent intent = new Intent(this, PhasedPlanActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("date", skuServiceListBean.getsDayOfMonth());
                GlobalKt.log(TAG, "分期=" + selectedCarList);
                bundle.putSerializable("selectedCarList", (Serializable) selectedCarList);
                bundle.putSerializable("selectedHy", selectedHy);
                bundle.putSerializable("selectedServiceList", (Serializable) selectedServiceList);
                // With a coupon, the plan screen gets the coupon-adjusted rental price without the
                // deposit; otherwise it gets the plain rental price. Either way the deposit is
                // excluded.
                String tempPrice = this.rentalPrice;
                if (this.couponDetail != null) {
                    tempPrice = this.rentalCouponPrice;
                }
                bundle.putString("totalPrice", tempPrice);
                bundle.putString("beginTime", startDate + " " + startTime);
                bundle.putString("endTime", endDate + " " + endTime);
                bundle.putString("plasedSkuId", skuServiceListBean.getSkuId());
                bundle.putString("plasedSkullAttr", skuServiceListBean.getSaleattr());
                bundle.putString("couponId", couponDetail != null ? couponDetail.getId() : null);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
            case R.id.tv_confirm:
                // The total text is empty until the adapter reports prices, and the order can't be
                // submitted before that.
                if (StringUtil.isEmpty(binding.tvTotalPrice.getText().toString())) {
                    return;
                }
                showProgressDialog();
                getPayType(rentalBean.getProviderId(), new ResultListener() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            // The join counter is zeroed before both requests start, so an earlier
                            // attempt that stopped partway can't count toward this one.
                            netNum.set(0);
                            //1.获取warehouseId并记录
                            GetWareHouseId(resultDataListener);
                            //2.与4s店建立关系
                            bind4S(resultDataListener);
                        }else {
                            dismissProgressDialog();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Registers the user with the store. The result is reported from onAfter with status true, so
     * only GetWareHouseId can keep the join from completing.
     */
    private void bind4S(ResultDataListener listener) {
        JSONObject object = new JSONObject();
        try {
            object.put("departId", departId);
            object.put("channelType", 136);
            object.put("userId", SharePreferenceUtils.getString(this, "id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPostString("https://gateway.example/api/v1/customer/bind", object, 0, TAG + " 绑定4S店", mActivity, 0, new HttpCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                //接口无论业务结果如何，回调true，走后面的逻辑
                listener.onResult(true, "");
            }
        });
    }

    /**
     * 获取WareHouseId
     */
    private void GetWareHouseId(ResultDataListener listener) {
        // Looks up the warehouses for this store and keeps the first one's id in wareHouseId. An
        // empty reply or an error reports failure to the join listener.
        JSONObject object = new JSONObject();
        try {
            object.put("ShipperId", departmentId);
            object.put("channelType", 136);
            object.put("Enabled", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://gateway.example/api/v1/warehouse/all/nofilter", object, null, 0, TAG + " 获取WareHouseId", mActivity, 1, 15000, new HttpCallback() {
            @Override
            public void onResponse(String result, int id) throws JSONException {
                super.onResponse(result, id);
                if (Judge.n(result)) {
                    listener.onResult(false, "");
                    return;
                }
                JSONArray jsonArray = new JSONArray(result);
                // Only the first element of the array is used; any others are ignored.
                JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                wareHouseId = jsonObject.optString("id");
                listener.onResult(true, wareHouseId);
            }

            @Override
            public void onError(String result, String msg, int id) {
                super.onError(result, msg, id);
                listener.onResult(false, "");
            }
        });
    }

    /**
     * Shows the installment choices in a bottom popup. Picking one sets skuServiceListBean, fills
     * the plan's dates and the repayment-day text, and shows or hides the detail row.
     */
    private void showInstallment() {
        InstallmentPopWindow window = new InstallmentPopWindow(mContext, installmentData);
        window.setPopupGravity(Gravity.BOTTOM);
        // The popup can be at most two thirds of the screen height. Integer division runs first,
        // so a 1920-pixel screen gives 640 × 2 = 1280.
        window.setMaxHeight(DisplayUtil.getScreenHeight(this) / 3 * 2);
        window.setItemListener(p -> {
            // The previous plan is dropped first, so choosing position 0 leaves no plan selected.
            skuServiceListBean = null;
            if (p != 0) {
                // The chosen bean is the shared element of installmentData, so the dates and
                // counts set on it here go into the order payload as well.
                skuServiceListBean = installmentData.get(p);
                skuServiceListBean.setStartDate(startDate);
                skuServiceListBean.setEndDate(endDate);
                skuServiceListBean.setMonthDiff(monthDiff);
                skuServiceListBean.setDaysOfMonth(daysOfMonth);
                binding.llInstallmentDetail.setVisibility(View.VISIBLE);
                binding.tvInstallment.setText(skuServiceListBean.getSkuName());
                String dayStr = "";
                try {
                    // saleattr is read as an array of key/value entries; the first one whose
                    // keyName is "dataValue" gives the repayment day.
                    JSONArray jsonArray = new JSONArray(skuServiceListBean.getSaleattr());
                    int dayValue = -1;
                    for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                        Object o = jsonArray.get(i1);
                        if ("dataValue".equals(JsonUtil.getJsonCodeFromString(o.toString(), "keyName"))) {
                            dayValue = JsonUtil.getJsonCode(o.toString(), "value");
                            break;
                        }
                    }
                    // The text defaults to daysOfMonth, for example 14 → "还款日每月14号", and is
                    // replaced by the dataValue entry when one is found, for example 20 →
                    // "还款日每月20号". If saleattr fails to parse, the text stays empty.
                    dayStr = "还款日每月"+skuServiceListBean.getDaysOfMonth()+"号";
                    if (dayValue != -1) {
                        dayStr = "还款日每月"+dayValue+"号" ;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                skuServiceListBean.setsDayOfMonth(dayStr);
            } else {
                // Position 0 is the "不分期" entry added in getOrderInfo, so the detail row is hidden
                // and no plan is sent.
                binding.llInstallmentDetail.setVisibility(View.GONE);
                binding.tvInstallment.setText("不分期");
            }
            window.dismiss();
        });
        window.showPopupWindow();
    }
}
