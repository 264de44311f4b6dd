/*
 * Shows one page of control buttons out of a shared list of ControlFunBannerBean. curIndex picks
 * the page and pageSize its length, which together map each position to an absolute list index.
 * Each bind sets a ControlCarBottomItem's title, icons, background and open state. A click reports
 * the absolute index to the listener.
 */
package com.altetro.hydrogenride.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.ControlFunBannerBean;
import com.altetro.hydrogenride.listener.OnItemViewClickListener;
import com.altetro.hydrogenride.widget.ControlCarBottomItem;

import java.util.List;

public class HomeBannerAdapter extends RecyclerView.Adapter<HomeBannerAdapter.ViewHolder> {

    private static final String TAG = HomeBannerAdapter.class.getSimpleName();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<ControlFunBannerBean> mList;
    private OnItemViewClickListener lsn;
    private int curIndex;
    private int pageSize;
    public HomeBannerAdapter(Context context, List<ControlFunBannerBean> list, int curIndex, int pageSize, OnItemViewClickListener lsn){
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mList = list;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
        this.lsn = lsn;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.home_banner, parent, false));
    }

    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Converts the position on this page to a list index: page 2 with pageSize 8 makes
        // position 3 index 19.
        int dataIndex = position + curIndex * pageSize;
        ControlFunBannerBean controlFunBannerBean = mList.get(dataIndex);
        holder.ll_control_btn.setTvTitle(controlFunBannerBean.getFunName());

        // getIcon and getWhiteIcon must return drawable resource ids, or getDrawable throws.
        Drawable icon = mContext.getResources().getDrawable(controlFunBannerBean.getIcon());
        Drawable whiteIcon = mContext.getResources().getDrawable(controlFunBannerBean.getWhiteIcon());
        holder.ll_control_btn.setIcon(icon);
        holder.ll_control_btn.setWhiteIcon(whiteIcon);
        holder.ll_control_btn.setBgColor(1);
        // stop is called only for operation states 0 and 2; any other state leaves the item as it
        // is.
        if(controlFunBannerBean.getOperationState() == 0 || controlFunBannerBean.getOperationState() == 2){
            holder.ll_control_btn.stop(controlFunBannerBean.isOpen());

        }

        holder.ll_control_btn.setIsOpen(controlFunBannerBean.isOpen());
        holder.ll_control_btn.setOnClickListener( c -> {
            // Passes the absolute list index, not the page position, with 1 as the second
            // argument.
            lsn.onItemClick(dataIndex, 1, holder.ll_control_btn);
        });

    }

    @Override
    public int getItemCount() {
        // A page holds pageSize items unless the list ends within it: with 19 items and pageSize
        // 8, pages 0 and 1 show 8 and page 2 shows 19 - 16 = 3.
        return mList == null ? 0 : mList.size() > (curIndex + 1) * pageSize ? pageSize : mList.size() - curIndex * pageSize;
    }

    @Override
    public long getItemId(int position) {
        // Returns the absolute list index, so rows on different pages have different ids.
        return position + curIndex * pageSize;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_control_btn)
        ControlCarBottomItem ll_control_btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
