/*
 * Drives the renewal confirmation screen for an existing rental order: it reads the chosen period,
 * the rental item and the original order from the launching intent, loads the services available
 * for that SKU, and lets the user pick a coupon and an installment plan before posting a
 * CreateOrder request. RentalOrderConfirmAdapter owns the per-item selection and reports totals
 * through its listener, which refreshes the shared price strings and the selected car, selectedHy
 * and service lists. Submission is a chain of callbacks: payment types, then the warehouse lookup
 * and customer binding in parallel, joined by a counter, then a vehicle lock check, the stored
 * customer data, optional coupon pricing and finally commitOrder. That chain reads state filled
 * earlier by getOrderInfo, the coupon launcher and the installment popup, so those must have run
 * first for the order body to be complete.
 */
package com.altetro.hydrogenride.activity.rental;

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
import com.altetro.hydrogenride.bean.RefreshOrderDetailEvent;
import com.altetro.hydrogenride.bean.RentalCalendarBean;
import com.altetro.hydrogenride.bean.RentalItemBean;
import com.altetro.hydrogenride.bean.RentalOrderBean;
import com.altetro.hydrogenride.bean.event.OrderCommitSuccessEvent;
import com.altetro.hydrogenride.bean.leaseorder.PayTypeBean;
import com.altetro.hydrogenride.bean.rental.OrderCommitBean;
import com.altetro.hydrogenride.bean.rental.PhasedPlanCouponBean;
import com.altetro.hydrogenride.bean.rental.RentalOrderConfirmBean;
import com.altetro.hydrogenride.bean.rental.SkuServiceListBean;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.databinding.ActivityRentalOrderConfirmContinueNewBinding;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 租赁订单 确认
 */
public class RentalOrderConfirmContinueNewActivity extends BaseActivity implements View.OnClickListener {

    private ActivityRentalOrderConfirmContinueNewBinding binding;

    /**
     * Holds the start and end dates and times and the month count for the renewal; initData copies
     * them into the string fields and dayCount.
     */
    private RentalCalendarBean calendarBean;

    /**
     * Source of the SKU ids and class codes sent with the service list request, the header picture
     * and name, and the provider id used for payment types and stored after a successful order.
     */
    private RentalItemBean rentalBean;

    /**
     * Renders list below the header view and reports totals through OnTotalCostChangeListener
     * whenever its selection changes.
     */
    private RentalOrderConfirmAdapter adapter;

    private final String TAG = "RentalOrderConfirmContinueNewActivity";

    // 订单信息
    private String departmentId;

    private String departId;

    private String agentId;

    private String skuId;

    private String rentSkuId;

    private String rentClassCode;

    private String skuClassCode;

    private ImageView ivGoodsHead;

    private TextView tvGoodsName;

    private TextView tvStartTime;
    private TextView tvStartWeek;
    private TextView tvEndTime;
    private TextView tvEndWeek;
    private TextView tvStoreGet;
    private TextView tvStoreRepay;
    private TextView tvDayCount;
    private TextView tvPlateNumber;


    private String agentName;

    /**
     * Sent as vehicleId to the lock check and written as skuItemId onto the car item in
     * commitOrder; stays null when the extra is absent.
     */
    private String carUserId = null;


    /**
     * Date and time parts are kept apart: the dates are parsed with GlobalKt.getSdf for the month
     * arithmetic, and each request joins them as date, a space, then time.
     */
    private String startDate;
    private String endDate;
    private String startTime;
    private String endTime;
    /**
     * Filled from the first warehouse returned by GetWareHouseId; commitOrder sends it, so it is
     * only set once the submit chain has passed that request.
     */
    private String wareHouseId;

    /**
     * Backing list shared with the adapter; getOrderInfo replaces its contents and commitOrder
     * scans it by item types 100, 101 and 102 to find the sections.
     */
    private List<RentalOrderConfirmBean.DataBean> list = new ArrayList<>();

    /**
     * Payment types found by getPayType through their display names; commitOrder prefers the
     * Alipay entry when both are set.
     */
    private PayTypeBean.DataBean curPayTypeBean_wx;

    private PayTypeBean.DataBean curPayTypeBean_ali;

    /**
     * Number of months taken from calendarBean; shown with the 个月 suffix and sent as skuMeasure
     * when loading the services.
     */
    private int dayCount = 1;

    /**
     * Price strings last reported by the adapter; totalPrice is replaced by applyCoupon when a
     * coupon is chosen, and it is what gets sent as orderPrice.
     */
    private String totalPrice = "0.00";

    private String depositPrice = "0.00";

    private String rentalPrice = "0.00";

    /**
     * Rental part after subtracting the coupon, floored at zero; only meaningful once applyCoupon
     * has run.
     */
    private String rentalCouponPrice = "0.00";

    /**
     * Selection snapshot from the adapter's last total callback; passed on to the coupon pricing
     * request and to the installment detail page.
     */
    private List<RentalOrderConfirmBean.DataBean.SkuListBean> selectedCarList;

    private RentalOrderConfirmBean.DataBean.SkuListBean selectedHy;

    private List<RentalOrderConfirmBean.DataBean.SkuListBean> selectedServiceList;

    /**
     * Installment options for the car item, with a 不分期 placeholder at index 0 once the service
     * list has loaded; positions from the popup index straight into this list.
     */
    private List<SkuServiceListBean> installmentData = new ArrayList<>();

    /**
     * The car item's service entry whose class code is not the installment code; commitOrder
     * attaches it to the car item when present.
     */
    private SkuServiceListBean carDepositeBean;

    /**
     * Currently chosen installment plan, null for none; setChooseInstallment sets it and the popup
     * clears it before applying each choice.
     */
    private SkuServiceListBean skuServiceListBean;


    /**
     * Whole months between startDate and endDate, computed in setContentView and stamped onto the
     * chosen plan.
     */
    private int monthDiff;

    /**
     * Day of month derived from endDate, used for the fallback repayment-day text; the rule is
     * applied in setContentView.
     */
    private int daysOfMonth;

