/*
 * Opens the address from the "url" extra in a WebView under the title from the "title" extra, with
 * a back button that finishes the activity. initWebView applies base settings and a default
 * client. setContentView then replaces that client with one that runs script after each page
 * finishes to hide the page's first element of class "title", and dismisses the progress dialog. A
 * WebChromeClient shows the page's alert, confirm and prompt calls as InfoDialog popups. Both
 * clients are set before loadUrl, so the first page already goes through them.
 */
package com.altetro.hydrogenride.activity.web;

import android.annotation.SuppressLint;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.databinding.ActivityWebviewOtherBinding;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.widget.dialog.InfoDialog;

public class WebActivity extends BaseActivity {
    private static final String TAG = "WebActivity";
    private ActivityWebviewOtherBinding binding;
    private String url;
    private String title;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_webview_other, false, -1);
        binding = ActivityWebviewOtherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.getRoot().setPadding(0, getStatusBarHeight(), 0, 0);

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        GlobalKt.log(TAG,title);
        initWebView();
        // Replaces the client set in initWebView, so any change to navigation handling belongs
        // here.
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Hide the page's own title element
                webView.loadUrl("javascript:(function() { " +
                        "document.getElementsByClassName('title')[0].style.display=\"none\"; " +
                        "})()");
                dismissProgressDialog();
            }
        });
        binding.web.setWebChromeClient(new WebChromeClient() {
            //这是js的alert函数
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                GlobalKt.log(TAG, "[onJsAlert] message=" + message);
                // Only messages that pass Judge.p open a popup, but the alert is confirmed either
                // way so the page's script goes on.
                if (Judge.p(message)) {
                    new InfoDialog(mActivity).show(message);
                }
                result.confirm();//点击确定按钮，网页的alert才会消失
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                GlobalKt.log(TAG, "[onJsConfirm] url=" + url + "  message=" + message);
                InfoDialog dialog = new InfoDialog(mActivity);
                // Closing the dialog without a button, such as with back, cancels the confirm, so
                // the page's script is not left waiting for an answer.
                dialog.setOnCancelListener(d -> result.cancel());
                // The lambdas return null because these callbacks must return a value; the first
                // one confirms and the second one cancels.
                dialog.show(message == null ? "" : message, "", "取消", "确定", () -> {
                    result.confirm();
                    return null;
                }, () -> {
                    result.cancel();
                    return null;
                });
                // Returning true marks the confirm as handled here. The page gets the user's
                // answer to the dialog.
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String s2, JsPromptResult result) {
                GlobalKt.log(TAG, "[onJsPrompt] url=" + url + "  message=" + message + "  s2=" + s2);
                if (Judge.p(message)) {
                    new InfoDialog(mActivity).show(message);
                }
                // confirm() is called without a text value, so no user input reaches the page from
                // this prompt.
                result.confirm();
                return true;
            }
        });
        binding.web.loadUrl(url);
        binding.imgLeft.setOnClickListener(view -> {
            finish();
        });
        binding.tvTitleTxt.setText(title);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {

        WebView web = binding.web;

        WebSettings webSettings = web.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        web.setVerticalScrollBarEnabled(false);
        web.setHorizontalScrollBarEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript must stay on for the javascript: URL run in onPageFinished to take effect.
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

}
