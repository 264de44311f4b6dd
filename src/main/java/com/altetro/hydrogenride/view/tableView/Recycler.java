/*
 * Holds reusable views in one stack per view type and hands them back by type. typeId must lie
 * from 0 to viewTypeCount-1, and an empty stack yields null.
 */
package com.altetro.hydrogenride.view.tableView;

import android.view.View;

import java.util.EmptyStackException;
import java.util.Stack;

public class Recycler {
    private Stack<View>[] views;

    @SuppressWarnings("unchecked")
    public Recycler(int viewTypeCount) {
        views = new Stack[viewTypeCount];

        for (int i = 0; i < viewTypeCount; i++) {
            views[i] = new Stack<View>();
        }
    }

    public void addRecycledView(View view, int typeId) {
        views[typeId].push(view);
    }

    public View getRecycledView(int typeId) {
        try {
            return views[typeId].pop();
        } catch (EmptyStackException e) {
            return null;
        }
    }
}
