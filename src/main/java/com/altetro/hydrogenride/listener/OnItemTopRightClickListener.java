/*
 * Callback for a click on an item's top-right corner, given its position.
 */
package com.altetro.hydrogenride.listener;

/**
 * @description Item右上角点击
 */
public interface OnItemTopRightClickListener {
    void onItemTopRightClick(int position);
}
