/*
 * Shows a paged list of the customer's lease orders in a pull-to-refresh RecyclerView, filtered by
 * the integer type passed to newInstance. Pull-to-refresh resets pageIndex to 1 and load-more
 * increments it. Both then call loadData, which turns type into orderState and deliverState
 * conditions and posts a request for ten orders per page. A response either replaces the shared
 * rentalOrderList (page 1) or appends to it. Tapping an order opens its detail screen for a
 * result, a cancel result triggers a reload, and refreshData lets the host switch type and reload.
 */
package com.altetro.hydrogenride.fragment.rental;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.altetro.hydrogenride.activity.rental.RentalOrderDetailActivity;
import com.altetro.hydrogenride.adapter.RentalOrderAdapter;
import com.altetro.hydrogenride.base.BaseFragment;
import com.altetro.hydrogenride.bean.RentalOrderBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.databinding.FragmentRentalListBinding;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.receiver.NetBroadcastReceiver;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 租赁记录列表Fragment页
 */
public class RentalListFragment extends BaseFragment {
    private final String TAG = "RentalListFragment";
    private FragmentRentalListBinding binding;
    /**
     * Selects the order filter in loadData; read from the arguments in onCreateView and replaced
     * by refreshData.
     */
    private int type;
    private RentalOrderAdapter rentalOrderAdapter;
    /**
     * The adapter holds this same list, so it is only changed in place (clear, addAll) and
     * followed by notifyDataSetChanged, never reassigned.
     */
    private List<RentalOrderBean> rentalOrderList = new ArrayList<>();
    private boolean mHidden;
    private static final int CANCELCODE = 1900;     //取消订单resultCode
    /**
     * Request code for the detail screen; onActivityResult reloads only when it comes back paired
     * with CANCELCODE.
     */
    private static final int CANCELREQUSTCODE = 1901;
    /**
     * 1-based page number: page 1 means a fresh load that replaces the list, and higher pages
     * append to it.
     */
    private int pageIndex = 1;

