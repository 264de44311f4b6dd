/*
 * Shows a list of picture strings as a full-screen, swipeable pager, with an optional delete
 * button. A caller passes a list to show(), and the dialog keeps that same list object. Deleting
 * removes entries from it, and on any dismiss the list goes back through AfterDel. The current
 * page index is shared by the page-change listener and the delete handler, so deletion always acts
 * on the page being viewed. show() must run before the delete button can be used, because it sets
 * the list and the index.
 */
package com.altetro.hydrogenride.widget.ninepicture;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.utils.GlideUtils;
import com.altetro.hydrogenride.widget.CusViewPager;
import com.altetro.hydrogenride.widget.PinchImageView;
import com.altetro.moyou.widget.ninepicture.IndexView;

import java.util.List;

public class NinePictureDetailDialog extends Dialog {

    private ImageView ivDel;
    private ImageView ivBack;

    private CusViewPager vp;
    private IndexView indexView;
    private ImageView iv_down;

    /**
     * The caller's own list, not a copy, so deletions here change the caller's data.
     */
    private List<String> mImgList;

    private boolean canDel;

    private NinePictureWidget.AfterDel afterDel;

    /**
     * Position of the visible page, kept in step by onPageSelected and clamped after a delete.
     */
    private int index;

    private Context context;

    public NinePictureDetailDialog(Context context) {
        super(context);

        init(context);
    }

    private void init(final Context context) {
        this.context = context;

        // The title feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_nine_picture_detail_dialog);

        indexView = (IndexView) findViewById(R.id.indexView);
        iv_down = (ImageView) findViewById(R.id.iv_down);
        vp = (CusViewPager) findViewById(R.id.vp);
        ivDel = (ImageView) findViewById(R.id.ivDel);
        ivBack = (ImageView) findViewById(R.id.ivBack);

        // A transparent background with no dimming lets the black page background fill the whole
        // screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // On Lollipop and later, the layout extends under a transparent status bar; KitKat falls
        // back to the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Window window = getWindow();
        if (window != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Matching the parent in both directions makes the dialog window full-screen instead
            // of wrap-sized.
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Removes the viewed entry. If the list is now empty, it dismisses; otherwise the index is
        // clamped to the new last entry. Example: with 3 items viewing index 2, deletion leaves 2
        // items and the index becomes 1.
        ivDel.setOnClickListener(v -> {
            mImgList.remove(index);
            if (mImgList.size() == 0) {
                dismiss();
                return;
            }
            if (index >= mImgList.size()) {
                index = mImgList.size() - 1;
            }
            indexView.show(index, mImgList.size());
            // A new adapter over the shortened list makes the pager rebuild its pages, so no stale
            // view remains for the removed entry.
            vp.setAdapter(new MyPageAdapter(context, mImgList));
            vp.setCurrentItem(index);
            vp.getAdapter().notifyDataSetChanged();
        });

        ivBack.setOnClickListener(v -> dismiss());

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tracking the selected page here is what lets the delete handler remove the right
                // entry.
                index = position;
                indexView.select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Runs on every dismiss path (back button, image tap or last deletion) and hands back the
        // possibly shortened list.
        setOnDismissListener(dialog -> {
            if (afterDel != null) {
                afterDel.result(mImgList);
            }
        });
    }

    public void show(List<String> stringList, int current, boolean canDel, NinePictureWidget.AfterDel afterDel) {
        // Null or empty lists, or a current index past the end, are rejected and the dialog is not
        // shown.
        if (stringList == null || stringList.size() <= 0 || current >= stringList.size()) {
            return;
        }
        this.mImgList = stringList;
        this.index = current;
        this.canDel = canDel;
        this.afterDel = afterDel;

        indexView.show(current, stringList.size());

        vp.setAdapter(new MyPageAdapter(context, stringList));
        vp.setCurrentItem(current);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        if (canDel) {
            ivDel.setVisibility(View.VISIBLE);
        } else {
            ivDel.setVisibility(View.INVISIBLE);
        }

        super.show();
    }


    /**
     * Same as the four-argument show, but also sets the download icon: iv_down is visible only
     * when onlyDisPlay is true. The index view is hidden in both cases.
     */
    public void show(List<String> stringList, int current, boolean canDel,
                     NinePictureWidget.AfterDel afterDel, boolean onlyDisPlay) {
        if (stringList == null || stringList.size() <= 0 || current >= stringList.size()) {
            return;
        }
        this.mImgList = stringList;
        this.index = current;
        this.canDel = canDel;
        this.afterDel = afterDel;

        indexView.show(current, stringList.size());

        vp.setAdapter(new MyPageAdapter(context, stringList));
        vp.setCurrentItem(current);
        if (canDel) {
            ivDel.setVisibility(View.VISIBLE);
        } else {
            ivDel.setVisibility(View.INVISIBLE);
        }
        if (onlyDisPlay) {
            indexView.setVisibility(View.GONE);
            iv_down.setVisibility(View.VISIBLE);
        } else {
            indexView.setVisibility(View.GONE);
            iv_down.setVisibility(View.GONE);
        }
        super.show();
    }

    /**
     * Builds one zoomable image page per string; tapping a page closes the dialog.
     */
    public class MyPageAdapter extends PagerAdapter {

        private Context mContext;
        private List<String> stringList;

        public MyPageAdapter(Context context, List<String> stringList) {
            this.mContext = context;
            this.stringList = stringList;
        }

        @Override
        public int getCount() {
            return stringList.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are the views themselves, so removing the object removes the page from the
            // pager.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PinchImageView imageView = new PinchImageView(mContext);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_black));
            imageView.setOnClickListener(v -> dismiss());

            // Picks a loader from the string prefix: "http" loads from the network; "R." is
            // treated as a mipmap name. Example: "R.mipmap.foo" becomes "foo", and that name is
            // looked up in this package. Anything else is loaded as a local file.
            if (stringList.get(position).startsWith("http")) {
                //网络图片
                GlideUtils.showImageCacheLoding(mContext, stringList.get(position), imageView);
            } else if (stringList.get(position).startsWith("R.")) {
                String replace = stringList.get(position).replace("R.mipmap.", "");
                int resId = context.getResources().getIdentifier(replace, "mipmap", context.getPackageName());
                //本地图片
                GlideUtils.showImageHead(mContext, resId, imageView);
            } else {
                //本地图片
                GlideUtils.showImageLocal(mContext, stringList.get(position), imageView);
            }

            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the view it adds, so identity is the correct match.
            return view == object;
        }
    }
}
