/*
 * Shows one service outlet's details and lets the user navigate to it, call it, or carry it into a
 * repair or appointment flow. The outlet arrives as a serialized NetPointBean under the "bean"
 * extra, and init fills the views from it at once. getServiceNetPointDetail then requests the
 * server copy, whose callback replaces netPointBean through refreshData and swaps the carousel in
 * or out through refreshImgLayout. The "from" extra, read before init, is shared by all three: it
 * sets the action button's label and visibility, the endpoint used, which pictures are kept, and
 * the next screen.
 */
package com.altetro.hydrogenride.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.NetPointBean;
import com.altetro.hydrogenride.bean.StoreBean;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.Utils;
import com.altetro.hydrogenride.utils.store.StoreUtils;
import com.altetro.hydrogenride.widget.PicturePager;

import java.util.ArrayList;
import java.util.List;

public class ServiceNetPointDetailActivity extends BaseActivity {
    private final String TAG = ServiceNetPointDetailActivity.class.getSimpleName();
    @BindView(R.id.picturePager)
    PicturePager picturePager;//服务网点详情轮播图
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;//营业时间
    @BindView(R.id.tvAddress)
    TextView tvAddress;//营业地址
    @BindView(R.id.ivGuide)
    ImageView ivGuide;//一键导航
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvTel)
    TextView tvTel;//营业电话
    @BindView(R.id.tvCall)
    TextView tvCall;//一键拨号
    @BindView(R.id.tv_repair)
    TextView tv_repair;//立即报修
    @BindView(R.id.rlTel)
    RelativeLayout rlTel;//电话布局
    @BindView(R.id.v)
    View v;

    /**
     * Starts as the copy from the intent and is replaced by the server copy in refreshData, so
     * click handlers act on whichever copy is newest.
     */
    private NetPointBean netPointBean;
    /**
     * Caller tag: "choice", "service" and "rental" are checked by name, and any other value,
     * including null, takes the final branch.
     */
    private String from;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_service_net_point_detail, false);
        from = getIntent().getStringExtra("from");
        // Only "choice" keeps the action button visible, relabelled "选择" (select). Every other
        // value hides it, and the last branch also sets the label "车辆报修".
        if ("choice".equals(from)) {
            tv_repair.setText("选择");
        }else if ("service".equals(from)){
            tv_repair.setVisibility(View.GONE);
        }else if ("rental".equals(from)){
            tv_repair.setVisibility(View.GONE);
        }else{
            tv_repair.setVisibility(View.GONE);
            tv_repair.setText("车辆报修");
        }
        init();
    }


    /**
     * Click events reach this method through the bindings in
     * ServiceNetPointDetailActivity_ViewBinding.
     */
    @OnClick({R.id.ivBack, R.id.ivGuide, R.id.tvCall, R.id.tv_repair})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivGuide://一键导航
                // Coordinates go to the navigation helper as strings through String.valueOf, and
                // the final argument is always false here.
                StoreUtils.goNav(mContext,
                        String.valueOf(netPointBean.getLat()),
                        String.valueOf(netPointBean.getLng()),
                        false);
                break;
            case R.id.tvCall://一键拨号
                StoreUtils.callPhone(mContext, netPointBean.getLinkmanTel());
                break;
            case R.id.tv_repair://立即报修
                // In the "choice" flow the outlet goes on to ServiceTimeActivity to pick a slot.
                // Otherwise CarRepairActivity gets the outlet plus "from"="netPointDetail", so it
                // can tell which screen started it.
                if ("choice".equals(from)) {

                    startActivity(ServiceTimeActivity.class, "netPointBean", netPointBean);

                } else {
                    Intent intent = new Intent(this, CarRepairActivity.class);
                    intent.putExtra("netPointBean", netPointBean);
                    intent.putExtra("from","netPointDetail");
                    startActivity(intent);
                }
                break;
        }
    }

    private void init() {
        // If Judge.n accepts the bean, the screen closes before any request is sent or any view is
        // filled. Everything below relies on netPointBean being set.
        netPointBean = (NetPointBean) getIntent().getSerializableExtra("bean");
        if (Judge.n(netPointBean)) {
            finish();
            return;
        }

        // The request is issued before the local fill below. The server copy later overwrites
        // these views in refreshData.
        getServiceNetPointDetail();

        tvName.setText(netPointBean.getStoreName());

        //营业时间
        tvTime.setText(getPeriod(netPointBean.getBusinessPeriodResult()) + StringUtil.ifEmp(netPointBean.getBusinessBegin()) + "至" + StringUtil.ifEmp(netPointBean.getBusinessEnd()));
        String proName = netPointBean.getProName();
        String cityName = netPointBean.getCityName();
        String address = netPointBean.getAddress();
        boolean b = netPointBean.getProName() != null && netPointBean.getProName().contains("市");
        tvAddress.setText(StringUtil.ifEmp(address));
        // Distance is shown only when Constant.lat differs from Double.MIN_VALUE and both Judge.p
        // checks on the outlet's coordinates pass. The value itself is String.valueOf(0.00), which
        // is "0.0", so splitting on the dot leaves "0" and the view reads "0m".
        if (Double.MIN_VALUE != Constant.lat && Judge.p(netPointBean.getLat()) && Judge.p(netPointBean.getLng())) {
            String distance = String.valueOf(0.00);
            if (Judge.p(distance)) {
                if (distance.contains(".")) {
                    tvDistance.setText(distance.split("\\.")[0] + "m");
                } else {
                    tvDistance.setText(distance + "m");
                }
            } else {
                tvDistance.setText("-- --");
            }
        } else {
            tvDistance.setText("-- --");
        }

        // The phone row and its divider v appear or disappear together with the contact number.
        if (Judge.p(netPointBean.getLinkmanTel())) {
            rlTel.setVisibility(View.VISIBLE);
            v.setVisibility(View.VISIBLE);
            tvTel.setText(netPointBean.getLinkmanTel());
        } else {
            rlTel.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
        }
    }

    /**
     * The outlet key is storeId, falling back to id when StringUtil.isEmpty reports storeId empty.
     * With storeId empty and id "42", a non-rental request goes to ".../api/v1/store/detail/42".
     * The "rental" flow instead passes the key as the zcpProviderId query parameter of the v2
     * endpoint.
     */
    private void getServiceNetPointDetail() {
        String url;
        if ("rental".equals(from)) {
            url = "https://app-gateway.example/api/v2/store/DetailByProviderId?zcpProviderId=" + (StringUtil.isEmpty(netPointBean.getStoreId()) ? netPointBean.getId() : netPointBean.getStoreId());
        } else {
            url = "https://app-gateway.example/api/v1/store/detail/" + (StringUtil.isEmpty(netPointBean.getStoreId()) ? netPointBean.getId() : netPointBean.getStoreId());
        }
        Http.httpGet(url, null,
                TAG + " 获取服务网点详情", mActivity, new HttpCallback() {
                    @Override
                    public void onBefore(int requestId) {
                        // The progress dialog is paired with onAfter, which dismisses it.
                        showProgressDialog();
                    }

                    @Override
                    public void onAfter(int requestId) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage, int requestId) {
                        super.onError(errorCode, errorMessage, requestId);
                        // Once the activity is destroyed, a late callback must not touch its
                        // views. The same guard starts onResponse.
                        if (isDestroyed()) return;
                        refreshImgLayout(null);
                    }

                    @Override
                    public void onResponse(String response, int requestId) {
                        if (isDestroyed()) return;
                        try {
                            NetPointBean bean = JsonUtil.json2Bean(response, NetPointBean.class);
                            List<String> list = new ArrayList<>();
                            if (Judge.p(bean) && Judge.p(bean.getPictureinfos())) {
                                for (int i = 0; i < bean.getPictureinfos().size(); i++) {
                                    // Rental responses keep every picture URL. Other flows keep
                                    // only pictures whose type is "2".
                                    if ("rental".equals(from)) {
                                        list.add(bean.getPictureinfos().get(i).getPictureUrl());

                                    }else{
                                        if ("2".equals(bean.getPictureinfos().get(i).getPictureType())) {
                                            list.add(bean.getPictureinfos().get(i).getPictureUrl());
                                        }
                                    }

                                }
                            }

                            // The server copy replaces the current bean only if Judge.p passes it.
                            // The carousel is refreshed either way, with an empty list when no
                            // pictures qualified.
                            if (Judge.p(bean)) {
                                refreshData(bean);
                            }
                            refreshImgLayout(list);

                        } catch (Exception e) {
                            GlobalKt.log(TAG, "[获取服务网点详情] Exception: " + e.getMessage());
                            refreshImgLayout(null);
                        }
                    }
                });
    }

    /**
     * Repeats init's fill from the server copy, but without init's else branches. If the distance
     * condition fails or there is no phone number, the distance text and phone row keep what init
     * set.
     */
    private void refreshData(NetPointBean netPointBean) {
        this.netPointBean = netPointBean;
        tvName.setText(netPointBean.getStoreName());

        //营业时间
        tvTime.setText(getPeriod(this.netPointBean.getBusinessPeriodResult()) + StringUtil.ifEmp(this.netPointBean.getBusinessBegin()) + "至" + StringUtil.ifEmp(this.netPointBean.getBusinessEnd()));
        String proName = this.netPointBean.getProName();
        String cityName = this.netPointBean.getCityName();
        String address = this.netPointBean.getAddress();
        boolean b = this.netPointBean.getProName() != null && this.netPointBean.getProName().contains("市");
        tvAddress.setText(StringUtil.ifEmp(address));
        if (Double.MIN_VALUE != Constant.lat && Judge.p(this.netPointBean.getLat()) && Judge.p(this.netPointBean.getLng())) {
            String distance = String.valueOf(0.00);
            if (Judge.p(distance)) {
                if (distance.contains(".")) {
                    tvDistance.setText(distance.split("\\.")[0] + "m");
                } else {
                    tvDistance.setText(distance + "m");
                }
            } else {
                tvDistance.setText("-- --");
            }
        }

        if (Judge.p(this.netPointBean.getLinkmanTel())) {
            rlTel.setVisibility(View.VISIBLE);
            v.setVisibility(View.VISIBLE);
            tvTel.setText(this.netPointBean.getLinkmanTel());
        }
    }

    private void refreshImgLayout(List<String> list) {
        // null comes in from every failure path. When Judge.p rejects the list, the pager is
        // hidden and the single image iv is shown in its place.
        if (Judge.p(list)) {
            picturePager.setUrlList(list);
            picturePager.setVisibility(View.VISIBLE);
            iv.setVisibility(View.GONE);
        } else {
            picturePager.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keys 1, 2 and 3 map to fixed labels (every day, Monday to Friday, statutory working days).
     * Any other key is formatted from the bean's value by Utils.getBusinessPeriod. For key 2 the
     * time text begins "周一到周五" and is followed by the opening time.
     */
    private String getPeriod(StoreBean.BusinessPeriodResultBean bean) {
        if (bean == null) return "";
        if (bean.getKey() == 1) return "每天";
        if (bean.getKey() == 2) return "周一到周五";
        if (bean.getKey() == 3) return "法定工作日";

        return Utils.getBusinessPeriod(bean.getValue());
    }
}
