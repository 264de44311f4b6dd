/*
 * Lists payment methods as single-choice rows, where mposition holds the index of the selected
 * method. The label and logo are chosen by matching the method name against two fixed texts. Every
 * bind rewrites each bean's check flag from mposition, so only the row at that index shows
 * checked. Callers change the selection through updatePosition, which redraws all rows.
 */
package com.altetro.hydrogenride.adapter.leaseorder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseRecyclerViewAdapter;
import com.altetro.hydrogenride.bean.leaseorder.PayTypeBean;

import java.util.List;

/**
 * 支付item
 */
public class PaymentAdapter extends BaseRecyclerViewAdapter<PayTypeBean.DataBean> {

    private static final String TAG = PaymentAdapter.class.getSimpleName();
    private OnAdapteItemClickListener lsn;
    private Activity mActivity;
    /**
     * Index of the selected method; an index outside the list leaves every row unchecked.
     */
    private int mposition;

    public PaymentAdapter(Activity activity, List<PayTypeBean.DataBean> datas, int layoutResId, int position) {
        super(activity, datas, layoutResId);
        this.mActivity = activity;
        this.lsn = lsn;
        this.mposition = position;
    }

    /**
     * The whole list is rebound because both the previously selected row and the newly selected
     * row must redraw.
     */
    public void updatePosition(int pos) {
        mposition = pos;
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View item, int viewType) {
        return new MyViewHolder(item);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder holder_ = (MyViewHolder) holder;
        final PayTypeBean.DataBean dataBean = datas.get(position);

        // The label and logo come from which fixed text the method's name contains.
        if (dataBean.getRelDataName().contains("微信")) {
            holder_.tvPayName.setText("微信支付");
            holder_.ivPayLogo.setImageResource(R.mipmap.icon_wx);
        } else if (dataBean.getRelDataName().contains("支付宝")) {
            holder_.tvPayName.setText("支付宝");
            holder_.ivPayLogo.setImageResource(R.mipmap.icon_zhifubao);
        }
        // The checkbox cannot be toggled directly; it only mirrors mposition.
        holder_.cbPay.setClickable(false);
        // The bean's flag is overwritten on each bind, so the flag on beans that have been bound
        // follows mposition.
        if (mposition == position) {
            dataBean.setCheck(true);
        } else {
            dataBean.setCheck(false);
        }
        holder_.cbPay.setChecked(dataBean.isCheck());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPayName;
        private ImageView ivPayLogo;
        private CheckBox cbPay;

        public MyViewHolder(View itemView) {
            super(itemView);
            cbPay = (CheckBox) itemView.findViewById(R.id.cbPay);
            ivPayLogo = (ImageView) itemView.findViewById(R.id.ivPayLogo);
            tvPayName = (TextView) itemView.findViewById(R.id.tvPayName);
        }
    }

    /**
     * Callback shape for a payment row: the bean, its index, and its selection state.
     */
    public interface OnAdapteItemClickListener {
        void onItemClick(PayTypeBean.DataBean dataBean, int postion, boolean isSelect);
    }
}
