/*
 * Turns ItemTouchHelper gestures on a RecyclerView into calls on an OnItemTouchCallbackListener.
 * getMovementFlags picks the allowed directions from the layout manager, onMove and onSwiped pass
 * adapter positions to the listener, and onSelectedChanged reports completion when the gesture
 * returns to idle. Long-press drag and swipe both stay off until setDragEnable or setSwipeEnable
 * turns them on. The listener may be null or replaced at any time; without one, moves are refused
 * and the other events are dropped.
 */
package com.altetro.hydrogenride.widget.ninepicture;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DefaultItemTouchHelpCallback extends ItemTouchHelper.Callback {
    private OnItemTouchCallbackListener onItemTouchCallbackListener;

    //是否可拖拽
    private boolean isCanDrag = false;
    //是否可侧滑删除
    private boolean isCanSwipe = false;


    public DefaultItemTouchHelpCallback(OnItemTouchCallbackListener onItemTouchCallbackListener) {
        this.onItemTouchCallbackListener = onItemTouchCallbackListener;
    }

    public void setOnItemTouchCallbackListener(OnItemTouchCallbackListener onItemTouchCallbackListener) {
        this.onItemTouchCallbackListener = onItemTouchCallbackListener;
    }

    public void setDragEnable(boolean isCanDrag) {
        this.isCanDrag = isCanDrag;
    }

    public void setSwipeEnable(boolean isCanSwipe) {
        this.isCanSwipe = isCanSwipe;
    }



    /**
     * 当选中的Item状态改变时调用，回到空闲状态时通知拖拽完毕
     *
     * @param viewHolder
     * @param actionState
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Idle is reported when a drag or swipe ends, so complete fires after each finished
        // gesture; the widget uses it to rebind all tiles.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {                             //拖拽完毕的时候
            if (onItemTouchCallbackListener != null){
                onItemTouchCallbackListener.complete();
            }
        }
    }

    /**
     * 当用户拖拽或者滑动Item的时候需要我们告诉系统滑动方向
     *
     * @param recyclerView
     * @param viewHolder
     * @return
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // In a grid a tile may be dragged toward any neighbour; the swipe flags are 0, so a grid
        // never swipes even when swipe is enabled.
        if (manager instanceof GridLayoutManager) {        //GridLayoutManager 情况
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN|ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        } else if(manager instanceof LinearLayoutManager) {  //当为LinearLayoutManager 这使用以下方式处理
            int orientation = ((LinearLayoutManager) manager).getOrientation();
            // 拖拽方向
            int dragFlag = 0;
            // 侧滑方向
            int swipeFlag=0;
            // Drag runs along the list's axis and swipe across it: a vertical list drags UP|DOWN
            // and swipes LEFT|RIGHT, a horizontal list the reverse.
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                swipeFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                dragFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (orientation == LinearLayoutManager.VERTICAL) {
                swipeFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return makeMovementFlags(dragFlag, swipeFlag);
        }
        // Any other layout manager, or none, gets 0, which disables both drag and swipe for every
        // item.
        return 0;
    }

    /**
     * 拖拽切换Item的时候，我们需要继承ItemTouchHelper.Callback并重写onMove
     *
     * @param recyclerView
     * @param source       拖拽的ViewHolder
     * @param target       目标位置的ViewHolder
     * @return
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (onItemTouchCallbackListener != null){
            // The listener's result goes straight back to ItemTouchHelper; true tells it the item
            // really moved to the target position.
            return onItemTouchCallbackListener.onMove(source.getAdapterPosition(),target.getAdapterPosition());
        }
        return false;
    }


    /**
     * 当用户左右滑动Item时候会回调
     * 当动作完成需要删除该位置的数据，并刷新界面
     *
     * @param viewHolder
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
        if (onItemTouchCallbackListener != null){
            // Only the adapter position is passed and swipeDir is ignored; the listener must
            // remove the item and notify the adapter itself.
            onItemTouchCallbackListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    /**
     * 长按是否可以拖动
     *
     * @return false 不可拖动
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // Read on each long press and false by default; explicit startDrag calls do not check this
        // flag.
        return isCanDrag;
    }

    /**
     * 是否可以侧向滑动
     *
     * @return
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return isCanSwipe;
    }

    /**
     * Implemented by the owner of the data; all positions are adapter positions taken at the
     * moment of the gesture.
     */
    public interface OnItemTouchCallbackListener {
        /**
         * 当Item拖拽完毕时调用
         */
        void complete();

        /**
         * 当Item侧滑删除时候调用
         *
         * @param position
         */
        void onSwiped(int position);

        /**
         * 当Item移动的时候会调用
         *
         * @param srcPosition  起始位置
         * @param targetPosition 终点位置
         */
        boolean onMove(int srcPosition, int targetPosition);
    }
}
