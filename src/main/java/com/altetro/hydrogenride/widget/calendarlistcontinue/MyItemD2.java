/*
 * Draws a sticky month header over the top of a calendar RecyclerView, as a white 50dp band with
 * the first visible item's month text centered in it. Each frame scans the visible children for
 * the first view of type 2. If its month differs from the top item's month and its top is inside
 * the band, the band slides up by the overlap, so the next header appears to push it away.
 */
package com.altetro.hydrogenride.widget.calendarlistcontinue;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.utils.DisplayUtil;

public class MyItemD2 extends RecyclerView.ItemDecoration {
    Paint paint = new Paint();
    Paint colorPaint = new Paint();
    Paint linePaint = new Paint();

    public MyItemD2() {
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setStyle(Paint.Style.FILL);
        colorPaint.setColor(Color.parseColor("#031A2C"));
        colorPaint.setAntiAlias(true);
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor("#dddddd"));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int prePosition;
        int childCount = parent.getChildCount();
        if (childCount <= 0) {
            return;
        }
        // Converts 50dp to pixels with rounding, e.g. density 2.0 gives 100 px.
        int itemHeight = (int) (50 * parent.getContext().getResources().getDisplayMetrics().density + 0.5f);
        //得到adapter
        CalendarList2.CalendarAdapter adapter = (CalendarList2.CalendarAdapter) parent.getAdapter();
        //拿到当前显示的view的第一个view
        View first_view = parent.getChildAt(0);
        //拿到view显示的position
        int position = parent.getChildAdapterPosition(first_view);
        //第一个可见项所属的月份
        String headStr = adapter.data.get(position).getMonthStr();
        String finalHeadStr = "";
        //找到第一个类型为2的可见view,取其月份和top值
        int finaltop = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View mView = parent.getChildAt(i);
            if (2 == parent.getChildViewHolder(mView).getItemViewType()) {
                prePosition = parent.getChildAdapterPosition(mView);
                finalHeadStr = adapter.data.get(prePosition).getMonthStr();
                finaltop = mView.getTop();
                break;
            }
        }
        //下一个月份的头部顶上来时,当前头部向上移动的距离
        int moveTag = 0;
        // Example: itemHeight 100 and a different month's header with top 30 gives moveTag 70, so
        // the band spans -70 to 30 and ends where that header begins.
        if (!finalHeadStr.equals(headStr) && finaltop < itemHeight) {
            moveTag = itemHeight - finaltop;
        }
        c.drawRect(parent.getLeft(), 0 - moveTag, parent.getRight(), 0 + itemHeight - moveTag, paint);
        colorPaint.setTextAlign(Paint.Align.CENTER);
        colorPaint.setTextSize(DisplayUtil.sp2px(parent.getContext(), 14));
        colorPaint.setFakeBoldText(true);
        // Expects the month string to have at least two dash-separated parts, year first, which
        // become the year/month label.
        String[] split = headStr.split("-");
        headStr = split[0] + "年" + split[1] + "月";
        c.drawText(headStr, parent.getRight() / 2, (0 + itemHeight) / 2 - moveTag, colorPaint);
    }
}
