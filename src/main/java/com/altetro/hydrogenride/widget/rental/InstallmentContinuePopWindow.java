/*
 * Shows a popup listing installment entries in a RecyclerView and forwards a tapped entry's
 * position to a caller-supplied listener. The two-argument constructor stores the list, inflates
 * pop_installment as the content view and then wires the views, so the views exist before they are
 * looked up. The cancel row only dismisses the popup. Callers chain setItemListener onto the
 * constructor to receive taps.
 */
package com.altetro.hydrogenride.widget.rental;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.rental.InstallmentContinuePopWindowAdapter;
import com.altetro.hydrogenride.bean.InstallmentBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class InstallmentContinuePopWindow extends BasePopupWindow {

    /**
     * Holds the list passed to the two-argument constructor, which is handed to the adapter as
     * given.
     */
    private List<InstallmentBean.Data> dataList = new ArrayList<>();
    public ItemClickListener itemListener;
    private Context context;

    public InstallmentContinuePopWindow(Context context) {
        super(context);
    }

    public InstallmentContinuePopWindow(Context context, List<InstallmentBean.Data> dataList) {
        super(context);
        this.dataList = dataList;
        this.context = context;
        setContentView(createPopupById(R.layout.pop_installment));
        // Must run after setContentView, because it looks up rv_installment and ll_cancel inside
        // that inflated layout.
        initRecycleView();
    }

    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        InstallmentContinuePopWindowAdapter adapter = new InstallmentContinuePopWindowAdapter(getContext(), dataList, R.layout.item_installment);
        RecyclerView rvInstallment = findViewById(R.id.rv_installment);
        LinearLayout ll_cancel = findViewById(R.id.ll_cancel);

        ll_cancel.setOnClickListener(view -> {
            dismiss();
        });

        rvInstallment.setLayoutManager(manager);
        rvInstallment.setAdapter(adapter);

        // The adapter's position is passed on unchanged, so itemListener must be set before any
        // row can be tapped.
        adapter.setOnItemClickListener((view, i) -> {
            itemListener.onItemClick(i);
        });
    }

    /**
     * Returns this so a caller can chain it, for example new InstallmentContinuePopWindow(ctx,
     * list).setItemListener(pos -> ...).
     */
    public InstallmentContinuePopWindow setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
        return this;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_installment);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
