/*
 * onCreateViewHolder inflates layoutResId for every row and passes the view to the subclass's
 * onCreateHolder. onBindViewHolder attaches the click handling and then hands off to onBindHolder.
 * The adapter reads datas directly, so the row count follows that list, and changes to it need the
 * usual notify calls.
 */
package com.altetro.hydrogenride.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over datas whose rows all use one layout; subclasses make and fill the holders.
 * A tap on a row goes to the item click listener.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected List<T> datas;
    private final int layoutResId;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public BaseRecyclerViewAdapter(Context context, List<T> datas, int layoutResId) {
        this.mContext = context;
        // The list is kept as the reference given; null is allowed and counts as zero rows.
        this.datas = datas;
        this.layoutResId = layoutResId;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    protected abstract RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View item, int viewType);

    protected abstract void onBindHolder(RecyclerView.ViewHolder holder, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        return onCreateHolder(parent, item, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A new listener is set on every bind and checks onItemClickListener at tap time, so a
        // listener set after binding still works.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time, so it reflects inserts or removals made since
                // binding; it is RecyclerView.NO_POSITION while the row has no position.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        onBindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
