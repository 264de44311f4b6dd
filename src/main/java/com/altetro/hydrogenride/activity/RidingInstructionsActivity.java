/*
 * Shows the vehicle-control notice page and, when tv_jump is tapped, opens
 * ProtocolsWebviewActivity with a disclaimer title.
 */
package com.altetro.hydrogenride.activity;

import android.content.Intent;
import android.view.View;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;

public class RidingInstructionsActivity extends BaseActivity {
    @Override
    protected void setContentView() {
        setView(R.layout.activity_riding_instructions, false, -1);
        setPageTitle("控车须知");
        //免责声明
        findViewById(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RidingInstructionsActivity.this,ProtocolsWebviewActivity.class);
                // The title extra is the only data passed to the web view screen.
                intent.putExtra("title", "免责声明");
                startActivity(intent);
            }
        });
    }
}
