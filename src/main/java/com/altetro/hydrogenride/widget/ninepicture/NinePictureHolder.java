/*
 * Binds one grid cell of the picture widget, which holds either a picture with a delete badge or
 * the add tile. The constructor sizes the cell from the screen width so that three cells fit in a
 * row. bind() shows the image and attaches click, long-press and delete handlers that report back
 * through OperateListener. Editing actions are ignored when onlyDisplay is set, but plain clicks
 * are always forwarded.
 */
package com.altetro.hydrogenride.widget.ninepicture;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.utils.GlideUtils;
import com.altetro.hydrogenride.utils.StringUtil;

public class NinePictureHolder extends RecyclerView.ViewHolder {

    private RelativeLayout frameLayoutImgs;
    private ImageView ivImg;
    private ImageView ivDel;
    private ImageView ivAdd;

    private OperateListener listener;
    private Context mContext;
    private boolean onlyDisplay;
    private int mPosition;

    public NinePictureHolder(@NonNull View itemView, Context context, boolean onlyDisPlay, OperateListener listener) {
        super(itemView);
        mContext = context;
        onlyDisplay = onlyDisPlay;
        this.listener = listener;

        ivAdd = itemView.findViewById(R.id.ivAdd);
        ivDel = itemView.findViewById(R.id.ivDel);
        ivImg = itemView.findViewById(R.id.ivImg);
        frameLayoutImgs = itemView.findViewById(R.id.frameLayoutImgs);

        // Cell side = (screen width − 34dp) / 3 − 8dp. Example: a 1080px screen at density 3 gives
        // (1080 − 102) / 3 − 24 = 302px.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34, metrics);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
        int width = (metrics.widthPixels - padding) / 3 - margin;

        //ITEM
        RelativeLayout.LayoutParams addLp = new RelativeLayout.LayoutParams(width, width);
        // The 8dp top margin leaves room for the delete badge, which sits above the image's
        // corner.
        addLp.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
        ivAdd.setLayoutParams(addLp);
        // Both views share one LayoutParams object, so the add tile and the picture always have
        // the same size.
        ivImg.setLayoutParams(addLp);

        //DEL
        RelativeLayout.LayoutParams delLp = new RelativeLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26, metrics),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26, metrics));
        // The left and bottom padding shrink the icon inside its 26dp touch area, pushing it
        // toward the top-right.
        ivDel.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics), 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics));
        // Puts the badge 18dp in from the cell's right edge, so it overlaps the top-right corner.
        // At density 3 that is 302 − 54 = 248px.
        delLp.leftMargin = width - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, metrics);
        ivDel.setLayoutParams(delLp);

        if (onlyDisPlay) {
            ivAdd.setVisibility(View.INVISIBLE);
            ivDel.setVisibility(View.INVISIBLE);
        } else {
            ivAdd.setVisibility(View.VISIBLE);
            ivDel.setVisibility(View.VISIBLE);
        }
    }

    public void bind(String url, int position) {
        //显示图片
        showPicture(url);

        // mPosition is refreshed on every bind, and the delete handler reads it when clicked, so a
        // recycled holder reports its current position.
        mPosition = position;
        ivDel.setOnClickListener(v -> {
            if (!onlyDisplay) {
                if (listener != null) {
                    listener.delPicture(url, mPosition);
                }
            }
        });
        ivAdd.setOnClickListener(v -> {
            if (!onlyDisplay) {
                if (listener != null) {
                    listener.addPicture();
                }
            }
        });
        frameLayoutImgs.setOnLongClickListener(v -> {
            if (!onlyDisplay) {
                if (listener != null) {
                    listener.longPress(NinePictureHolder.this);
                }
            }
            // Returning false does not mark the long press as consumed.
            return false;
        });

        // The click handler ignores onlyDisplay; the listener decides what a click does in each
        // mode.
        frameLayoutImgs.setOnClickListener(view -> {
            if (listener != null) {
                listener.click(position);
            }
        });
    }

    /**
     * 显示照片
     */
    private void showPicture(String url) {
        String ifEmp = StringUtil.ifEmp(url);
        // The add marker string shows the add tile and hides both the picture and its frame.
        if ("添加".equals(ifEmp)) {
            ivImg.setVisibility(View.GONE);
            ivAdd.setVisibility(View.VISIBLE);
            frameLayoutImgs.setVisibility(View.GONE);
        } else {
            ivImg.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.GONE);
            frameLayoutImgs.setVisibility(View.VISIBLE);

            // Clearing the image first stops a recycled holder from briefly showing its previous
            // picture while the new one loads.
            ivImg.setImageResource(android.R.color.transparent);

            if (ifEmp.startsWith("http")) {
                GlideUtils.showImageCircle2Cache(mContext, ifEmp, ivImg);
            } else {
                //本地图片
                GlideUtils.showImageLocalCircle2(mContext, ifEmp, ivImg);
            }
        }
    }

    /**
     * Callbacks through which the holder reports user actions to the owning widget.
     */
    public interface OperateListener {
        void click(int position);

        void longPress(NinePictureHolder holder);

        void delPicture(String url, int position);

        void addPicture();
    }

}