    /**
     * Stores type under the "key" argument that onCreateView reads back, so the fragment must be
     * created here, or getArguments() returns null there.
     */
    public static RentalListFragment newInstance(int type) {
        RentalListFragment fragment = new RentalListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateView(ViewGroup container) {
        binding = FragmentRentalListBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setView(rootView);

        type = getArguments().getInt("key");
        initView();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mHidden = hidden;
    }

    /**
     * 刷新数据
     */
    public void refreshData(int type) {
        if (binding.srlRefresh != null) {
            binding.srlRefresh.autoRefresh();
            // Stores the new type for loadData to build its filter from; nothing changes if the
            // refresh view is absent.
            this.type = type;
        }
    }

    private void initView() {
        binding.llNoData.setVisibility(View.GONE);
        binding.srlRefresh.setEnableRefresh(true);
        binding.srlRefresh.autoRefresh();
        //刷新
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            // Clears the no-more-data state left by an earlier empty page, so load-more works
            // again after this refresh.
            binding.srlRefresh.resetNoMoreData();
            // Without network or login the spinner is just stopped, leaving the current list and
            // pageIndex untouched.
            if (NetBroadcastReceiver.netOk && isLogin()) {
                pageIndex = 1;
                loadData();
            } else {
                binding.srlRefresh.finishRefresh();
            }
        });
        //加载更多
        binding.srlRefresh.setOnLoadmoreListener(refreshLayout -> {
            GlobalKt.log(TAG, "分页");
            if (NetBroadcastReceiver.netOk && isLogin()) {
                // Incremented before the request; onError steps it back if this page fails.
                pageIndex++;
                loadData();
            } else {
                binding.srlRefresh.finishLoadmore();
            }
        });
        binding.rlvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rentalOrderAdapter = new RentalOrderAdapter(getActivity(), rentalOrderList);
        binding.rlvContent.setAdapter(rentalOrderAdapter);
        rentalOrderAdapter.setOnItemClickListener(new RentalOrderAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), RentalOrderDetailActivity.class);
                // The cast needs RentalOrderBean to implement Serializable, otherwise it throws
                // ClassCastException.
                intent.putExtra("data", (Serializable) rentalOrderList.get(position));
                startActivityForResult(intent, CANCELREQUSTCODE);

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GlobalKt.log(TAG, requestCode + "-" + resultCode + "-" + data);
        // Any other result from the detail screen, such as plain back navigation, leaves the list
        // as it is.
        if (requestCode == CANCELREQUSTCODE && resultCode == CANCELCODE) {
            binding.srlRefresh.autoRefresh();
            GlobalKt.log(TAG, "取消订单刷新");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void loadData() {
        //接口：/api/v1/mallcustorder/LeaseOrderQueryForCust
        GlobalKt.log(TAG, "type=" + type);

        JSONObject param = new JSONObject();
        String custId = SharePreferenceUtils.getString(mContext, "zcpCustId");
        // Defaults for the branches that set only one field, and for unknown types. For example,
        // type 2 gives orderState eq 2 with deliverState eq 10, and type 4 gives orderState in [6,
        // 3] with deliverState eq 9999.
        Object orderState = 0;
        Object deliverState = 10;
        if (type == 0) {
            // For type 0 both stay null, and JSONObject.put with a null value removes the key, so
            // the rules get no data and the filters no term for either field.
            orderState = null;
            deliverState = null;
        } else if (type == 1) {
            // The double-brace JSONArray is an anonymous subclass, but it still passes the
            // instanceof JSONArray checks below, which pick the list form.
            orderState = new JSONArray() {
                {
                    put(0);
                    put(1);
                }
            };
        } else if (type == 2) {
            orderState = 2;
        } else if (type == 3) {
            orderState = new JSONArray() {
                {
                    put(7);
                    put(2);
                }
            };
            deliverState = new JSONArray() {
                {
                    put(20);
                    put(9999);
                }
            };
        } else if (type == 4) {
            orderState = new JSONArray() {
                {
                    put(6);
                    put(3);
                }
            };
            deliverState = 9999;
        } else if (type == 5) {
            orderState = new JSONArray() {
                {
                    put(5);
                    put(4);
                }
            };
        } else {
            // Any type outside 0 to 5 filters both fields as equal to 0.
            deliverState = orderState;
        }

        try {
            JSONObject filter = new JSONObject();
            filter.put("op", "and");
            filter.put("groups", new JSONArray());
            JSONArray rules = new JSONArray();
            JSONObject rulesFiled = new JSONObject();
            rulesFiled.put("field", "orderState");
            // A list becomes op ins under the key datas, a single value op eq under the key data;
            // type 3, for instance, yields orderState ins [7, 2] and deliverState ins [20, 9999].
            if (orderState instanceof JSONArray) {
                rulesFiled.put("op", "ins");
                rulesFiled.put("datas", orderState);
            } else {
                rulesFiled.put("op", "eq");
                rulesFiled.put("data", orderState);
            }
            JSONObject rulesFiledState = new JSONObject();
            rulesFiledState.put("field", "deliverState");
            if (deliverState instanceof JSONArray) {
                rulesFiledState.put("op", "ins");
                rulesFiledState.put("datas", deliverState);
            } else {
                rulesFiledState.put("op", "eq");
                rulesFiledState.put("data", deliverState);
            }
            JSONObject rulesFiledType = new JSONObject();
            rulesFiledType.put("field", "channelType");
            rulesFiledType.put("op", "eq");
            // The channelType condition is fixed and appears only in rules, not in filters.
            rulesFiledType.put("data", 136);
            rules.put(rulesFiled);
            rules.put(rulesFiledState);
            rules.put(rulesFiledType);
            JSONArray filters = new JSONArray();
            // filters repeats the two state conditions in a second shape that uses the key term
            // for both lists and single values.
            JSONObject filteFiled = new JSONObject();
            filteFiled.put("field", "orderState");
            filteFiled.put("term", orderState);
            if (orderState instanceof JSONArray) {
                filteFiled.put("op", "ins");
            } else {
                filteFiled.put("op", "eq");
            }
            JSONObject filteFiledState = new JSONObject();
            filteFiledState.put("field", "deliverState");
            filteFiledState.put("term", deliverState);
            if (deliverState instanceof JSONArray) {
                filteFiledState.put("op", "ins");
            } else {
                filteFiledState.put("op", "eq");
            }
            filters.put(filteFiled);
            filters.put(filteFiledState);
            filter.put("rules", rules);
            param.put("filter", filter);
            param.put("filters", filters);
            // pageIndex is read when the request is built, so it carries the reset or increment
            // just made by the listener.
            param.put("pageIndex", pageIndex);
            param.put("custId", custId);
            param.put("pageSize", 10);
            param.put("sort", new JSONArray());
            param.put("hascountResult", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Http.httpPostString("https://gateway.example/api/v1/mallcustorder/LeaseOrderQueryForCust", param, TAG + " 租赁记录列表接口", mActivity, new HttpCallback() {

            @Override
            public void onAfter(int id) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String errorCode, String errorMessage, int id) {
                super.onError(errorCode, errorMessage, id);
                // Responses that arrive after the view is destroyed are dropped before binding is
                // touched.
                if (isViewDestroy) {
                    return;
                }
                // A failed first page only stops the refresh spinner, so the list already on
                // screen stays.
                if (pageIndex == 1) {
                    binding.srlRefresh.finishRefresh();
                } else {
                    // The failed page is requested again on the next load-more.
                    pageIndex--;
                    binding.srlRefresh.finishLoadmore();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (isViewDestroy) {
                    return;
                }

                // A first-page response replaces the list: it is cleared here before the new page
                // is appended below.
                if (pageIndex == 1) {
                    binding.srlRefresh.finishRefresh();
                    rentalOrderList.clear();
                    rentalOrderAdapter.notifyDataSetChanged();
                } else {
                    binding.srlRefresh.finishLoadmore();
                }
                try {
                    List<RentalOrderBean> list = JsonUtil.getJsonList(response, RentalOrderBean.class, "data");
                    if (Judge.p(list)) {
                        rentalOrderList.addAll(list);
                    }
                    // Only an empty page (or one Judge.n flags) ends paging, not a short one: with
                    // 23 orders, pages 1 to 3 return 10, 10 and 3, and page 4 returning nothing
                    // stops load-more until the next refresh.
                    if (Judge.n(list) || list.size() == 0) {
                        binding.srlRefresh.finishLoadmoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Visibility follows the whole accumulated list, not this page alone, so an empty
                // later page still shows earlier orders.
                if (Judge.n(rentalOrderList)) {
                    binding.rlvContent.setVisibility(View.GONE);
                    binding.llNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.rlvContent.setVisibility(View.VISIBLE);
                    binding.llNoData.setVisibility(View.GONE);
                }
                rentalOrderAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
