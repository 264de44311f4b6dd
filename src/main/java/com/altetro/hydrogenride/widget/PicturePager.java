/*
 * Shows a list of image URLs in the bound ViewPager, one ImageView per page, loaded through
 * GlideUtils, while tvIndex shows the one-based page number over the total. setUrlList replaces
 * the list and sets a new adapter. The page listener from the constructor keeps the index in step
 * with swipes. The adapter and the index text both read urlList, so both follow whichever list was
 * set last.
 */
package com.altetro.hydrogenride.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altetro.hydrogenride.databinding.LayoutPicturePagerBinding;
import com.altetro.hydrogenride.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播：左右滑动翻页，角标显示“当前页/总页数”
 */
public class PicturePager extends FrameLayout {
    private LayoutPicturePagerBinding binding;
    /**
     * Starts empty, so the adapter and index can read it before setUrlList; setUrlList keeps the
     * caller's list itself, not a copy.
     */
    private List<String> urlList = new ArrayList<>();

    public PicturePager(Context context) {
        this(context, null);
    }

    public PicturePager(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutPicturePagerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    /**
     * Replaces the pictures and goes back to the first one.
     */
    public void setUrlList(List<String> list) {
        urlList = list;
        // A fresh adapter makes the pager rebuild its pages and start at item 0, so the index is
        // set by hand for that first page.
        binding.vp.setAdapter(new PicturePagerAdapter());
        showIndex(0);
    }

    private void showIndex(int position) {
        // For example, position 2 of five pictures shows "3/5".
        binding.tvIndex.setText((position + 1) + "/" + urlList.size());
    }

    private class PicturePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urlList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its ImageView, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Loaded every time a page is created, since destroyed pages are removed and never
            // reused.
            GlideUtils.showImageCache(container.getContext(), urlList.get(position), imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Called when a page leaves the pager's offscreen range, or when the adapter is
            // replaced.
            container.removeView((View) object);
        }
    }
}
