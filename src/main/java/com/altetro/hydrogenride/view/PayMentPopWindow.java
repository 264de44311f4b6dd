/*
 * Builds the payment popup from pop_payment: a vertical list of pay types, the amount text, a
 * close icon and a pay button. mposition is shared by two handlers. The row listener moves it and
 * tells the adapter to redraw the mark. The pay button reads it to pick the bean from dataList.
 */
package com.altetro.hydrogenride.view;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.leaseorder.PaymentAdapter;
import com.altetro.hydrogenride.bean.leaseorder.PayTypeBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 支付方式弹框：显示应付金额，单选支付方式（默认第一个），点“支付”把选中的方式交给 itemListener。
 * context must be an Activity (PaymentAdapter takes one). setItemListener must be called before
 * the pay button is tapped.
 */
public class PayMentPopWindow extends BasePopupWindow {

    /**
     * Also passed to the adapter as the first marked row, so paying without a tap uses the first
     * pay type; dataList needs at least one entry for that.
     */
    private int mposition = 0;  //选中的位置
    public ItemClickListener itemListener;

    public PayMentPopWindow(Context context, List<PayTypeBean.DataBean> dataList, String totalMoney) {
        super(context);
        setContentView(createPopupById(R.layout.pop_payment));

        PaymentAdapter adapter = new PaymentAdapter((Activity) context, dataList, R.layout.item_payment, mposition);
        RecyclerView rvPayment = findViewById(R.id.rvPayment);
        rvPayment.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPayment.setAdapter(adapter);
        // Both steps are needed: mposition feeds the pay button, and updatePosition moves the mark
        // the adapter draws.
        adapter.setOnItemClickListener((view, position) -> {
            mposition = position;
            adapter.updatePosition(position);
        });

        TextView tvPayPrice = findViewById(R.id.tvPayPrice);
        // Shown exactly as given, with no formatting.
        tvPayPrice.setText(totalMoney);
        ImageView ivPaymentClose = findViewById(R.id.ivPaymentClose);
        ivPaymentClose.setOnClickListener(v -> dismiss());
        Button btnPay = findViewById(R.id.btnPay);
        // Reads mposition when tapped, so the last row tapped is the one paid with.
        btnPay.setOnClickListener(v -> itemListener.onItemClick(dataList.get(mposition)));
    }

    public PayMentPopWindow setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
        return this;
    }

    public interface ItemClickListener {
        void onItemClick(PayTypeBean.DataBean bean);
    }
}
