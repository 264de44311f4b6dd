/*
 * Shows a menu of NotifyZCSBean buttons, each row with a title and a dot icon. In edit mode the
 * dot is visible: open items show a cancel icon that closes the item and reports it through
 * CommandClick.cancel, and closed items show an add icon that opens it and reports it through
 * CommandClick.add. Outside edit mode the dot is hidden. setMenuEditState only stores the mode, so
 * the caller must refresh the list for it to show.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.msg.NotifyZCSBean;
import com.altetro.hydrogenride.widget.AutoTextView;

import java.util.List;

public class MsgWarmMenuAdapter extends RecyclerView.Adapter<MsgWarmMenuAdapter.MsgWarnMenuViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private final Context mContext;

    private CommandClick commandClick;
    private List<NotifyZCSBean> mList;

    /**
     * Read during bind only; it is set by setMenuEditState, which does not notify the adapter.
     */
    private boolean isEditMenu;

    private ItemTouchHelper touchHelper;

    public MsgWarmMenuAdapter(Context context, List<NotifyZCSBean> list, ItemTouchHelper ith, CommandClick commandClick) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mList = list;
        this.commandClick = commandClick;
        this.touchHelper = ith;
    }

    @Override
    public MsgWarnMenuViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MsgWarnMenuViewHolder(mLayoutInflater.inflate(R.layout.item_msg_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(MsgWarnMenuViewHolder holder, int position) {
        NotifyZCSBean item = mList.get(position);
        holder.tv_title.setText(item.getButtonName());

        boolean isOpen = item.isOpen();

        // Each holder is marked non-recyclable on bind, so RecyclerView discards it when it
        // scrolls off instead of reusing it for another item.
        holder.setIsRecyclable(false);

        // There are four cases. Open in edit mode shows the cancel dot, closed in edit mode shows
        // the add dot, and either state outside edit mode hides the dot.
        if (isOpen) {
            if (isEditMenu) {
                holder.rl_dot.setVisibility(View.VISIBLE);
                holder.iv_dot.setImageDrawable(mContext.getDrawable(R.mipmap.icon_menu_cancel));
                // The click flips the bean's flag before calling cancel. The row is not redrawn
                // here, so the icon changes only when the caller refreshes the list.
                holder.iv_dot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setOpen(false);
                        commandClick.cancel(item);
                    }
                });
            } else {
                holder.rl_dot.setVisibility(View.GONE);
            }
        } else {
            if (isEditMenu) {
                holder.rl_dot.setVisibility(View.VISIBLE);
                holder.iv_dot.setImageDrawable(mContext.getDrawable(R.mipmap.icon_menu_add));
                holder.iv_dot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setOpen(false);
                        commandClick.cancel(item);
                    }
                });
                // Opens the item, then passes it to commandClick.add; as with cancel, redrawing is
                // left to the caller.
                holder.iv_dot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setOpen(true);
                        commandClick.add(item);
                    }
                });
            } else {
                holder.rl_dot.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Both callbacks run after the item's open flag has already been changed by the click.
     */
    public interface CommandClick {
        void cancel(NotifyZCSBean item);

        void add(NotifyZCSBean item);
    }

    /**
     * Call notifyDataSetChanged afterwards, or rows already bound keep their old dot state.
     */
    public void setMenuEditState(boolean isEdit) {
        this.isEditMenu = isEdit;
    }

    /**
     * Finds its four views by id with findViewById rather than a ButterKnife binding, so an id
     * missing from item_msg_menu gives a null field instead of an exception.
     */
    public class MsgWarnMenuViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_item;
        AutoTextView tv_title;

        ImageView iv_dot;

        RelativeLayout rl_dot;

        public MsgWarnMenuViewHolder(View view) {
            super(view);
            iv_dot = (ImageView) view.findViewById(R.id.iv_dot);
            tv_title = (AutoTextView) view.findViewById(R.id.tv_title);
            rl_item = (RelativeLayout) view.findViewById(R.id.rl_item);
            rl_dot = (RelativeLayout) view.findViewById(R.id.rl_dot);
        }
    }

}
