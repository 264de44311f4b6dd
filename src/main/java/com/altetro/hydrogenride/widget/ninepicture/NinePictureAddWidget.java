/*
 * A nine-slot picture picker: a three-column grid shows the chosen pictures followed by an add
 * tile, with a detail dialog for viewing or deleting, an image selector for adding, and long-press
 * dragging for reordering. Two lists are kept in step: resultList holds only the pictures and is
 * what callers read, while mImgList feeds the adapter and, while editing, carries the addStr
 * sentinel as its last entry. addPictureList fills both lists, chooses editing or display-only
 * mode and attaches the drag helper; an optional EmptyLsn hears whether pictures remain.
 */
package com.altetro.hydrogenride.widget.ninepicture;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.FileUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.permission.PermissionDialogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class NinePictureAddWidget extends LinearLayout {

    private final String TAG = "NinePictureAddWidget";

    /**
     * Adapter data; init seeds it with the sentinel alone, so an empty widget shows only the add
     * tile.
     */
    private List<String> mImgList = new ArrayList<>();

    /**
     * Index i here matches index i in mImgList as long as the sentinel stays last.
     */
    private ArrayList<String>   resultList = new ArrayList<>();

    private RecyclerView        rv;

    private Context             context;

    private NinePictureAdapter  adapter;

    private EmptyLsn            lsn;

    /**
     * addPictureList keeps at most the first 9 pictures, and the selector is capped at the same
     * count.
     */
    private final int maxCount = 9;

    private final String addStr = "添加";

    /**
     * Request code passed to the image selector's start; the hosting Activity receives the
     * selection under it.
     */
    public static final int REQUEST_IMAGE = 1122;

    private boolean onlyDisplay;

    private DefaultItemTouchHelper helper;

    private boolean isShowDownLoad = true;

    public NinePictureAddWidget(Context context) {
        super(context);
        init(context);
    }

    public NinePictureAddWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NinePictureAddWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        mImgList.add(addStr);
        rv = new RecyclerView(context);
        rv.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rv.setLayoutManager(new GridLayoutManager(context,3));
        rv.addItemDecoration(new SpaceItemDecoration(context,3, 2, false));
        refreshAdapter();

        // Created here, but attached to rv only when addPictureList runs in editing mode.
        helper = new DefaultItemTouchHelper(new DefaultItemTouchHelpCallback(onItemTouchCallbackListener));
        this.addView(rv);
    }

    /**
     * Builds a fresh adapter over the same mImgList; the three-argument constructor leaves the
     * adapter's onlyDisplay false.
     */
    private void refreshAdapter() {
        adapter = new NinePictureAdapter(mImgList, context, new NinePictureHolder.OperateListener() {
            @Override
            public void click(int index) {
                Log.e(TAG,"[click]"+index +" onlyDisplay="+onlyDisplay);
                // The dialog gets resultList with the tile's index, which works because both lists
                // share indices for pictures.
                if (onlyDisplay){
                    new NinePictureDetailDialog(context).show( resultList,index,false,null,isShowDownLoad);
                }else{
                    new NinePictureDetailDialog(context).show( resultList,index,true,(list)->{
                         /**
                         * 判断删除后 赋值有无改变
                         */
                        boolean changed = true;
                        if (Judge.p(list)){
                            changed = false;
                            for (String url : mImgList){
                                if (!url.equals(addStr)&&!list.contains(url)){
                                    changed = true;
                                    break;
                                }
                            }
                        }
                        if (changed){
                            // Rebuilds the adapter data from the returned list with the sentinel
                            // appended, then recreates the adapter so every tile is bound again.
                            mImgList.clear();
                            mImgList.addAll(list);
                            mImgList.add(addStr);
                            refreshAdapter();
                            if (Judge.n(list) && lsn != null)
                                lsn.result(true);
                        }
                    },isShowDownLoad);
                }
            }

            @Override
            public void longPress(NinePictureHolder holder) {
                // Dragging begins only through this explicit call, because the widget never
                // enables long-press drag on the callback.
                helper.startDrag(holder);
            }

            @Override
            public void delPicture(String path,int index) {
                Log.e(TAG,"[delPicture] position=" + index + " url="+path);
                // One index serves both lists, relying on the sentinel being last.
                mImgList.remove(index);
                resultList.remove(index);
                // When the grid was full (9 pictures, no add tile), a deletion brings the add tile
                // back.
                if (!mImgList.contains(addStr))
                    mImgList.add(addStr);
                adapter.notifyItemRemoved(index);
                adapter.notifyDataSetChanged();
                if (lsn != null){
                    lsn.result(resultList.isEmpty());
                }

            }

            @Override
            public void addPicture() {
                // The context is cast to Activity for both the permission check and the selector,
                // so the widget must live in an Activity; the selector opens only when permission
                // is granted.
                PermissionDialogUtils.getInstance((Activity) context ).checkPermission(true, "", 4, new ResultListener() {
                    @Override
                    public void onResult(boolean isAble) {
                        if(isAble){
                            MultiImageSelector.create()
                                    .showCamera(true)
                                    .count(maxCount)
                                    .multi()
                                    .origin(resultList)
                                    .start((Activity) context,REQUEST_IMAGE);
                        }
                    }
                });
            }
        });
        rv.setAdapter(adapter);
    }

    public ArrayList<String> getPictureList() {
        // Returns the live list rather than a copy, so callers see later edits.
        return resultList;
    }

    public void setEmptyLsn(EmptyLsn lsn) {
        this.lsn = lsn;
        // Called at once with the current state, so lsn must not be null.
        lsn.result(resultList.isEmpty());
    }

    public interface EmptyLsn{
        void result(boolean isEmpty);
    }

    public void setIsCanDown(boolean isCanDown){
        this.isShowDownLoad = isCanDown;
    }

    interface AfterDel{
        void result(List<String> listImageChoose);
    }

    /**
     * Replaces the content: paths for which FileUtil.fileIsExists is false are removed from
     * urlList itself, at most maxCount remain, and the sentinel is added only in editing mode
     * below maxCount. Example: 11 existing paths keep paths 0 to 8 with no add tile; 4 paths in
     * editing mode give 4 pictures plus the add tile.
     */
    public void addPictureList(ArrayList<String> urlList,boolean isOnlyDisplay){
        if (urlList == null || urlList.isEmpty()){
            // Empty input clears the grid in display mode and changes nothing in editing mode.
            if (isOnlyDisplay){
                mImgList.clear();
                adapter.setOnlyDisplay(isOnlyDisplay);
                adapter.notifyDataSetChanged();
            }
            return;
        }

        Iterator<String> it = urlList.iterator();
        // Iterator.remove avoids the ConcurrentModificationException that removing inside a
        // for-each loop would throw.
        while (it.hasNext()){
            String url = it.next();
            if (!FileUtil.fileIsExists(url)){
                it.remove();
            }
        }

        onlyDisplay = isOnlyDisplay;
        if ( urlList.size() >= maxCount){
            resultList.clear();
            mImgList.clear();
            for (int i = 0; i < maxCount; i++) {
                resultList.add(urlList.get(i));
                mImgList.add(urlList.get(i));
            }
        }else{
            resultList.clear();
            mImgList.clear();
            resultList.addAll(urlList);
            mImgList.addAll(urlList);
            if (!isOnlyDisplay)
                mImgList.add(addStr);
        }
        if (lsn != null){
            lsn.result(false);
        }
        if (!isOnlyDisplay)
            helper.attachToRecyclerView(rv);
        // The adapter flag reaches only newly created holders, while the field set above decides
        // how clicks open the dialog.
        adapter.setOnlyDisplay(isOnlyDisplay);
        adapter.notifyDataSetChanged();


    }


    /**
     * Item拖动或侧滑删除监听 （按住回调排序）
     */
    private DefaultItemTouchHelpCallback.OnItemTouchCallbackListener onItemTouchCallbackListener = new DefaultItemTouchHelpCallback.OnItemTouchCallbackListener() {

        @Override
        public void onSwiped(int adapterPosition) {
            Log.e(TAG,"[onSwiped] " + adapterPosition);
            if (mImgList != null) {
                mImgList.remove(adapterPosition);
                adapter.notifyItemRemoved(adapterPosition);
            }
        }

        @Override
        public boolean onMove(int srcPosition, int targetPosition) {
            Log.e(TAG,"[onMove] srcPosition=" + srcPosition + "  targetPosition=" + targetPosition);
            if (mImgList != null) {
                // A move onto the add tile changes nothing, which keeps the sentinel last, yet the
                // method still returns true.
                if (!mImgList.get(targetPosition).equals(addStr)){
                    // 将图片从起始位置移到目标位置
                    String picturePath = mImgList.get(srcPosition);
                    // Remove then insert shifts the items in between by one slot. Example: [a, b,
                    // c, add] moving 0 to 2 gives [b, c, a, add].
                    mImgList.remove(srcPosition);
                    mImgList.add(targetPosition, picturePath);
                    // resultList moves the same way so indices keep matching; the sentinel is
                    // skipped because resultList does not hold it.
                    if (!picturePath.equals(addStr)) {
                        resultList.remove(srcPosition);
                        resultList.add(targetPosition, picturePath);
                    }
                    adapter.notifyItemMoved(srcPosition, targetPosition);
                }
                return true;
            }
            return false;
        }

        @Override
        public void complete() {
            Log.e(TAG,"[complete]");
            // Rebinds every tile after the gesture so each one shows its final position.
            adapter.notifyDataSetChanged();
        }
    };

}
