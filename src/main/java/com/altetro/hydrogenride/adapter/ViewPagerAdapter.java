/*
 * Serves a fixed list of RecyclerView pages to a ViewPager. instantiateItem attaches the page at a
 * position to the container and returns that same view as its key. destroyItem detaches it, and
 * isViewFromObject matches by identity because the key is the view. A null list yields zero pages.
 */
package com.altetro.hydrogenride.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {



    private List<RecyclerView> mViewList;

    public ViewPagerAdapter(List<RecyclerView> views){
        this.mViewList = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {//销毁position位置的界面
        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {//初始化position位置的界面
        container.addView(mViewList.get(position));
        // Returning the view itself as the key is what lets isViewFromObject use a plain == test.
        return mViewList.get(position);
    }

    @Override
    public int getCount() {//获取当前窗体界面数
         if (mViewList==null){
             return 0;
         }
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {//判断是否由对象生成界面
        return (arg0 == arg1);

    }


}
