/*
 * Shows the notification status and a two-tab pager of message settings pages. setContentView
 * builds the tabs, listeners and pages, in that order, after tabs is filled. Each onResume reads
 * whether notifications are enabled, updates the status row, and posts a MessageEvent with the
 * current tab index and that flag. The fragments on the pages receive the event through EventBus.
 * The flag also stays in the static isOpen for a fragment whose view is built later. Taps on the
 * tab strip and swipes on the pager update each other and tabPosition.
 */
package com.altetro.hydrogenride.activity.message;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.androidkun.xtablayout.XTabLayout;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.adapter.CheckCarPageAdapter;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.MessageEvent;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.databinding.ActivityMessageBinding;
import com.altetro.hydrogenride.utils.DrawLocalLongPictureUtil;
import com.altetro.hydrogenride.view.vp.NoPreloadViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageActivity extends BaseActivity implements View.OnClickListener {

    
    private ActivityMessageBinding binding;

    private String TAG = "MessageActivity";

    private CheckCarPageAdapter mAdapter;//Tab ViewPage 管理页面
    private List<Fragment> fragmentList = new ArrayList<>();
    //Tab和Viewpage需要的变量
    private String[] tabs;//变量，导航条定义

    /**
     * Index of the selected tab, sent in each MessageEvent; the tab and page listeners below
     * change it.
     */
    private int tabPosition = 0;

    /**
     * Result of the last notification check; MsgFenceFragment2 reads it when building its list.
     */
    public static boolean isOpen;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_message, true, -1);
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.layoutTop.tvTitle.setText("消息与提醒");

        // Two titles, so there are two tabs and, in initPage, two pages; the order here is the
        // page order.
        tabs = new String[]{"安全提醒", "围栏预警"};

        initTab();//将 Tab + ViewPage 添加到页面
        initListener();
        initPage();//让控件初始化和处理业务逻辑任务
    }

    /**
     * 事件监听接口
     */
    private void initListener() {
        binding.layoutTop.ivBack.setOnClickListener(this);
        binding.tvMsgStatus.setOnClickListener(v -> {
            gotoSeting();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the status row is current when the user returns from the
        // settings screen.
        checkNotifySetting();
    }

    /**
     * Opens the system notification settings for this app. The extras are sent both under the
     * platform keys and under the "app_package"/"app_uid" keys. If startActivity throws, the catch
     * opens the app's details page instead.
     */
    private void gotoSeting(){
        try{
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);

            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            Intent intent = new Intent();

            //直接跳转到当前应用的设置界面
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    /**
     * Both branches post the event. The status text is clickable only while notifications are off,
     * so a tap leads to gotoSeting only when there is something to turn on.
     */
    private void checkNotifySetting() {
        boolean areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        isOpen = areNotificationsEnabled;
        if (areNotificationsEnabled) {
            binding.tvMsgStatus.setText("已开启");
            binding.tvMsg.setText("消息通知");
            EventBus.getDefault().post(new MessageEvent(tabPosition, isOpen));
            binding.tvMsgStatus.setTextColor(Color.parseColor("#999999"));
            binding.tvMsgStatus.setClickable(false);
        } else {
            binding.tvMsgStatus.setText("未开启");
            binding.tvMsg.setText("消息通知");
            EventBus.getDefault().post(new MessageEvent(tabPosition, isOpen));
            binding.tvMsgStatus.setTextColor(Color.parseColor("#008CF5"));
            binding.tvMsgStatus.setClickable(true);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow finishes the activity; other ids are ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 实现导航条可滑动自定义布局
     */
    private void initTab() {
        for (int i = 0; i < tabs.length; i++) {
            // Every tab uses a custom view from layout_msg_tab, and its tvTab shows the title.
            XTabLayout.Tab tab = binding.tabLayoutMsg.newTab();
            tab.setCustomView(R.layout.layout_msg_tab);
            if (tab.getCustomView() != null) {
                TextView title = (TextView) tab.getCustomView().findViewById(R.id.tvTab);
                title.setText(tabs[i]);
            }
            tab.getCustomView().setBackgroundColor(Color.WHITE);

            binding.tabLayoutMsg.addTab(tab);
        }
        // Selecting a tab moves the pager to it, styles the tab, and records tabPosition.
        // Unselecting restores the plain style. Reselecting only records the position.
        binding.tabLayoutMsg.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override//选中时Tab的事件
            public void onTabSelected(XTabLayout.Tab tab) {
                binding.vp.setCurrentItem(tab.getPosition());

                if (tab.getCustomView() != null) {
                    //tab选中后，设置文字颜色与背景色
                    ((TextView) tab.getCustomView().findViewById(R.id.tvTab)).setTextColor(getResources().getColor(R.color.color_008CF5));
                    // The selected tab is sized to 76 x 30 dp, converted to pixels for this
                    // screen.
                    tab.getCustomView().setLayoutParams(new LinearLayout.LayoutParams(
                            DrawLocalLongPictureUtil.dp2px(MessageActivity.this, 76),
                            DrawLocalLongPictureUtil.dp2px(MessageActivity.this, 30)));
                    tab.getCustomView().setBackgroundResource(R.drawable.tab_selected_bg);
                }
                tabPosition = tab.getPosition();
                GlobalKt.log(TAG, "MsgReloadEvent onTabSelected");
            }

            @Override
            //没有被选中时
            public void onTabUnselected(XTabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    ((TextView) tab.getCustomView().findViewById(R.id.tvTab)).setTextColor(getResources().getColor(R.color.color_031A2C));
                    tab.getCustomView().setBackgroundColor(Color.WHITE);
                }
            }

            @Override
            //再次选中同一个Tab时
            public void onTabReselected(XTabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                GlobalKt.log(TAG, "MsgReloadEvent onTabReselected");
            }
        });

        // Tab 0 is styled directly below, so it looks selected whether or not select() reaches
        // onTabSelected.
        binding.tabLayoutMsg.getTabAt(0).select();//初始化加载第一个Tab页面
        //将默认page为零号置为颜色
        if (binding.tabLayoutMsg.getTabAt(0).getCustomView() != null) {
            ((TextView) binding.tabLayoutMsg.getTabAt(0).getCustomView().findViewById(R.id.tvTab)).setTextColor(getResources().getColor(R.color.color_008CF5));
            binding.tabLayoutMsg.getTabAt(0).getCustomView().setBackgroundResource(R.drawable.tab_selected_bg);
            binding.tabLayoutMsg.getTabAt(0).getCustomView().setLayoutParams(new LinearLayout.LayoutParams(
                    DrawLocalLongPictureUtil.dp2px(MessageActivity.this, 76),
                    DrawLocalLongPictureUtil.dp2px(MessageActivity.this, 30)));
        }
    }


    /**
     * Page i in fragmentList goes with tabs[i]; the list holds the safety fragment and then the
     * fence fragment, the same order as tabs.
     */
    private void initPage() {
        //Fragment 页面
        MsgSafeVpFragment2 msgSafeFragment = new MsgSafeVpFragment2();
        MsgFenceFragment2 msgFenceFragment = new MsgFenceFragment2();
        MsgRentFragment2 msgRentFragment = new MsgRentFragment2();
        MsgChangingCansFragment2 msgChangingCansFragment = new MsgChangingCansFragment2();

        //将数据添加
        fragmentList.add(msgSafeFragment);
        fragmentList.add(msgFenceFragment);

        //适配器
        mAdapter = new CheckCarPageAdapter(getSupportFragmentManager(), mContext, fragmentList, tabs);
        binding.vp.setAdapter(mAdapter);

        binding.vp.setOffscreenPageLimit(0);//0-不预加载
        // A swipe selects the matching tab. That runs onTabSelected, which calls setCurrentItem
        // with the same position the pager already shows.
        binding.vp.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override//选中时，导航条的实现
            public void onPageSelected(int position) {
                binding.tabLayoutMsg.getTabAt(position).select();//导航条 和 Viewpage 滑动联动
                tabPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
