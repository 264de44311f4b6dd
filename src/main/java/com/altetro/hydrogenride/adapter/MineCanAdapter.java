/*
 * Shows a list of MineCansBean.Data records, one item_myminecans row per entry, with plate, VIN,
 * tank number, original place name and a reformatted creation time. The list is supplied at
 * construction and can be swapped wholesale with updateList, which redraws every row. Each row's
 * views are reached through a ButterKnife-bound holder, and the last row alone shows the extra
 * viewBlock view.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.MineCansBean;
import com.altetro.hydrogenride.listener.OnItemClickListener;
import com.altetro.hydrogenride.utils.Judge;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MineCanAdapter extends RecyclerView.Adapter<MineCanAdapter.MineCanViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private final Context mContext;

    /**
     * The caller's list reference is kept, not copied, so edits made to it by the caller appear
     * only after updateList or another notify call.
     */
    private List<MineCansBean.Data> mList;

    private OnItemClickListener lsn;


    public MineCanAdapter(Context context, List<MineCansBean.Data> list) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Replaces the list and redraws all rows; a null list is accepted, since getItemCount then
     * reports zero rows.
     */
    public void updateList(List<MineCansBean.Data> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public MineCanViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MineCanViewHolder(mLayoutInflater.inflate(R.layout.item_myminecans, parent, false));
    }

    @Override
    public void onBindViewHolder(MineCanViewHolder holder, int position) {
        MineCansBean.Data bean = mList.get(position);
        // A null entry returns before any setText, leaving that row's views as they were.
        if (bean == null) {
            return;
        }
        // When Judge.p accepts the plate number it is shown; otherwise the row shows the fixed
        // text 暂未上牌.
        holder.tvItemPlate.setText(Judge.p(bean.getPlateNumber()) ? bean.getPlateNumber() : "暂未上牌");
        holder.tvItemVin.setText(bean.getVinNumber());
        holder.tvTankNumber.setText(bean.getTankNumber());
        holder.tvOriginalPlaceName.setText(bean.getOriginalPlaceName());

        // Formatting and setting the creation date
        String createdAt = bean.getCreatedAt();
        // An empty or null creation time clears a recycled row's previous time text.
        if (!TextUtils.isEmpty(createdAt)) {
            String formattedDate = formatDateString(createdAt);
            holder.tvCreatedAt.setText(formattedDate);
        } else {
            holder.tvCreatedAt.setText("");
        }

        // Managing the view based on the position
        if (position == mList.size() - 1) {
            // Only the last position shows viewBlock; every other row sets GONE explicitly so that
            // a recycled former last row does not keep it visible.
            holder.viewBlock.setVisibility(View.VISIBLE);
        } else {
            holder.viewBlock.setVisibility(View.GONE);
        }
    }

    /**
     * Turns a value in the form yyyy-MM-ddTHH:mm:ss into yyyy-MM-dd HH:mm:ss by parsing and
     * re-printing it. Any text after the seconds, such as fractional seconds or a zone suffix, is
     * left unread by parse and dropped from the output.
     */
    private String formatDateString(String dateString) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date date;
            try {
                date = inputFormat.parse(dateString);
            } catch (ParseException e) {
                // The wrapped ParseException is caught by the outer catch at once. An unreadable
                // string therefore prints a stack trace and comes back unchanged instead of
                // crashing the bind.
                throw new RuntimeException(e);
            }
            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return dateString; // Fallback to the original string if parsing fails
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called while mList is
        // null.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Row holder whose fields are assigned by the generated
     * MineCanAdapter$MineCanViewHolder_ViewBinding when ButterKnife.bind runs in the constructor.
     */
    public class MineCanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_plate)
        TextView tvItemPlate;

        @BindView(R.id.tvItemVin)
        TextView tvItemVin;

        @BindView(R.id.tvItemqg1)
        TextView tvTankNumber;

        @BindView(R.id.tvItemQuguanTime)
        TextView tvCreatedAt;

        @BindView(R.id.tvItemQuguanZhandian)
        TextView tvOriginalPlaceName;

        @BindView(R.id.viewBlock)
        View viewBlock;



        public MineCanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
