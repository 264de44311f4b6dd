/*
 * Shows a three-column grid of up to nine pictures that can be added, deleted and drag-reordered.
 * Two lists are kept: mImgList drives the grid and may end with the add marker, while resultList
 * holds only the pictures returned by getPictureList. Because the pictures occupy the same leading
 * indices in both lists, deletions use one position for both. In display-only mode, tapping a cell
 * opens NinePictureDetailDialog over resultList instead.
 */
package com.altetro.hydrogenride.widget.ninepicture;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.permission.PermissionDialogUtils;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class NinePictureWidget extends LinearLayout {

    private final String TAG = "NinePictureWidget";

    private Context context;

    private List<String> mImgList = new ArrayList<>();

    /**
     * Request code passed to the image selector when it is started on the hosting Activity.
     */
    public static final int REQUEST_IMAGE = 1122;
    private ArrayList<String> resultList = new ArrayList<>();
    private final int maxCount = 9;
    private final String addStr = "添加";

    private NinePictureAdapter adapter;
    private RecyclerView rv;
    private DefaultItemTouchHelper helper;

    private boolean onlyDisplay = false;

    public NinePictureWidget(Context context) {
        this(context, null);
    }

    public NinePictureWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NinePictureWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NinePictureWidgetStyle);
        if (typedArray != null) {
            // The first styleable attribute selects display-only mode; it defaults to editing.
            onlyDisplay = typedArray.getBoolean(0, false);
            typedArray.recycle();
        }

        Log.d(TAG, "init: onlyDisPlay --- >" + onlyDisplay);

        // A new widget starts with only the add tile.
        mImgList.add(addStr);

        rv = new RecyclerView(context);
        rv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new SpaceItemDecoration(context, 3, 2, false));
        // rv must exist before refreshAdapter, because that method sets the adapter on it.
        refreshAdapter();

        helper = new DefaultItemTouchHelper(new DefaultItemTouchHelpCallback(onItemTouchCallbackListener));

        addView(rv);
    }

    private DefaultItemTouchHelpCallback.OnItemTouchCallbackListener onItemTouchCallbackListener = new DefaultItemTouchHelpCallback.OnItemTouchCallbackListener() {
        @Override
        public void onSwiped(int position) {
            Log.e(TAG, "[onSwiped] " + position);
            // Removes only from the displayed list; resultList is not touched here.
            if (mImgList != null) {
                mImgList.remove(position);
                adapter.notifyItemRemoved(position);
            }
        }

        /**
         * @param srcPosition This is the original location of the drag
         * @param targetPosition It's the target location after dragging,
         *                       swap the data
         */
        @Override
        public boolean onMove(int srcPosition, int targetPosition) {
            Log.e(TAG, "[onMove] srcPosition=" + srcPosition + "  targetPosition=" + targetPosition);
            if (mImgList != null) {
                // A drop onto the add tile is refused, so the tile stays last. True is still
                // returned whenever the list exists.
                if (!mImgList.get(targetPosition).equals("添加")) {
                    String bean = mImgList.get(srcPosition);
                    mImgList.remove(srcPosition);
                    mImgList.add(targetPosition, bean);
                    // resultList has no add tile, so it is reordered only when both indices fall
                    // inside it.
                    if (srcPosition < resultList.size() && targetPosition < resultList.size()) {
                        resultList.add(targetPosition, resultList.remove(srcPosition));
                    }
                    adapter.notifyItemMoved(srcPosition, targetPosition);
                }
                return true;
            }
            return false;
        }

        @Override
        public void complete() {
            Log.e(TAG, "[complete]");
            // A full refresh after the drag rebinds every holder, so each stored position matches
            // the new order.
            adapter.notifyDataSetChanged();
        }
    };


    private void refreshAdapter() {
        adapter = new NinePictureAdapter(onlyDisplay, mImgList, context, new NinePictureHolder.OperateListener() {
            @Override
            public void click(int position) {
                Log.e(TAG, "[click]" + position + " onlyDisplay=" + onlyDisplay);
                // Only display mode opens the viewer, with deletion disabled and no result
                // callback.
                if (onlyDisplay) {
                    new NinePictureDetailDialog(context).show(resultList, position,
                            false, null);
                }
            }

            @Override
            public void longPress(NinePictureHolder holder) {
                //长按拖拽
                helper.startDrag(holder);
            }

            @Override
            public void delPicture(String url, int position) {
                Log.e(TAG, "[delPicture] position=" + position + " url=" + url);

                // The same index is valid in both lists because pictures come first in each.
                mImgList.remove(position);
                resultList.remove(position);
                //判断是否包含添加状态
                if (!mImgList.contains(addStr)) {
                    //添加添加状态
                    mImgList.add(addStr);
                }

                adapter.notifyItemRemoved(position);
                adapter.notifyDataSetChanged();

                if (lsn != null) {
                    lsn.result(resultList.isEmpty());
                }
            }

            @Override
            public void addPicture() {
                // 申请权限
                PermissionDialogUtils.getInstance((Activity) context)
                        .checkPermission(true, "", 4, new ResultListener() {
                            @Override
                            public void onResult(boolean isPermission) {
                                if (isPermission) {
                                    //调用系统图库
                                    MultiImageSelector
                                            .create()
                                            .showCamera(true)
                                            .count(maxCount)
                                            .multi()
                                            .origin(resultList)
                                            .start((Activity) context, REQUEST_IMAGE);
                                }
                            }
                        });
            }
        });
        rv.setAdapter(adapter);
    }

    public ArrayList<String> getPictureList() {
        // Returns the live list, so later edits in the widget show through to the caller.
        return resultList;
    }

    public interface EmptyLsn {
        /**
         * @param isEmpty 是否为空
         */
        void result(boolean isEmpty);
    }

    private EmptyLsn lsn;

    public void setEmptyLsn(EmptyLsn lsn) {
        this.lsn = lsn;
        // Reports the current empty state as soon as the listener is set.
        lsn.result(resultList.isEmpty());
    }

    /**
     * Replaces all contents and keeps only the first nine entries. In edit mode an add tile is
     * appended when fewer than nine entries are kept.
     */
    public void addPictureList(ArrayList<String> list) {
        if (list != null && !list.isEmpty()) {
            for (String s : list) {
            }
            // With nine or more entries, only the first nine are copied and no add tile is added.
            if (list.size() >= maxCount) {
                resultList.clear();
                mImgList.clear();
                for (int i = 0; i < maxCount; i++) {
                    resultList.add(list.get(i));
                    mImgList.add(list.get(i));
                }
            } else {
                resultList.clear();
                mImgList.clear();
                resultList.addAll(list);
                mImgList.addAll(list);
                if (!onlyDisplay) {
                    mImgList.add(addStr);
                }
            }

            if (lsn != null) {
                // Only a non-empty list reaches this point, so the state is always reported as not
                // empty.
                lsn.result(false);
            }

            adapter.setOnlyDisplay(onlyDisplay);
            adapter.notifyDataSetChanged();
        } else {
            // An empty or null list clears the grid only in display mode; in edit mode nothing
            // changes.
            if (onlyDisplay) {
                mImgList.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }



    /**
     * Receives the remaining list when the detail dialog closes.
     */
    public interface AfterDel {
        void result(List<String> list);
    }
}
