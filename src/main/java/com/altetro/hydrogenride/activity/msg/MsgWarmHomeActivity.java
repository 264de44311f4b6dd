package com.altetro.hydrogenride.activity.msg;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.androidkun.xtablayout.XTabLayout;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.MainActivity;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.WarmTabBean;
import com.altetro.hydrogenride.databinding.ActivityMsgWarmHomeBinding;
import com.altetro.hydrogenride.fragment.WarmMsgFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The current car's warnings by type: a tab per type of MainActivity.tabList, each a
 * WarmMsgFragment, over a pager that loads a page when it is shown.
 */
public class MsgWarmHomeActivity extends BaseActivity {
    private ActivityMsgWarmHomeBinding binding;
    private final List<WarmMsgFragment> fragments = new ArrayList<>();

    @Override
    protected void setContentView() {
        binding = ActivityMsgWarmHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        for (WarmTabBean bean : MainActivity.tabList) {
            if (!bean.isExist()) continue;
            fragments.add(WarmMsgFragment.newInstance(this, bean.getTitle()));
            XTabLayout.Tab tab = binding.xtlTitle.newTab().setCustomView(R.layout.item_warm_tab_menu);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_warm)).setText(bean.getTitle());
            binding.xtlTitle.addTab(tab);
        }
        binding.xtlTitle.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        show(0);
        binding.vpContainer.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    /** A tab not loaded yet loads once its page is made. */
    private void show(int position) {
        fragments.get(position).setCurrTitle(null);
        binding.vpContainer.setCurrentItem(position);
    }
}
