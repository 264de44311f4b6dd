/*
 * Shows rental orders in six status tabs, "All", "To confirm", "To pick up", "Renting",
 * "Completed" and "Cancelled", each a RentalListFragment page in a ViewPager whose index equals
 * the tab index. setContentView styles the status bar, fills the titles, creates the fragments and
 * wires the pager and tab strip both ways: a swipe selects the tab and refreshes that page, and a
 * tap scrolls the pager. An optional int extra "type" opens a chosen tab at start.
 */
package com.altetro.hydrogenride.activity.rental;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.databinding.ActivityRentalOrderListBinding;
import com.altetro.hydrogenride.fragment.rental.RentalListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 租车订单界面
 */
public class RentalOrderListActivity extends BaseActivity {

    private static final String TAG = "RentalOrderListActivity";
    private ActivityRentalOrderListBinding binding;
    private boolean jumpPage;
    private FragmentStatePagerAdapter pagerAdapter;
    private FragmentManager fragmentManager;
    /**
     * Six titles; getTabData makes one fragment per title, so the fragment count matches and
     * getPageTitle stays in range.
     */
    private String[] tabs = new String[6];
    /**
     * Shared by the adapter and the page listener; list index equals tab position and status
     * index.
     */
    List<RentalListFragment> fragments = new ArrayList<>();

    @Override
    protected void setContentView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 1.0f)
                .statusBarColor(R.color.white)
                .init();
        binding = ActivityRentalOrderListBinding.inflate(getLayoutInflater());
        // Top padding equal to the status bar height keeps the content below the bar that
        // ImmersionBar colours.
        binding.getRoot().setPadding(0, getStatusBarHeight(), 0, 0);
        setContentView(binding.getRoot());
        binding.layoutTop.titleTv.setText("租赁订单");
        tabs[0] = "全部";
        tabs[1] = "待确认";
        tabs[2] = "待取车";
        tabs[3] = "租赁中";
        tabs[4] = "已完成";
        tabs[5] = "已取消";

        // initView must create the adapter and getTabData must fill the fragments before
        // setAdapter, so getCount already returns six.
        initView();
        initListener();
        getTabData();
        binding.vpContainer.setAdapter(pagerAdapter);
        binding.sTabRentalOrderTitle.setViewPager(binding.vpContainer);
        binding.vpContainer.setScanScroll(true);
        //滑动事件监听
        binding.vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                GlobalKt.log(TAG, "tab=onPageSelected=" + i);
                // Keeps the tab strip in step with swipes, then reloads the newly shown list with
                // its status index.
                binding.sTabRentalOrderTitle.setCurrentTab(i);
                // 刷新数据
                fragments.get(i).refreshData(i);
            }
        });
        //点击事件监听
        binding.sTabRentalOrderTitle.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // A smooth scroll to a different page fires onPageSelected, which does the
                // refresh.
                binding.vpContainer.setCurrentItem(i, true);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        // The -1 default tells an absent extra apart from tab 0; e.g. type 3 opens the fourth tab,
        // and because the listener is already attached that move also refreshes it.
        if (getIntent() != null && getIntent().getIntExtra("type", -1) != -1) {
            int position = getIntent().getIntExtra("type", 0);
            jumpPage = true;
            binding.vpContainer.setCurrentItem(position);
        }
    }

    private void initListener() {
        binding.layoutTop.imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();
        pagerAdapter = new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The manager may hand back a fragment it restored itself rather than the one held
                // in fragments; in that case it is swapped for the list's instance under the same
                // tag, so refreshData reaches the page actually shown.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                String fragmentTag = fragment.getTag();
                if (fragment != getItem(position)) {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.remove(fragment);
                    fragments.remove(fragment);
                    fragment = getItem(position);
                    ft.add(container.getId(), fragment, fragmentTag);
                    ft.attach(fragment);
                    if (fragment instanceof RentalListFragment) {
                        // Puts the list's instance in this slot so later lookups by position
                        // return the attached fragment.
                        fragments.set(position, (RentalListFragment) fragment);
                    }
                    // Commits even after state has been saved instead of throwing, at the cost
                    // that the swap may be lost if state is restored.
                    ft.commitAllowingStateLoss();
                }
                return fragment;
            }

        };
    }

    private void getTabData() {
        // One page per tab, each created with its position as the status index.
        for (int i = 0; i < tabs.length; i++) {
            fragments.add(RentalListFragment.newInstance(i));
        }
    }

}
