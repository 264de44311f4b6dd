/*
 * Abstract menu adapter: subclasses give a count and one view per position, and getView() gathers
 * them into a SparseArray keyed by position.
 */
package com.altetro.hydrogenride.widget.HorizontalScrollMenuView;

import android.util.SparseArray;
import android.view.View;

public abstract class BaseMenuAdapter {
    private SparseArray<View> mMenuArray = new SparseArray<>();

    public abstract int getCount();

    public abstract View getView(int i);

    public SparseArray<View> getView() {
        // The same array is cleared and refilled on each call, so an array returned earlier
        // changes too.
        mMenuArray.clear();
        int count = getCount();
        for (int i = 0; i < count; i++) {
            mMenuArray.append(i, getView(i));
        }
        return mMenuArray;
    }
}
