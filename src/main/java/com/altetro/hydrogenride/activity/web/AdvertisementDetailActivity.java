/*
 * Shows an advertisement web page in a WebView under a title bar. setContentView takes the page
 * address from the "webUrl" extra and the title from "webTitle", starts the load, makes the back
 * button finish the activity, then applies the WebView settings in initWebView. The share button
 * is hidden and its click handler is empty.
 */
package com.altetro.hydrogenride.activity.web;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.databinding.ActivityWebBinding;

public class AdvertisementDetailActivity extends BaseActivity {
    private static final String TAG = "AdvertisementDetailActivity";
    private ActivityWebBinding binding;
    private String webUrl;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_web, false, -1);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Top padding equal to the status bar height pushes the content below the status bar.
        binding.getRoot().setPadding(0, getStatusBarHeight(), 0, 0);
        webUrl = getIntent().getStringExtra("webUrl");
        GlobalKt.log(TAG, "weburl=" + webUrl);
        binding.ivShareBtn.setVisibility(View.GONE);
        String webTitle = getIntent().getStringExtra("webTitle");
        binding.tvWebT.setText(webTitle);

        // The load is requested here, before initWebView sets JavaScript, DOM storage and the
        // client.
        binding.web.loadUrl(webUrl);
        binding.ivProtocolsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initLinsener();
        initWebView();
    }


    private void initLinsener() {
        // Share button is hidden and has no action
        binding.ivShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebView web_txt = binding.web;

        WebSettings webSettings = web_txt.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        // Mixed content mode exists only from API 21, hence the check; ALWAYS_ALLOW lets an HTTPS
        // page load HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        web_txt.setVerticalScrollBarEnabled(false);
        web_txt.setHorizontalScrollBarEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        web_txt.getSettings().setJavaScriptEnabled(true);
        web_txt.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        web_txt.setWebViewClient(new WebViewClient());
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    }

}
