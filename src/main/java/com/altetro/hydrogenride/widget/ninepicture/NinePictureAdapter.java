/*
 * Binds a list of picture strings to NinePictureHolder tiles, each inflated from
 * layout_nine_picture and handed the shared OperateListener and the display-only flag. The list is
 * held by reference, so the owner edits it directly and then notifies this adapter; getItemCount
 * and binding read it live.
 */
package com.altetro.hydrogenride.widget.ninepicture;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.altetro.hydrogenride.R;

import java.util.List;

public class NinePictureAdapter extends BaseRecycleAdapter<NinePictureHolder> {

    private List<String>        mImg;
    private Context             mContext;
    private boolean             onlyDisplay = false;
    private NinePictureHolder.OperateListener   listener;


    public NinePictureAdapter(List<String> mImg, Context mContext, NinePictureHolder.OperateListener listener) {
        this.mImg = mImg;
        this.mContext = mContext;
        this.listener = listener;
    }

    public NinePictureAdapter(boolean onlyDisplay, List<String> mImg, Context mContext, NinePictureHolder.OperateListener listener) {
        this.mImg = mImg;
        this.mContext = mContext;
        this.listener = listener;
        this.onlyDisplay = onlyDisplay;
    }

    @Override
    public NinePictureHolder onCreateViewHolder(ViewGroup parent, int viewType, int index) {
        // onlyDisplay is given to a holder only when it is created, so a later setOnlyDisplay
        // reaches only holders created after that call.
        return new NinePictureHolder(View.inflate(mContext, R.layout.layout_nine_picture, null),mContext, onlyDisplay, listener);
    }

    @Override
    public void onBindViewHolder(NinePictureHolder holder, int position, int index) {
        holder.bind(mImg.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mImg.size();
    }

    public void setOnlyDisplay(boolean onlyDisplay) {
        this.onlyDisplay = onlyDisplay;
    }
}
