/*
 * Builds the appointment screen from a title bar, a tab row inflated into the root, and one list
 * fragment placed in the tab row's parent view. The same fragment serves all five tabs, and the
 * activity only tells it which state to load, so the order of tabs fixes the state numbers.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.databinding.ActivityCarRepairHomeBinding;
import com.altetro.hydrogenride.databinding.ActivityTabBinding;
import com.altetro.hydrogenride.fragment.AppointmentFragment;

/**
 * 我的预约: one AppointmentFragment under a tab per appointmentStateForApp (1 to 5, the tab's
 * position + 1); picking a tab reloads the list for that state.
 */
public class CarRepairHomeActivity extends BaseActivity {
    private final String[] tabs = {"预约成功", "已完成", "已取消", "已过期", "未到店"};

    @Override
    protected void setContentView() {
        ActivityCarRepairHomeBinding binding = ActivityCarRepairHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarPadding(binding);
        binding.rlBar.tvTitle.setText("我的预约");
        binding.rlBar.ivBack.setOnClickListener(v -> finish());
        TabLayout tabLayout = ActivityTabBinding.inflate(getLayoutInflater(), binding.getRoot(), true).enhanceTabView;
        for (String tab : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
        // The list goes below the tabs, in the tabs' own column.
        View page = (View) tabLayout.getParent();
        // A fixed id lets the FragmentManager place the fragment in this view and find it again
        // when the activity is recreated.
        page.setId(android.R.id.tabcontent);
        AppointmentFragment restored = (AppointmentFragment) getSupportFragmentManager().findFragmentById(page.getId());
        AppointmentFragment fragment = restored != null ? restored : new AppointmentFragment(1);
        // Adding only when nothing was restored keeps a recreated activity from stacking a second
        // fragment over the first. A new fragment starts on state 1, the first tab.
        if (restored == null) {
            getSupportFragmentManager().beginTransaction().add(page.getId(), fragment).commit();
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position counts from 0 and the state from 1, so tapping 已取消 at position 2 loads
                // state 3.
                fragment.refreshData(tab.getPosition() + 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
