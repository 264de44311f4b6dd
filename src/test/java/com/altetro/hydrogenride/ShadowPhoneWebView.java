package com.altetro.hydrogenride;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Host stand-in: the app runs in one process here and Robolectric's pid (0) has no /proc entry, so
 * MainActivity reads no process name; a per-process WebView data directory has nothing to set.
 */
@Implements(WebView.class)
public class ShadowPhoneWebView extends ShadowWebView {
    @Implementation
    protected static void setDataDirectorySuffix(String suffix) {
    }
}
