/*
 * ItemTouchHelper that keeps its own DefaultItemTouchHelpCallback, so drag and swipe can be
 * switched on or off after construction; each setter only changes a flag the callback reports on
 * later gestures.
 */
package com.altetro.hydrogenride.widget.ninepicture;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;

public class DefaultItemTouchHelper extends ItemTouchHelper {

    private DefaultItemTouchHelpCallback itemTouchHelpCallback;

    public DefaultItemTouchHelper(@NonNull DefaultItemTouchHelpCallback callback) {
        super(callback);
        this.itemTouchHelpCallback = callback;
    }

    //是否长按启用拖拽功能
    public void setDragEnable(boolean isCanDrag) {
        itemTouchHelpCallback.setDragEnable(isCanDrag);
    }

    //是否启动侧滑删除功能
    public void setSwipeEnable(boolean isCanSwipe) {
        itemTouchHelpCallback.setSwipeEnable(isCanSwipe);
    }
}
