/*
 * Builds the message centre from four list fragments in a pager and four tabs with custom views,
 * and keeps the tabs and pages in step in both directions. Tab position, fragment index and tabs
 * index all line up, so the three lists must keep one order.
 */
package com.altetro.hydrogenride.activity.msg;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.androidkun.xtablayout.XTabLayout;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.CheckCarPageAdapter;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.databinding.ActivityMsgBinding;
import com.altetro.hydrogenride.fragment.msg.MsgChangingCansFragment;
import com.altetro.hydrogenride.fragment.msg.MsgFenceFragment;
import com.altetro.hydrogenride.fragment.msg.MsgRentFragment;
import com.altetro.hydrogenride.fragment.msg.MsgSafeVpFragment;
import com.altetro.hydrogenride.view.vp.NoPreloadViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre: safety alarms, fence alarms, rental notices and swap-cans notices in tabs over
 * a pager. The "msgTypePage" extra picks the tab to open (2 = rental notices).
 */
public class MsgActivity extends BaseActivity {
    private ActivityMsgBinding binding;
    private final String[] tabs = {"安全提醒", "围栏预警", "租车通知", "换罐通知"};

    @Override
    protected void setContentView() {
        binding = ActivityMsgBinding.inflate(getLayoutInflater());
        setStatusBarPadding(binding);
        setContentView(binding.getRoot());
        binding.layoutTop.tvTitle.setText("消息中心");
        binding.layoutTop.ivBack.setOnClickListener(v -> finish());

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MsgSafeVpFragment());
        fragmentList.add(new MsgFenceFragment());
        fragmentList.add(new MsgRentFragment());
        fragmentList.add(new MsgChangingCansFragment());
        // The adapter takes each page's title from tabs at the same index as the fragment.
        binding.vp.setAdapter(new CheckCarPageAdapter(getSupportFragmentManager(), mContext, fragmentList, tabs));
        // Asks the pager for no off-screen pages beside the current one.
        binding.vp.setOffscreenPageLimit(0);

        for (String title : tabs) {
            XTabLayout.Tab tab = binding.tabLayoutMsg.newTab();
            // Each tab gets its own layout_msg_tab view: its tvTab holds the title, and
            // setTabSelected switches its look.
            tab.setCustomView(R.layout.layout_msg_tab);
            ((TextView) tab.getCustomView().findViewById(R.id.tvTab)).setText(title);
            // All tabs start plain; the opening tab is styled at the end of setup.
            setTabSelected(tab, false);
            binding.tabLayoutMsg.addTab(tab);
        }
        binding.tabLayoutMsg.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // A tap moves the pager, and a swipe comes back through onPageSelected to select
                // the matching tab.
                binding.vp.setCurrentItem(tab.getPosition());
                setTabSelected(tab, true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                setTabSelected(tab, false);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        binding.vp.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab row on the swiped page. getTabAt finds a tab for every page
                // because pages and tabs are equal in number.
                binding.tabLayoutMsg.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The opening tab comes from the extra, default 0. It must be 0 to 3, because getTabAt
        // gives null outside the four tabs.
        int page = getIntent().getIntExtra("msgTypePage", 0);
        binding.tabLayoutMsg.getTabAt(page).select();
        // Also styles the tab directly, because select() on a tab that is already selected, such
        // as the first one when page is 0, need not reach onTabSelected.
        setTabSelected(binding.tabLayoutMsg.getTabAt(page), true);
    }

    /**
     * Recolours the tab's text and swaps its background. Selected tabs get color_008CF5 text on
     * tab_selected_bg, others color_031A2C text on white.
     */
    private void setTabSelected(XTabLayout.Tab tab, boolean selected) {
        ((TextView) tab.getCustomView().findViewById(R.id.tvTab)).setTextColor(getResources().getColor(selected ? R.color.color_008CF5 : R.color.color_031A2C));
        if (selected) tab.getCustomView().setBackgroundResource(R.drawable.tab_selected_bg);
        else tab.getCustomView().setBackgroundColor(Color.WHITE);
    }
}
