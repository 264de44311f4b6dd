/*
 * Adds even gaps between the cells of a grid, with the spacing converted from dp. Without edges,
 * column c gets left = c·s/n and right = s − (c+1)·s/n. Example: s = 6px and n = 3 give (0,4),
 * (2,2) and (4,0), so each inner gap is 6px and the outer sides get none. Every row except the
 * first gets s on top.
 */
package com.altetro.hydrogenride.widget.ninepicture;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;

    private int spacing;

    private boolean includeEdge;


    /**
     * @param spacing   单位 dp
     */
    public SpaceItemDecoration(Context context, int spanCount, int spacing, boolean edge) {
        this.spanCount = spanCount;

        this.spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing,
                context.getResources().getDisplayMetrics());

        this.includeEdge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (includeEdge) {
            // With edges, the outer sides also get the spacing, and the first row gets a top gap.
            outRect.left = spacing - column * spacing / spanCount;//左边距
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {//顶部第一行不需要设置顶格
                outRect.top = spacing;
            }
        }
    }
}
