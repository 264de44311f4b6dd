/*
 * Generic RecyclerView adapter that puts an optional header view before a list of items and an
 * optional footer view after it, inflating each item from one layout resource. getItemCount and
 * getItemViewType add the header and footer slots around the data. onCreateViewHolder picks the
 * header view, the footer view or a fresh inflation by view type. onBindViewHolder maps an adapter
 * position back to a data index and hands the item to a subclass's bindDatas. The header flag
 * shifts every data index by one, so inserts, removals and binding all apply that offset, and
 * BaseViewHolder caches child views by id and reports clicks with their adapter position.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.utils.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter<T>.BaseViewHolder> {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder tests only header and
     * footer, so every other type gets a freshly inflated item layout.
     */
    public static final int ITEM_TYPE_HEADER = 0x1112;
    public static final int ITEM_TYPE_NORMAL = 0x1111;
    public static final int ITEM_TYPE_FOOTER = 0x1113;


    //----------------------------------------------------- ↓↓↓↓相关的 field ↓↓↓↓ ------------------------------------------------------

    //头部尾部视图
    private View mHeaderView;
    private View mFooterView;
    /**
     * Set to true by setHeaderView or setFooterView; every count, type and index calculation below
     * branches on these two flags.
     */
    private boolean isHasHeader = false;
    private boolean isHasFooter = false;

    //点击事件
    private OnClickListener onClickListener;

    private OnLongClickListener onLongClickListener;

    //上下文
    private Context context;
    //适配器的item的布局

    private int resid;
    //适配的数据源
    private List<T> datas;

    //列表实例化
    private RecyclerView mRecyclerView;
    //----------------------------------------------------- ↓↓↓↓ 构造方法 ↓↓↓↓ ------------------------------------------------------


    /**
     * 构造函数
     *
     * @param context 上下文
     * @param resid   布局资源id
     */
    public BaseRecyclerAdapter(Context context, int resid) {
        this.context = context;
        this.resid = resid;
        // Starts with an empty list so getItemCount and addDatas work before setDatas is called.
        datas = new ArrayList<>();//防止npe异常
    }

    //----------------------------------------------------- ↓↓↓↓ 设置器 ↓↓↓↓ ------------------------------------------------------

    /**
     * 设置头部的View
     *
     * @param headerView 传入的headerView
     */
    public void setHeaderView(View headerView) {
        // A full refresh is needed because the header takes slot 0 and shifts every data item down
        // by one position.
        this.mHeaderView = headerView;
        isHasHeader = true;
        notifyDataSetChanged();
    }

    /**
     * 设置足部的view
     *
     * @param footerView 传入footer
     */
    public void setFooterView(View footerView) {
        this.mFooterView = footerView;
        isHasFooter = true;
        notifyDataSetChanged();
    }

    /**
     * 设置监听事件
     *
     * @param onClickListener onClickListener
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 设置监听事件
     *
     * @param onLongClickListener onLongClickListener
     */
    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }


    /**
     * 设置数据源,并且刷新view
     *
     * @param datas 实体类的数据源列表
     */
    public void setDatas(List<T> datas) {
        // Keeps the caller's list reference rather than copying it, so addData, deleteData and
        // addDatas change that same list.
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param datas 数据
     */
    public void addDatas(List<T> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void addData(T data, int position) {
        datas.add(position, data);
        // Converts the data index to an adapter position: with a header, inserting at data index 2
        // is announced as adapter position 3.
        notifyItemInserted(isHasHeader ? position + 1 : position);

    }

    /**
     * @param position 删除的位置
     */
    public void deleteData(int position) {
        datas.remove(position);
        // Same header offset as addData, so the removal animation targets the right row.
        notifyItemRemoved(isHasHeader ? position + 1 : position);
    }


    //----------------------------------------------------- ↓↓↓↓ 创建view holder ↓↓↓↓ ------------------------------------------------------
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer holders wrap the stored view objects rather than inflating new ones.
        if (viewType == ITEM_TYPE_FOOTER) {
            return new BaseViewHolder(mFooterView);
        } else if (viewType == ITEM_TYPE_HEADER) {
            return new BaseViewHolder(mHeaderView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(resid, parent, false);
            return new BaseViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView's default version calls the two-argument onBindViewHolder, so the plain
        // bindDatas runs first and the payload bindDatas runs after it for the same item.
        super.onBindViewHolder(holder, position, payloads);

        // The four flag combinations exclude each other, so at most one branch below binds, and
        // header and footer slots are skipped.
        if (isHasHeader && isHasFooter) {
            //如果既有头部的header，又有尾部的footer
            if (position == 0 || position == datas.size() + 1) {

            } else {
                bindDatas(holder, datas.get(position - 1), position - 1, payloads);
            }
        }
        if (position != 0 && isHasHeader && !isHasFooter) {
            bindDatas(holder, datas.get(position - 1), position - 1, payloads);
        }
        if ((!isHasHeader) && isHasFooter) {
            if (position == datas.size()) {

            } else {
                bindDatas(holder, datas.get(position), position, payloads);
            }
        }
        if ((!isHasHeader) && (!isHasFooter)) {
            bindDatas(holder, datas.get(position), position, payloads);
        }
    }

    /**
     * 绑定view holder
     *
     * @param holder   holder
     * @param position item的位置
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        // Example with a header, a footer and three items: positions 0 and 4 are skipped, and
        // positions 1 to 3 bind data indexes 0 to 2.
        if (isHasHeader && isHasFooter) {
            //如果既有头部的header，又有尾部的footer
            if (position == 0 || position == datas.size() + 1) {

            } else {
                bindDatas(holder, datas.get(position - 1), position - 1);
            }
        }
        // Header only: slot 0 is the header, so every later position is one past its data index.
        if (position != 0 && isHasHeader && !isHasFooter) {
            bindDatas(holder, datas.get(position - 1), position - 1);
        }
        if ((!isHasHeader) && isHasFooter) {
            // Footer only: the footer sits right after the last item, at the position equal to the
            // data size.
            if (position == datas.size()) {

            } else {
                bindDatas(holder, datas.get(position), position);
            }
        }
        if ((!isHasHeader) && (!isHasFooter)) {
            bindDatas(holder, datas.get(position), position);
        }
    }

    /**
     * 绑定数据（带payloads）
     *
     * @param holder
     * @param data
     * @param position
     * @param payloads
     */
    protected abstract void bindDatas(BaseViewHolder holder, final T data, int position, List<Object> payloads);

    /**
     * 绑定数据
     *
     * @param holder   holder
     * @param data     数据
     * @param position 位置
     */
    protected abstract void bindDatas(BaseViewHolder holder, final T data, int position);

    /**
     * 获取item的总数
     *
     * @return item总数
     */
    @Override
    public int getItemCount() {
        // Null data counts as zero items; the header and footer each add one slot, so three items
        // with both give five.
        int count = (datas == null ? 0 : datas.size());
        if (isHasFooter) {
            count++;
        }
        if (isHasHeader) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHasHeader && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        if (isHasHeader && isHasFooter) {
            // With a header the footer comes after all items plus the header slot; without one it
            // sits at index size.
            if (position == datas.size() + 1) {
                return ITEM_TYPE_FOOTER;
            }
        }
        if (!isHasHeader && isHasFooter) {
            if (position == datas.size()) {
                return ITEM_TYPE_FOOTER;
            }
        }
        return ITEM_TYPE_NORMAL;
    }

    //----------------------------------------------------- ↓↓↓↓ view holder ↓↓↓↓ ------------------------------------------------------

    /**
     * view hodler
     */
    protected class BaseViewHolder extends RecyclerView.ViewHolder {

        //view缓存
        private Map<Integer, View> cacheMap = new HashMap<>();

        private View itemView;

        public BaseViewHolder(View view) {
            super(view);
            itemView = view;

            //设置view的点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so a listener set after holders
                    // exist still gets events; the position is the adapter position, which
                    // includes the header slot.
                    if (onClickListener != null) {
                        onClickListener.onClick(v, getAdapterPosition());
                    }
                }
            });
            //设置view的长按点击事件
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onLongClickListener != null) {
                        onLongClickListener.onLongClick(v, getAdapterPosition());
                    }
                    // Returns true even without a listener, so the long press is always reported
                    // as consumed.
                    return true;
                }
            });
        }

        /**
         * 获取item的view
         *
         * @param resid item的view的资源id
         * @return view
         */
        public <V extends View> V getView(int resid) {
            //从缓存中获取view
            if (cacheMap.containsKey(resid)) {
                return (V) cacheMap.get(resid);
            } else {
                //没有获取到view则findviewbyid获取,并加入到缓存
                View view = itemView.findViewById(resid);
                // Stores whatever findViewById returned, including null, so later calls for the
                // same id skip the lookup.
                cacheMap.put(resid, view);
                return (V) view;
            }
        }


        //----------------------------------------------------- ↓↓↓↓ 我的补充 ↓↓↓↓ ------------------------------------------------------

        //文本框
        public BaseViewHolder bindTextView(int resid, String text) {
            //获取view
            TextView textView = (TextView) getView(resid);
            //设置text
            textView.setText(text);
            // Returns the holder so bind calls can be chained.
            return this;
        }

        //----------------------------------------------------- ↓↓↓↓ 图片的装载↓↓↓↓ ------------------------------------------------------

        //使用glide将图片设置为圆形
        public BaseViewHolder bindImageViewCircle(int resid, String url, int holder, int error) {
            ImageView imageView = (ImageView) getView(resid);
            // Image loading is handed to GlideUtils with the adapter's context, passing on the
            // given holder and error values.
            GlideUtils.showImageCircleCache(context, imageView, url, holder, error);
            return this;
        }

        public BaseViewHolder bindImageView(int resid, String url, int holder, int error) {
            ImageView imageView = (ImageView) getView(resid);
            GlideUtils.showImageCircle2CacheHolder(context, url, imageView, holder, error);
            return this;
        }

    }

    //----------------------------------------------------- ↓↓↓↓事件接口 ↓↓↓↓ ------------------------------------------------------

    public interface OnClickListener {
        /**
         * The position is the adapter position from getAdapterPosition, so with a header the data
         * index is one less.
         */
        void onClick(View v, int position);
    }

    public interface OnLongClickListener {
        void onLongClick(View v, int position);
    }
}
