/*
 * String option list on BaseRecyclerAdapter that writes each string into tv_option_name and, when
 * built with canFirstItemClick false, draws the first option in gray at 13 sp.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.widget.TextView;

import com.altetro.hydrogenride.R;

import java.util.List;

public class BottomOptionNotWheelItemAdapter extends BaseRecyclerAdapter<String> {

    private boolean canFirstItemClick;
    private Context mContext;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param resid   布局资源id
     */
    public BottomOptionNotWheelItemAdapter(Context context, int resid, boolean canFirstItemClick) {
        super(context, resid);
        mContext = context;
        this.canFirstItemClick = canFirstItemClick;
    }

    /**
     * Left empty, so payload binds add nothing to the plain bindDatas that the base class runs
     * first.
     */
    @Override
    protected void bindDatas(BaseViewHolder holder, String data, int position, List<Object> payloads) {

    }

    @Override
    protected void bindDatas(BaseViewHolder holder, String data, int position) {
        holder.bindTextView(R.id.tv_option_name, data);
        // The position here is already a data index, since the base adapter removes the header
        // offset before calling.
        if (!canFirstItemClick && position == 0) {
            TextView tvOptionName = (TextView) holder.getView(R.id.tv_option_name);
            tvOptionName.setTextColor(mContext.getResources().getColor(R.color.gray));
            tvOptionName.setTextSize(13);
        }
    }
}
