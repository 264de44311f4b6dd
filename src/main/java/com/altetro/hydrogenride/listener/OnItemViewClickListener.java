/*
 * Click callback for a nested item: parent position, child position and the clicked
 * ControlCarBottomItem.
 */
package com.altetro.hydrogenride.listener;

import com.altetro.hydrogenride.widget.ControlCarBottomItem;

public interface OnItemViewClickListener {

    public void onItemClick(int parentPosition, int position, ControlCarBottomItem controlCarItem);
}