    /**
     * Opens the coupon picker and receives the chosen coupon; registered in addListeners.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Builds the screen, loads the order data, then derives monthDiff and daysOfMonth from the
     * period. initView has to run before initData because initData writes into the header views it
     * creates, and initData must run before getOrderInfo because that request body uses the SKU
     * ids, dayCount and orderBean it fills.
     */
    @Override
    protected void setContentView() {
        setView(R.layout.activity_rental_order_confirm_continue_new,true,-1);

        binding = ActivityRentalOrderConfirmContinueNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        addListeners();
        initData();
        getOrderInfo();

        try {
            // Both dates are parsed with the shared format; a ParseException is only printed,
            // which leaves monthDiff and daysOfMonth at 0.
            monthDiff = DateUtil.getMonthDiff(GlobalKt.getSdf().parse(startDate), GlobalKt.getSdf().parse(endDate));

            Date endDateTime = GlobalKt.getSdf().parse(endDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDateTime);
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

            // An end on the 15th gives 14, the day before it. An end on the 1st has no earlier day
            // in the same month, so the length of the previous month is used instead, for instance
            // 30 after a 30-day month.
            if (dayOfMonth == 1) {
                calendar.add(Calendar.MONTH, -1);
                daysOfMonth = DateUtil.getDaysOfMonth(calendar.getTime());
            }else{
                daysOfMonth = dayOfMonth - 1;
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        binding.layoutTop.tvTitle.setText("续租确认");
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Item clicks are ignored here; selection changes reach this activity only through the
        // total cost listener below.
        adapter = new RentalOrderConfirmAdapter(this, list, new RentalOrderConfirmAdapter.OnParentsItemClickListener() {
            @Override
            public void onItemClick(int parentPosition, int childPosition, int itemPosition) {
            }
        });
        adapter.setOrderType(true);
        // The adapter recomputes these totals without the coupon; a chosen coupon is applied to
        // them again.
        adapter.setOnTotalCostChangeListener(new RentalOrderConfirmAdapter.OnTotalCostChangeListener() {
            @Override
            public void onTotalCostChange(String totalCost, String cashPledge, String rental, List<RentalOrderConfirmBean.DataBean.SkuListBean> selectedCarList, RentalOrderConfirmBean.DataBean.SkuListBean selectedHy, List<RentalOrderConfirmBean.DataBean.SkuListBean> serviceList) {
                // The raw totals are stored first so that applyCoupon, which reads rentalPrice and
                // depositPrice, works from the new values.
                totalPrice = totalCost;
                rentalPrice = rental;
                depositPrice = cashPledge;

                binding.tvTotalPrice.setText(totalPrice);
                binding.tvCarHyPrice.setText("¥" + rentalPrice);
                binding.tvDepositPrice.setText("¥" + depositPrice);

                RentalOrderConfirmContinueNewActivity.this.selectedCarList = selectedCarList;
                RentalOrderConfirmContinueNewActivity.this.selectedHy = selectedHy;
                RentalOrderConfirmContinueNewActivity.this.selectedServiceList = serviceList;
                // Overwrites the total just shown with the coupon-reduced one, so the displayed
                // total stays consistent with the coupon after every selection change.
                if (couponDetail != null) {
                    applyCoupon();
                }

                GlobalKt.log(TAG, "分期=21=" + cashPledge);

            }
        });
        binding.rv.setAdapter(adapter);


        // The header is inflated without a parent and handed to the adapter; the view references
        // taken from it are filled later by initData.
        View headView = LayoutInflater.from(this).inflate(R.layout.item_rental_order_head, null, false);
        adapter.addHeaderView(headView);
        ivGoodsHead = headView.findViewById(R.id.iv_goods_head);
        tvGoodsName = headView.findViewById(R.id.tv_goods_name);

        tvStartTime = headView.findViewById(R.id.tv_start_time);
        tvStartWeek = headView.findViewById(R.id.tv_start_week);
        tvEndTime = headView.findViewById(R.id.tv_end_time);
        tvEndWeek = headView.findViewById(R.id.tv_end_week);
        tvStoreGet = headView.findViewById(R.id.tv_store_get);
        tvStoreRepay = headView.findViewById(R.id.tv_store_repay);
        tvDayCount = headView.findViewById(R.id.tv_day_count);
        tvPlateNumber = headView.findViewById(R.id.tv_plate_number);

    }

    private void addListeners() {
        binding.layoutTop.ivBack.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.llInstallmentDetail.setOnClickListener(this);
        binding.llChooseInstallment.setOnClickListener(this);
        binding.llChooseCoupon.setOnClickListener(this);

        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only results with Constant.COUPON_SELECT are handled; any other result code
                // leaves the current coupon as it was.
                int resultCode = result.getResultCode();
                if (resultCode == Constant.COUPON_SELECT) {
                    Intent data = result.getData();
                    // The field is assigned before the null check, so a result without a
                    // couponDetail extra leaves couponDetail null, and later totals and submission
                    // then run without a coupon.
                    couponDetail = (MyCanBean.Data.Data2) data.getSerializableExtra("couponDetail");

                    if (couponDetail == null) {
                        return;
                    }

                    Double minusPrice = couponDetail.getMinusPrice();

                    // Shows the discount with a leading minus sign, passed through
                    // BigDecimalUtils.round with scale 2.
                    binding.tvCoupon.setText("-" + BigDecimalUtils.round(String.valueOf(minusPrice), 2));
                    GlobalKt.log(TAG, "优惠券价格：" + minusPrice);

                    GlobalKt.log(TAG, "租赁价格：" + rentalPrice);
                    applyCoupon();
                    GlobalKt.log(TAG, "租赁（不含押金、减去优惠券）价格：" + rentalCouponPrice);
                }
            }
        });
    }

    /**
     * Subtracts the coupon from the rental part only, never from the deposit, and floors the
     * result at zero. With rentalPrice 500.00, depositPrice 2000.00 and a discount of 80, v is 420
     * and the total becomes 2420 after BigDecimalUtils.round with scale 2. A discount of 600 gives
     * v 0, and the total then equals the deposit. Requires couponDetail to be set and both price
     * strings to parse as numbers.
     */
    private void applyCoupon() {
        double v = Math.max(Double.parseDouble(rentalPrice) - couponDetail.getMinusPrice(), 0);
        rentalCouponPrice = BigDecimalUtils.round(String.valueOf(v), 2);
        totalPrice = BigDecimalUtils.round(String.valueOf(v + Double.parseDouble(depositPrice)), 2);
        binding.tvTotalPrice.setText(totalPrice);
    }

    /**
     * Copies the launch extras into fields and fills the header. Nothing is read when the extras
     * are missing; when they are present, the date, rentalBean and orderBean extras are all
     * dereferenced without checks, so each of them is required.
     */
    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            departmentId = extras.getString("departmentId");
            departId = extras.getString("departId");
            agentName = extras.getString("agentName");
            agentId = extras.getString("agentId");
            carUserId = extras.getString("carUserId");
            calendarBean = (RentalCalendarBean) extras.getSerializable("date");
            rentalBean = (RentalItemBean) extras.getSerializable("rentalBean");
            orderBean = (RentalOrderBean) extras.getSerializable("orderBean");

            // Installment SKU already attached to the order being renewed; bindInstallment
            // preselects the plan with this id.
            phaseSkuId = extras.getString("phaseSkuId");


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

            // Start and end are each shown as month-day plus the weekday derived from the same
            // date string.
            tvStartTime.setText(DateUtil.formatSingleDateToMonthDay(startDate));
            int weekFromDate = DateUtil.getWeekFromDate(startDate);
            tvStartWeek.setText(DateUtil.parseWeekIntToString(weekFromDate));

            tvEndTime.setText(DateUtil.formatSingleDateToMonthDay(endDate));
            int weekFromDate1 = DateUtil.getWeekFromDate(endDate);
            tvEndWeek.setText(DateUtil.parseWeekIntToString(weekFromDate1));

            dayCount = calendarBean.getDayCount();
            tvDayCount.setText(dayCount + "个月");

            // Falls back to 暂未上牌 when the order has no plate number.
            tvPlateNumber.setText(StringUtil.isEmpty(orderBean.getPlateNumber()) ? "暂未上牌" : orderBean.getPlateNumber());

        }

    }


    /**
     * Loads the services for skuId and rebuilds list into the sections that the adapter and
     * commitOrder expect, collecting the car item's installment options along the way. The body
     * carries the SKU ids, class codes, dayCount as skuMeasure and the original order id. Errors
     * only reach the base callback, so list and installmentData keep their previous contents.
     */
    private void getOrderInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SkuId", skuId);
            jsonObject.put("RentSkuId", rentSkuId);
            jsonObject.put("RentClassCode", rentClassCode);
            jsonObject.put("SkuClassCode", skuClassCode);
            jsonObject.put("skuMeasure", dayCount);
            jsonObject.put("OriginalOrderId", orderBean.getOriginalOrderId());


        } catch (JSONException e) {
            e.printStackTrace();
        }

        Http.httpGet("https://gateway.example/api/v1/goods/GoodsSKU/GetServicesListForOrderBySkuId/" + skuId, jsonObject, TAG + " 订单商品", this, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) throws JSONException {
                super.onResponse(response, id);
                if (Judge.n(response)) {
                    return;
                }

                Gson gson = new Gson();
                // Parses the whole response with Gson; if the data check below fails, list stays
                // empty after the clear.
                List<RentalOrderConfirmBean.DataBean> data = gson.fromJson(response, RentalOrderConfirmBean.class).getData();


                // Cleared before refilling so that a repeated load does not duplicate sections.
                list.clear();
                if (Judge.p(data) && data.size() > 0) {

                    // Set once a default-selected group preselects its lowest-priced item. It is
                    // declared outside the group loop, so once set it also skips the first-item
                    // fallback for the groups that follow.
                    boolean lowestPrice = false;
                    for (int i = 0; i < data.size(); i++) {
                        List<RentalOrderConfirmBean.DataBean.SkuListBean> listBeans = new ArrayList<>();
                        List<RentalOrderConfirmBean.DataBean.SkuListBean> skuList = data.get(i).getSkuList();

                        for (int j = 0; j < skuList.size(); j++) {
                            RentalOrderConfirmBean.DataBean.SkuListBean skuListBean = skuList.get(j);

                            // Items with class code 001017 form the section with item type 100 and
                            // child type 1; commitOrder reads this section as carBeans and
                            // attaches the installment and deposit services to it.
                            if (TextUtils.equals("001017", skuListBean.getClassCode())) {
                                data.get(i).setDataType(0);
                                data.get(i).setItemType(100);
                                skuListBean.setItemType(1);
                                listBeans.add(skuListBean);


                                //分期
                                installmentData.clear();
                                // installmentData is cleared just above for each such item, so
                                // only the options of the last 001017 item remain. Each service
                                // entry either matches the installment class code or becomes
                                // carDepositeBean, with the last non-matching entry kept.
                                List<SkuServiceListBean> skuServiceList = skuListBean.getSkuServiceList();
                                for (int i1 = 0; i1 < skuServiceList.size(); i1++) {
                                    SkuServiceListBean skuServiceListBean = skuServiceList.get(i1);
                                    // The installment class code is read from shared preferences
                                    // for every entry, and 036001 is used when the stored value
                                    // fails the Judge.p check.
                                    String phaseCode = SharePreferenceUtils.getString(RentalOrderConfirmContinueNewActivity.this, "phaseCode");
                                    if (!Judge.p(phaseCode)) {
                                        phaseCode = "036001"; //分期
                                    }

                                    if (TextUtils.equals(skuServiceListBean.getClassCode(), phaseCode)) {
                                        installmentData.add(skuServiceListBean);
                                    } else {
                                        carDepositeBean = skuServiceListBean; //退车押金
                                    }
                                }


                            } else {

                                // Other items depend on their group's default flag: default groups
                                // become section 101 with child type 4 and have their
                                // lowest-priced item preselected, while non-default groups become
                                // section 102 with child type 6 and nothing preselected here.
                                if (data.get(i).getIsSelectedForDefault()) {
                                    data.get(i).setDataType(1);
                                    data.get(i).setItemType(101);
                                    skuListBean.setItemType(4);
                                    if (skuListBean.isIsLowestPrice()) {
                                        skuListBean.setSelect(true);
                                        lowestPrice = true;
                                    }


                                } else {
                                    skuListBean.setItemType(6);
                                    data.get(i).setItemType(102);
                                }

                                listBeans.add(skuListBean);

                            }
                        }

                        // Without a lowest-price mark, the first item of a default group is
                        // selected so that the group still starts with one item chosen.
                        if (!lowestPrice) {
                            if (data.get(i).getIsSelectedForDefault()) {
                                listBeans.get(0).setSelect(true);
                            }

                        }

                        // The adapter and commitOrder work from these filtered children, not from
                        // the original skuList.
                        data.get(i).setChildBean(listBeans);

                    }


                    // Runs backwards so that removing a group does not shift the indices still to
                    // be visited; groups left with no children are dropped.
                    for (int i = data.size() - 1; i >= 0; i--) {
                        RentalOrderConfirmBean.DataBean dataBean = data.get(i);
                        List<RentalOrderConfirmBean.DataBean.SkuListBean> childBean = dataBean.getChildBean();
                        if (childBean == null || (childBean != null && childBean.size() == 0)) {
                            data.remove(i);
                        }
                    }
                    list.addAll(data);


                }


                // The adapter is refreshed even when the response held no groups.
                adapter.notifyDataSetChanged();

                // The 不分期 placeholder goes in at index 0 after the options are collected, and
                // showInstallment treats position 0 as no plan. It is added on every response,
                // after any clear done above.
                SkuServiceListBean skuServiceListBean = new SkuServiceListBean();
                skuServiceListBean.setSkuName("不分期");
                installmentData.add(0, skuServiceListBean);

                // Runs only after installmentData is complete, so that a plan from the original
                // order can be matched.
                bindInstallment();


            }


            @Override
            public void onError(String msg, String code, int id) {
                super.onError(msg, code, id);
            }
        });

    }

    /**
     * Selects the plan whose skuId equals phaseSkuId; if none matches, the screen keeps 不分期. Each
     * match calls setChooseInstallment, so with several matches the last one stays chosen.
     */
    private void bindInstallment() {
        if (Judge.p(phaseSkuId)) {
            //绑定已创建的订单的分期
            for (SkuServiceListBean t : installmentData) {
                if (TextUtils.equals(t.getSkuId(), phaseSkuId)) {
                    setChooseInstallment(t);
                }
            }

        }
    }

    /**
     * Copies a service entry into a new SkuListBean with the given item type and appends it to
     * serviceBeans.
     */
    private void addItemBean(List<RentalOrderConfirmBean.DataBean.SkuListBean> serviceBeans, SkuServiceListBean bean, int type) {
        RentalOrderConfirmBean.DataBean.SkuListBean skuListBean = new RentalOrderConfirmBean.DataBean.SkuListBean();
        skuListBean.setSkuAmount(bean.getSkuAmount());
        skuListBean.setSkuMeasure(bean.getSkuMeasure());
        skuListBean.setSkuId(bean.getSkuId());
        skuListBean.setSkuName(bean.getSkuName());
        skuListBean.setEffectPrice(bean.getEffectPrice());
        skuListBean.setUrl(bean.getUrl());
        skuListBean.setSaleattr(bean.getSaleattr());
        skuListBean.setClassCode(bean.getClassCode());
        skuListBean.setGoodsClassName(bean.getGoodsClassName());
        skuListBean.setIsBind(bean.isIsBind());
        skuListBean.setRelSkuId(bean.getRelSkuId());
        skuListBean.setCarJson(bean.getCarJson());
        skuListBean.setIsLowestPrice(bean.isIsLowestPrice());
        skuListBean.setSkuAmountPrice(bean.getSkuAmountPrice());
        skuListBean.setPriceExpression(bean.getPriceExpression());
        skuListBean.setUnitName(bean.getUnitName());
        skuListBean.setItemType(type);
        serviceBeans.add(skuListBean);
    }

    /**
     * Reverse copy of a SkuListBean into a SkuServiceListBean; unlike addItemBean it also carries
     * originalSkuPrice and sets no item type.
     */
    private SkuServiceListBean convertItemBean(RentalOrderConfirmBean.DataBean.SkuListBean skuListBean) {
        SkuServiceListBean bean = new SkuServiceListBean();
        bean.setSkuAmount(skuListBean.getSkuAmount());
        bean.setSkuMeasure(skuListBean.getSkuMeasure());
        bean.setSkuId(skuListBean.getSkuId());
        bean.setSkuName(skuListBean.getSkuName());
        bean.setEffectPrice(skuListBean.getEffectPrice());
        bean.setUrl(skuListBean.getUrl());
        bean.setSaleattr(skuListBean.getSaleattr());
        bean.setClassCode(skuListBean.getClassCode());
        bean.setGoodsClassName(skuListBean.getGoodsClassName());
        bean.setIsBind(skuListBean.isIsBind());
        bean.setRelSkuId(skuListBean.getRelSkuId());
        bean.setCarJson(skuListBean.getCarJson());
        bean.setIsLowestPrice(skuListBean.isIsLowestPrice());
        bean.setSkuAmountPrice(skuListBean.getSkuAmountPrice());
        bean.setPriceExpression(skuListBean.getPriceExpression());
        bean.setUnitName(skuListBean.getUnitName());
        bean.setOriginalSkuPrice(skuListBean.getOriginalSkuPrice());
        return bean;
    }

    /**
     * Original order being renewed; its id, original order id and lease number go into the
     * CreateOrder body, and initData reads its plate number.
     */
    private RentalOrderBean orderBean;
    private String phaseSkuId;

    /**
     * 结算选择
     *
     * @param providerId
     */
    private void getPayType(String providerId, ResultListener lsn) {
        // Looks up the provider's payment types and keeps the WeChat and Alipay entries, matched
        // by display name. The listener gets true only when at least one of the two is set.
        // 收款方未配置结算方式 is shown when neither is set, or when a 400 error mentions 支付方式. Both
        // handlers end by calling lsn, so the caller can dismiss its progress dialog on false.
        Http.httpGet("https://gateway.example/api/v1/finance/payment/paytype/" + providerId, null, 0, TAG + "支付方式", mActivity, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) throws JSONException {
                super.onResponse(response, id);

                // If the activity was destroyed while waiting, the chain stops with false before
                // any field is touched.
                if (isDestroyed()) {
                    lsn.onResult(false);
                    return;
                }

                Gson gson = new Gson();
                PayTypeBean beans = gson.fromJson(response, PayTypeBean.class);
                List<PayTypeBean.DataBean> dataBean = beans.getData();

                if (Judge.p(dataBean)) {
                    for (PayTypeBean.DataBean bean : dataBean) {
                        if ("微信支付".equals(bean.getRelDataName())) {
                            curPayTypeBean_wx = bean;
                        }
                        if ("支付宝支付".equals(bean.getRelDataName())) {
                            curPayTypeBean_ali = bean;
                        }
                    }
                }

                if (!Judge.p(curPayTypeBean_wx) && !Judge.p(curPayTypeBean_ali)) {
                    ToastUtils.showToasts("收款方未配置结算方式，无法结算");
                    lsn.onResult(false);
                    return;
                }

                lsn.onResult(true);

            }

            @Override
            public void onError(String msg, String code, int id) {

                if (TextUtils.equals("400", code) && msg.contains("支付方式")) {
                    ToastUtils.showToasts("收款方未配置结算方式，无法结算");
                } else {
                    ToastUtils.showToasts(msg);
                }
                lsn.onResult(false);
            }

        });

    }

    //判断车辆是否可用
    private void getCheckVehicleLockState(ResultListener lsn) {

        // Asks whether carUserId is free for the whole renewal period, sending both ends as date
        // plus time. The listener receives the response's success flag, and false on a request
        // error or an unparsable body; optBoolean also yields false when the flag is absent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vehicleId", carUserId);
            jsonObject.put("startTime", startDate + " " + startTime);
            jsonObject.put("endTime", endDate + " " + endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://gateway.example/api/v1/vehicle/checkVehicleLockState", jsonObject, TAG + " 判断车辆是否可用", mActivity, new HttpCallback() {
            @Override
            public void onError(String msg, String code, int id) {
                if (Judge.p(lsn)) {
                    lsn.onResult(false);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject obj = new JSONObject(response);
                    if (Judge.p(lsn)) {
                        lsn.onResult(obj.optBoolean("success"));
                    }
                } catch (Exception e) {
                    if (Judge.p(lsn)) {
                        lsn.onResult(false);
                    }
                }


            }
        });

    }

    /**
     * Fetches the stored document data (jsonType 5) for the logged-in user and continues the
     * submission with it: through coupon pricing when a coupon is chosen, straight to commitOrder
     * otherwise. On an error, an empty jsonData or a parse failure, it only dismisses the progress
     * dialog, which ends the chain without a message.
     */
    private void getBusinessData() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SharePreferenceUtils.getString(mContext, "id"));
            jsonObject.put("jsonType", 5);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Http.httpGet("https://gateway.example/api/v2/User/businessData", jsonObject, TAG + " 获取车主上传的文件信息", mActivity, new HttpCallback() {
            @Override
            public void onError(String msg, String code, int id) {
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // jsonData is itself a JSON string inside data, so it is parsed a second time;
                    // commitOrder reads keys such as Front, Back and RealName from the result.
                    String jsonData = jsonObject.getJSONObject("data").getString("jsonData");
                    if (!TextUtils.isEmpty(jsonData)) {

                        JSONObject objData = new JSONObject(jsonData);

                        if (couponDetail != null) {
                            //使用优惠券
                            postCalculateSkuPrice(couponDetail.getId(), objData);
                        } else {
                            //不用优惠券
                            commitOrder(objData, null);
                        }

                    } else {
                        dismissProgressDialog();
                    }
                } catch (Exception e) {
                    dismissProgressDialog();
                }

            }
        });

    }

    /**
     * Coupon chosen in the picker, or null; its presence decides whether applyCoupon runs, whether
     * coupon pricing is requested and whether payWayList is sent.
     */
    private MyCanBean.Data.Data2 couponDetail = null;

    /**
     * 用优惠券计算价格
     */
    private void postCalculateSkuPrice(String id, JSONObject objData) {

        // Sends the coupon id and the current selection through RentalApi.postCalculateSkuPrice,
        // turns each returned product into a map entry keyed by SKU id, and then calls commitOrder
        // with that map. A null response still submits, but without a price map.
        RentalApi.getInstance(this).postCalculateSkuPrice(this, id, selectedCarList, selectedHy, selectedServiceList, TAG, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) throws JSONException {
                super.onResponse(response, id);

                if (response == null) {
                    commitOrder(objData, null);
                    return;
                }

                PhasedPlanCouponBean couponBean = new Gson().fromJson(response, PhasedPlanCouponBean.class);
                List<PhasedPlanCouponBean.ProductsBean> products = couponBean.getProducts();

                Map<String, JSONObject> hashMap = new HashMap<>();
                // For each product, with price 300, discountPrice 250 and skuCount 2,
                // originalSkuPrice is 600, discountPrice is 500 and changeSkuPrice is 100; all
                // three are line totals multiplied by the count.
                for (PhasedPlanCouponBean.ProductsBean productsBean : products) {
                    Double skuPrice = productsBean.getPrice();
                    Double discountPrice = productsBean.getDiscountPrice();
                    Integer skuCount = productsBean.getSkuCount(); //数量


                    double originalSkuPriceCount = skuPrice * skuCount; //原价
                    double discountPriceCount = discountPrice * skuCount; //优惠价格

                    double v = skuPrice - discountPrice;
                    double changeSkuPriceCount = 0.0; //优惠差价

                    // The difference only counts when the discounted price is below the original;
                    // an equal or higher discount price leaves changeSkuPrice at 0.
                    if (v > 0.0) {
                        changeSkuPriceCount = (skuPrice - discountPrice) * skuCount;
                    }

                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("originalSkuPrice", originalSkuPriceCount);
                    jsonObject.put("discountPrice", discountPriceCount);
                    jsonObject.put("changeSkuPrice", changeSkuPriceCount);


                    // A later product with the same SKU id replaces the earlier entry.
                    hashMap.put(productsBean.getSkuId(), jsonObject);
                }


                //提交订单
                commitOrder(objData, hashMap);

            }
        });


    }


    /**
     * 提交订单
     */
    private void commitOrder(JSONObject objData, Map<String, JSONObject> priceMap) {

        // Builds the CreateOrder body from the original order, the stored customer data and the
        // sections of list, then posts it. priceMap is non-null only after coupon pricing returned
        // a response; it then supplies per-SKU prices and marks the car and selectedHy services
        // with setUnuseCoupon, while a null map sends the three price fields as null. Payment
        // fields come from curPayTypeBean_ali, else curPayTypeBean_wx; with neither, the dialog is
        // dismissed and nothing is sent.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("rentalRecordId", orderBean.getId());
            jsonObject.put("originalOrderId", orderBean.getOriginalOrderId());
            jsonObject.put("originalOrderNumber", orderBean.getLeaseNumber());
            jsonObject.put("wareHouseId", wareHouseId);
            jsonObject.put("agentName", agentName);
            jsonObject.put("agentId", agentId);
            jsonObject.put("channelType", 136);
            jsonObject.put("workFlowChannelType", 20);
            jsonObject.put("viceOrderType", 16);
            jsonObject.put("orderType", 1);
            jsonObject.put("balanceBody", 1);
            jsonObject.put("orderState", 1);

            // otherJsonList carries two typed entries, the customer info (jsonType 5) and the
            // pick-up and return times (jsonType 10); each jsonData is a serialized JSON string,
            // not a nested object.
            JSONArray otherJsonListArray = new JSONArray();
            JSONObject customInfo = new JSONObject();
            customInfo.put("jsonType", 5);
            JSONObject customInfoJsonData = new JSONObject();
            JSONObject imageData = new JSONObject();
            // Keys from getBusinessData are mapped to the names the order expects, for example
            // Back is sent as resat and RealName as custName; optString gives an empty string for
            // any missing key.
            String front = objData.optString("Front");
            String resat = objData.optString("Back");
            imageData.put("front", front).put("resat", resat);
            customInfoJsonData.put("imageJsonData", imageData.toString());
            customInfoJsonData.put("address", objData.optString("Address"));
            customInfoJsonData.put("idNumber", objData.optString("IDNumber"));
            customInfoJsonData.put("custName", objData.optString("RealName"));
            customInfoJsonData.put("custTel", objData.optString("LinkmanTel"));
            customInfoJsonData.put("rentalType", 1);

            customInfo.put("jsonData", customInfoJsonData.toString());
            otherJsonListArray.put(customInfo);

            JSONObject dateJson = new JSONObject();
            dateJson.put("jsonType", 10);
            JSONObject dateJsonData = new JSONObject();
            dateJsonData.put("pickUpTime", startDate + " " + startTime);
            dateJsonData.put("returnTime", endDate + " " + endTime);
            dateJson.put("jsonData", dateJsonData.toString());
            otherJsonListArray.put(dateJson);

            jsonObject.put("otherJsonList", otherJsonListArray);


            jsonObject.put("custTel", objData.optString("LinkmanTel"));
            jsonObject.put("custId", SharePreferenceUtils.getString(mContext, "zcpCustId"));
            jsonObject.put("custName", objData.optString("RealName"));
            JSONArray skuListForInit = new JSONArray();
            List<RentalOrderConfirmBean.DataBean.SkuListBean> carBeans = null;
            List<RentalOrderConfirmBean.DataBean.SkuListBean> hyBeans = null;
            List<RentalOrderConfirmBean.DataBean.SkuListBean> serviceBeans = null;
            // Each section is found by the item type getOrderInfo gave it; with several groups of
            // one type, the last one wins.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getItemType() == 100) {
                    RentalOrderConfirmBean.DataBean dataBean = list.get(i);
                    carBeans = dataBean.getChildBean();
                } else if (list.get(i).getItemType() == 101) {
                    RentalOrderConfirmBean.DataBean dataBean = list.get(i);
                    hyBeans = dataBean.getChildBean();
                } else if (list.get(i).getItemType() == 102) {
                    RentalOrderConfirmBean.DataBean dataBean = list.get(i);
                    serviceBeans = dataBean.getChildBean();
                }
            }

            if (carBeans != null) {
                RentalOrderConfirmBean.DataBean.SkuListBean data = null;
                List<SkuServiceListBean> skuServiceList2 = new ArrayList<>();
                for (int i = 0; i < carBeans.size(); i++) {

                    double price;
                    // Each car item's original price is skuPrice when skuMeasure is non-zero and
                    // effectPrice otherwise, so a car with skuMeasure 0 is priced by effectPrice.
                    if (carBeans.get(i).getSkuMeasure() != 0) {
                        price = carBeans.get(i).getSkuPrice();
                    } else {
                        price = carBeans.get(i).getEffectPrice();
                    }

                    carBeans.get(i).setOriginalSkuPrice(price);

                    // The child with item type 1 is the one sent, and it also receives carUserId
                    // as its skuItemId.
                    if (carBeans.get(i).getItemType() == 1) {
                        carBeans.get(i).setSkuItemId(carUserId);
                        data = carBeans.get(i);
                    }
                }

                // The deposit entry and the chosen plan replace whatever service list the car item
                // had, so at most these two are sent with it.
                if (carDepositeBean != null) {

                    if (priceMap != null) {
                        //使用了优惠券

                        carDepositeBean.setUnuseCoupon(true);

                    }

                    skuServiceList2.add(carDepositeBean);
                }

                // The chosen plan gets the same original-price rule as the car items before it is
                // attached.
                if (skuServiceListBean != null) {

                    double price = skuServiceListBean.getSkuMeasure() != 0 ? skuServiceListBean.getSkuPrice() : skuServiceListBean.getEffectPrice();
                    skuServiceListBean.setOriginalSkuPrice(price);

                    skuServiceList2.add(skuServiceListBean);
                }

                data.setSkuServiceList(skuServiceList2);

                // With a price map the car gets the coupon prices for its SKU id; without one all
                // three fields are cleared so values from an earlier attempt do not carry over.
                if (priceMap != null) {

                    JSONObject priceObj = priceMap.get(data.getSkuId());
                    if (priceObj != null) {
                        data.setOriginalSkuPrice(priceObj.optDouble("originalSkuPrice"));
                        data.setDiscountPrice(priceObj.optDouble("discountPrice"));
                        data.setChangeSkuPrice(priceObj.optDouble("changeSkuPrice"));
                    }

                } else {

                    data.setOriginalSkuPrice(null);
                    data.setDiscountPrice(null);
                    data.setChangeSkuPrice(null);
                }


                // The bean is serialized through JsonUtil and parsed again so that it can be
                // placed into the org.json array.
                String carJson = JsonUtil.objectToJson(data);
                JSONObject json = new JSONObject(carJson);


                skuListForInit.put(json);


            }
            // Sends the first selected item of the 101 section with its own services, each
            // re-priced by the same rule and marked with setUnuseCoupon when a price map exists.
            if (hyBeans != null) {
                //hy
                RentalOrderConfirmBean.DataBean.SkuListBean data = null;
                for (int i = 0; i < hyBeans.size(); i++) {
                    if (hyBeans.get(i).isSelect()) {
                        data = hyBeans.get(i);

                        List<SkuServiceListBean> skuServiceList1 = data.getSkuServiceList();
                        if (skuServiceList1 != null) {
                            for (SkuServiceListBean skuServiceListBean : skuServiceList1) {

                                if (priceMap != null) {
                                    //使用了优惠券
                                    skuServiceListBean.setUnuseCoupon(true);
                                }

                                skuServiceListBean.setOriginalSkuPrice(skuServiceListBean.getSkuMeasure() != 0 ? skuServiceListBean.getSkuPrice() : skuServiceListBean.getEffectPrice());

                            }
                        }
                        break;
                    }
                }


                // An earlier submit attempt left its installment in the stored list.
                if (data.getSkuServiceList() != null) {
                    data.getSkuServiceList().removeAll(installmentData);
                }
                // The plan is appended to the bean's own service list rather than to a copy, so it
                // stays there after this call.
                if (this.skuServiceListBean != null) {

                    data.getSkuServiceList().add(this.skuServiceListBean);
                }


                if (priceMap != null) {

                    JSONObject priceObj = priceMap.get(data.getSkuId());
                    if (priceObj != null) {
                        data.setOriginalSkuPrice(priceObj.optDouble("originalSkuPrice"));
                        data.setDiscountPrice(priceObj.optDouble("discountPrice"));
                        data.setChangeSkuPrice(priceObj.optDouble("changeSkuPrice"));
                    }

                } else {

                    data.setOriginalSkuPrice(null);
                    data.setDiscountPrice(null);
                    data.setChangeSkuPrice(null);
                }


                String carJson = JsonUtil.objectToJson(data);
                JSONObject json = new JSONObject(carJson);


                skuListForInit.put(json);

            }
            // Every selected item of the 102 section is sent as a hand-built object with skuAmount
            // and skuMeasure fixed at 1.
            if (serviceBeans != null) {


                for (RentalOrderConfirmBean.DataBean.SkuListBean sku : serviceBeans) {
                    if (sku.isSelect()) {
                        JSONObject skuObj = new JSONObject();
                        List<SkuServiceListBean> skuServiceList1 = sku.getSkuServiceList();

                        if (skuServiceList1 != null) {
                            for (SkuServiceListBean skuServiceListBean : skuServiceList1) {

                                skuServiceListBean.setOriginalSkuPrice(skuServiceListBean.getSkuMeasure() != 0 ? skuServiceListBean.getSkuPrice() : skuServiceListBean.getEffectPrice());
                            }
                        }

                        if (this.skuServiceListBean != null) {

                            if (skuServiceList1 == null){
                                skuServiceList1 = new ArrayList<>();
                            } else {
                                // The plan is added to a copy of the service list here, so the
                                // item's stored list is left unchanged and repeated submits do not
                                // collect the plan.
                                skuServiceList1 = new ArrayList<>(skuServiceList1);
                            }
                            skuServiceList1.add(this.skuServiceListBean);
                        }

                        JSONArray jsonArray = null;
                        if (skuServiceList1 != null) {
                            String jsonString = JsonUtil.objectToJson(skuServiceList1);
                            jsonArray = new JSONArray(jsonString);
                        }

                        skuObj.put("skuAmount", 1).put("skuMeasure", 1).put("skuId", sku.getSkuId()).put("skuName", sku.getSkuName()).put("classCode", sku.getClassCode()).put("effectPrice", sku.getEffectPrice()).put("url", sku.getUrl()).put("skuServiceList", jsonArray);

                        if (priceMap != null) {

                            JSONObject priceObj = priceMap.get(sku.getSkuId());
                            if (priceObj != null) {
                                skuObj.put("originalSkuPrice", priceObj.optDouble("originalSkuPrice"));
                                skuObj.put("discountPrice", priceObj.optDouble("discountPrice"));
                                skuObj.put("changeSkuPrice", priceObj.optDouble("changeSkuPrice"));
                            }
                        } else {

                            // With org.json, put with a null value removes the key, so these three
                            // fields are in effect left out of the item.
                            skuObj.put("originalSkuPrice", null);
                            skuObj.put("discountPrice", null);
                            skuObj.put("changeSkuPrice", null);
                        }
                        skuListForInit.put(skuObj);
                    }

                }
            }


            // orderPrice is totalPrice as last shown, which is the coupon-reduced total when a
            // coupon is chosen.
            jsonObject.put("skuListForInit", skuListForInit);
            jsonObject.put("orderPrice", totalPrice);


            JSONArray payWayList = null;
            // The coupon goes in as a single pay-way entry whose dataValues is the sum of
            // discountPrice over priceMap; for example, line totals of 500 and 120 give 620.
            // Without a price map the sum is 0.
            if (couponDetail != null) {
                payWayList = new JSONArray();
                JSONObject payWayObj = new JSONObject();
                payWayObj.put("dataId", couponDetail.getId());
                payWayObj.put("itemType", 2);
                payWayObj.put("dataContent", couponDetail.getCouponName());

                double dataValues = 0;
                for (Map.Entry<String, JSONObject> objectEntry : (priceMap != null ? priceMap : new HashMap<String, JSONObject>()).entrySet()) {

                    JSONObject priceObj = objectEntry.getValue();
                    dataValues += priceObj.optDouble("discountPrice");

                }
                payWayObj.put("dataValues", dataValues);
                payWayList.put(payWayObj);
            }

            // When no coupon is chosen payWayList is null, and put with null removes the key, so
            // the body then has no payWayList.
            jsonObject.put("payWayList", payWayList);


            if (Judge.p(curPayTypeBean_ali)) {
                //支付宝结算
                jsonObject.put("balanceType", curPayTypeBean_ali.getDataId());
                jsonObject.put("payWay", curPayTypeBean_ali.getRelDataId());
                jsonObject.put("payWayString", curPayTypeBean_ali.getRelDataName());

            } else if (Judge.p(curPayTypeBean_wx)) {
                jsonObject.put("balanceType", curPayTypeBean_wx.getDataId());
                jsonObject.put("payWay", curPayTypeBean_wx.getRelDataId());
                jsonObject.put("payWayString", curPayTypeBean_wx.getRelDataName());

            } else {
                dismissProgressDialog();
                return;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            dismissProgressDialog();
        }

        GlobalKt.log(TAG, "提交预约订单=" + jsonObject.toString());

        Http.httpPostString("https://gateway.example/api/v1/mallcustorder/CreateOrder", jsonObject, null, 0, TAG + "提交订单", mActivity, 1, 60000L, new HttpCallback() {
            @Override
            public void onError(String msg, String code, int id) {
                // Errors mentioning 已失效, 采购 or 过期 are shown as a single message saying the vehicle
                // cannot be rented; any other message is shown as received.
                if (msg.contains("已失效") || msg.contains("采购") || msg.contains("过期")) {
                    msg = "该车辆暂不支持租赁，请选择其他车辆";
                }
                dismissProgressDialog();
                ToastUtils.showToasts(msg);
            }

            @Override
            public void onResponse(String response, int id) {
                dismissProgressDialog();
                try {
                    OrderCommitBean orderCommitBean = new Gson().fromJson(response, OrderCommitBean.class);

                    // On success the result page gets the parsed order, departId and the
                    // rentalContinue flag; the provider id is then stored, two EventBus events are
                    // posted and this screen finishes. A parse or start failure is only logged,
                    // which leaves the user on this screen.
                    Intent intent = new Intent(getActivity(), RentalResultActivity.class);
                    intent.putExtra("data", orderCommitBean);
                    intent.putExtra("departId", departId);
                    intent.putExtra("rentalContinue", true);

                    startActivity(intent);
                    SharePreferenceUtils.setString(RentalOrderConfirmContinueNewActivity.this, "RentalProviderId", rentalBean.getProviderId());
                    EventBus.getDefault().post(new RefreshOrderDetailEvent());//刷新订单详情
                    EventBus.getDefault().post(new OrderCommitSuccessEvent());//预约成功标识
                    finish();

                } catch (Exception e) {
                    GlobalKt.log(TAG, "异常信息： " + e.getMessage());
                }
            }
        });
    }

    /**
     * Routes the back button, coupon picker, installment popup, installment detail and confirm
     * taps.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llChooseCoupon: {
                Intent couponIntent = new Intent(this, MyCansActivity.class);
                // The picker is opened with formPage set to order and reports back through
                // activityResultLauncher.
                couponIntent.putExtra("formPage", "order");
                activityResultLauncher.launch(couponIntent);
                break;
            }
            case R.id.llChooseInstallment:
                showInstallment();
                break;
            case R.id.llInstallmentDetail:
                Intent intent = new Intent(this, PhasedPlanActivity.class);
                Bundle bundle = new Bundle();
                // Needs skuServiceListBean: the detail row is made visible only by
                // setChooseInstallment and is hidden again when 不分期 is picked.
                bundle.putString("date", skuServiceListBean.getsDayOfMonth());
                GlobalKt.log(TAG, "分期=" + selectedCarList);
                bundle.putSerializable("selectedCarList", (Serializable) selectedCarList);
                bundle.putSerializable("selectedHy", selectedHy);
                bundle.putSerializable("selectedServiceList", (Serializable) selectedServiceList);

                // The installment page gets the rental part without the deposit, reduced by the
                // coupon when one is chosen.
                String totalPrice = this.rentalPrice;
                if (couponDetail != null) {
                    totalPrice = rentalCouponPrice;
                }
                bundle.putString("totalPrice", totalPrice);
                bundle.putString("beginTime", startDate + " " + startTime);
                bundle.putString("endTime", endDate + " " + endTime);
                bundle.putString("plasedSkuId", skuServiceListBean.getSkuId());
                bundle.putString("plasedSkullAttr", skuServiceListBean.getSaleattr());
                bundle.putString("couponId", couponDetail != null ? couponDetail.getId() : null);

                intent.putExtra("bundle", bundle);
                startActivity(intent);

                break;
            case R.id.tv_confirm:

                // A blank total means nothing has been priced yet, so the tap is ignored.
                if (StringUtil.isEmpty(binding.tvTotalPrice.getText().toString())) {
                    return;
                }

                // Failing steps of the chain and the final order response dismiss the dialog shown
                // here.
                showProgressDialog();
                getPayType(rentalBean.getProviderId(), new ResultListener() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            // The counter is reset before the two parallel requests, because an
                            // earlier attempt with one failure can leave it at 1.
                            netNum.set(0);
                            GetWareHouseId(resultDataListener);
                            bind4S(resultDataListener);
                        } else {
                            dismissProgressDialog();
                        }
                    }
                });

                break;
        }
    }

    /**
     * Counts successful completions of GetWareHouseId and bind4S within the current attempt.
     */
    private AtomicInteger netNum = new AtomicInteger();

    // 仓库查询与门店绑定都完成后，再校验车辆并提交
    ResultDataListener resultDataListener = new ResultDataListener() {
        @Override
        public void onResult(boolean result, String data) {

            // The second success, from either request, moves on; a failure dismisses the dialog
            // but does not reset the counter, which the next confirm tap does.
            if (result) {
                GlobalKt.log(TAG, "提交=" + netNum.get());
                if (netNum.incrementAndGet() == 2) {

                    GlobalKt.log(TAG, "提=" + netNum.get());
                    netNum.set(0);

                    // A period that is already taken is reported with a toast; a free one
                    // continues to getBusinessData.
                    getCheckVehicleLockState(new ResultListener() {
                        @Override
                        public void onResult(boolean result) {
                            if (result){
                                getBusinessData();
                            }else {
                                dismissProgressDialog();
                                showToast("您选择的时间段已被他人预约，无法租赁");
                            }

                        }
                    });

                }
            } else {
                dismissProgressDialog();
            }

        }
    };

    /**
     * Binds the logged-in user to departId with channelType 136. The listener is called with true
     * from onAfter rather than from onResponse, so this half of the join does not depend on the
     * response body.
     */
    private void bind4S(ResultDataListener lsn) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("departId", departId)
                    .put("channelType", 136)
                    .put("userId", SharePreferenceUtils.getString(this, "id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPostString("https://gateway.example/api/v1/customer/bind", obj, 0, TAG + " 绑定4S店", mActivity, 0, new HttpCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);

                lsn.onResult(true, "");
            }
        });
    }

    /**
     * Looks up the warehouses for departmentId and keeps the id of the first one in wareHouseId
     * before reporting success; a response failing the Judge.n check, or an error, reports false.
     */
    private void GetWareHouseId(ResultDataListener lsn) {
        JSONObject object = new JSONObject();
        try {
            object.put("ShipperId", departmentId);
            object.put("channelType", 136);
            object.put("Enabled", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://gateway.example/api/v1/warehouse/all/nofilter", object, null, 0, TAG + " 获取WareHouseId", mActivity, 1, 15000L, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) throws JSONException {
                super.onResponse(response, id);
                if (Judge.n(response)) {
                    lsn.onResult(false, "");
                    return;
                }

                // The response is read as a bare JSON array, and only its first element is used.
                JSONArray jsonArray = new JSONArray(response);
                JSONObject object1 = (JSONObject) jsonArray.get(0);
                wareHouseId = object1.optString("id");

                lsn.onResult(true, wareHouseId);
            }

            @Override
            public void onError(String msg, String code, int id) {
                super.onError(msg, code, id);

                lsn.onResult(false, "");

            }
        });
    }

    /**
     * 显示分期弹框
     */
    private void showInstallment() {
        // Shows installmentData in a bottom popup no taller than two thirds of the screen; with
        // integer division, a height of 2340 px gives 780 * 2 = 1560 px.
        InstallmentPopWindow window = new InstallmentPopWindow(mContext, installmentData);
        window.setPopupGravity(Gravity.BOTTOM);
        window.setMaxHeight(DisplayUtil.getScreenHeight(this) / 3 * 2);
        window.setItemListener(position -> {
            // The previous plan is dropped first, so picking 不分期 at position 0 leaves no plan,
            // while any other position sets a new one.
            skuServiceListBean = null;
            if (position == 0) {
                binding.llInstallmentDetail.setVisibility(View.GONE);
                binding.tvInstallment.setText("不分期");

            } else {
                setChooseInstallment(installmentData.get(position));
            }
            window.dismiss();
        });
        window.showPopupWindow();
    }

    /**
     * Makes the given option the chosen plan, stamps the renewal period, monthDiff and daysOfMonth
     * on it, and builds its repayment-day text. The day comes from the saleattr entry whose
     * keyName is dataValue, falling back to daysOfMonth when there is none: a value of 10 gives
     * 还款日每月10号, and no entry with daysOfMonth 14 gives 还款日每月14号. If saleattr is not a JSON array,
     * the exception is printed and the text stays empty.
     */
    private void setChooseInstallment(SkuServiceListBean skuServiceListBean) {
        this.skuServiceListBean = skuServiceListBean;

        // The option object from installmentData is changed in place, so these values stay on it
        // when it is later serialized with the order.
        this.skuServiceListBean.setStartDate(startDate);
        this.skuServiceListBean.setEndDate(endDate);
        this.skuServiceListBean.setMonthDiff(monthDiff);
        this.skuServiceListBean.setDaysOfMonth(daysOfMonth);

        binding.llInstallmentDetail.setVisibility(View.VISIBLE);
        binding.tvInstallment.setText(this.skuServiceListBean.getSkuName());


        int payDay = -1;
        String payDayStr = "";
        try {
            JSONArray jsonArray = new JSONArray(this.skuServiceListBean.getSaleattr());
            for (int i = 0; i < jsonArray.length(); i++) {
                Object o = jsonArray.get(i);
                String keyName = JsonUtil.getJsonCodeFromString(o.toString(), "keyName");
                if ("dataValue".equals(keyName)) {
                    //还款日
                    payDay = JsonUtil.getJsonCode(o.toString(), "value");
                    break;
                }
            }


            payDayStr = "还款日每月" + this.skuServiceListBean.getDaysOfMonth() + "号";
            if (payDay != -1) {
                payDayStr = "还款日每月" + payDay + "号";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This text is what the detail tap sends to PhasedPlanActivity under the date key.
        this.skuServiceListBean.setsDayOfMonth(payDayStr);
    }
}
