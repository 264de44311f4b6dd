/*
 * Shows a popup, built on BasePopupWindow, that lists strings in a vertical RecyclerView and
 * reports the position of a tapped row to a listener set by the caller. The three-argument
 * constructor sets the content view from pop_bluetime before wiring the list, so the findViewById
 * calls in initRecycleView find the inflated views. The cancel text dismisses the popup.
 * setRecyclerData later swaps the adapter's data, and setItemListener returns the popup so it can
 * be chained after construction.
 */
package com.altetro.hydrogenride.view.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.blue.BlueTimePopWindowAdapter;
import com.altetro.hydrogenride.bean.leaseorder.PayTypeBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class BlueTimePopWindow extends BasePopupWindow {
    private static final String TAG = "BlueTimePopWindow";
    private BlueTimePopWindowAdapter mAdapter;
    private List<String> dataList = new ArrayList<>();
    private int mposition = 0;  //选中的位置
    private String totalMoney = "0.00";
    private Context context;
    private PayTypeBean.DataBean curBean;


    public BlueTimePopWindow(Context context) {
        super(context);
    }


    /**
     * After the clear, the field is replaced by the caller's list itself, and that list is what
     * initRecycleView gives the adapter.
     */
    public BlueTimePopWindow(Context context, List<String> dataList, int position) {
        super(context);
        this.dataList.clear();
        this.dataList = dataList;
        this.context = context;
        mposition = position;
        setContentView(createPopupById(R.layout.pop_bluetime));
        initRecycleView();
    }



    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mAdapter = new BlueTimePopWindowAdapter(getContext(), dataList, R.layout.item_installment);
        RecyclerView recyclerView = findViewById(R.id.rv_installment);
        TextView tvCancel = findViewById(R.id.tvCancel);
        TextView tvDetermine = findViewById(R.id.tvDetermine);
        tvCancel.setOnClickListener(v -> dismiss());
        tvDetermine.setOnClickListener(v -> { });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // A tapped row is passed on as its adapter position, and itemListener is read without a
        // check, so setItemListener must be called before the first tap.
        mAdapter.setOnItemClickListener((view, position)->{
            itemListener.onItemClick(position);
        });

    }

    /**
     * mAdapter exists only on popups built with the three-argument constructor; the one-argument
     * constructor never creates it.
     */
    public void setRecyclerData( List<String> blueTimeSetBean){
        mAdapter.setDatas(blueTimeSetBean);
    }



    public ItemClickListener itemListener;

    public BlueTimePopWindow setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
        return this;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_bluetime);
    }


}
