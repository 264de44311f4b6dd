/*
 * Item click callback carrying the clicked position and an extra integer id.
 */
package com.altetro.hydrogenride.listener;

public interface OnItemClickListener {
    void onItemClick(int position, int id);
}
