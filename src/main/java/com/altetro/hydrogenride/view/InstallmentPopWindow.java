/*
 * Shows installment plans from the given list in a vertical RecyclerView inside the
 * pop_installment layout, with a cancel row that closes the popup. A tap on a row reaches the
 * adapter's item listener, which passes only the row position on to itemListener, so the caller
 * maps it back to its own list.
 */
package com.altetro.hydrogenride.view;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.InstallmentPopWindowAdapter;
import com.altetro.hydrogenride.bean.rental.SkuServiceListBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 分期选择弹框：列出各分期方案的名称，点一行把它的位置交给 itemListener。
 * setItemListener must be called before a row is tapped; the forward has no null check.
 */
public class InstallmentPopWindow extends BasePopupWindow {

    /**
     * Held by reference and handed to the adapter once, at construction.
     */
    private List<SkuServiceListBean> dataList;
    public ItemClickListener itemListener;

    public InstallmentPopWindow(Context context, List<SkuServiceListBean> dataList) {
        super(context);
        this.dataList = dataList;
        // Must run before initRecycleView, since the findViewById calls there look inside this
        // content view.
        setContentView(createPopupById(R.layout.pop_installment));
        initRecycleView();
    }

    private void initRecycleView() {
        InstallmentPopWindowAdapter adapter = new InstallmentPopWindowAdapter(getContext(), dataList, R.layout.item_installment);
        RecyclerView rvInstallment = findViewById(R.id.rv_installment);
        LinearLayout ll_cancel = findViewById(R.id.ll_cancel);

        ll_cancel.setOnClickListener(view -> dismiss());

        rvInstallment.setLayoutManager(new LinearLayoutManager(getContext()));
        rvInstallment.setAdapter(adapter);
        // itemListener is read at tap time, not here, so a listener set after construction still
        // receives taps.
        adapter.setOnItemClickListener((view, position) -> itemListener.onItemClick(position));
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public InstallmentPopWindow setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
        return this;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
