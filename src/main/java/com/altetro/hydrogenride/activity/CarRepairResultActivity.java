/*
 * Shows the booking success screen titled as the repair page. Tapping the detail link opens
 * RepairOrderDetailActivity with this screen's "id" extra and a "from" value of "result".
 */
package com.altetro.hydrogenride.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.utils.SoftHideKeyBoardUtil;

/**
 * @Description: 预约成功页面
 */
public class CarRepairResultActivity extends BaseActivity {
    @BindView(R.id.tv_lookDetail)
    TextView tv_lookDetail;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_car_repair_result, true, -1);
        SoftHideKeyBoardUtil.assistActivity(this);
        setPageTitle("车辆报修");
    }

    @OnClick(R.id.tv_lookDetail)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_lookDetail:
                Intent intent = new Intent(this, RepairOrderDetailActivity.class);
                intent.putExtra("from", "result");
                // The id is the one CarRepairActivity took from the save response's "data" field;
                // it is null if this screen was started without it.
                intent.putExtra("id",getIntent().getStringExtra("id"));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
