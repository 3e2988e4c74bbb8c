/*
 * Builds a web page view with a progress bar. The static show() is shared, so this activity and
 * fragments such as MoreHelpFragment get the same layout and loading behavior. onCreate asks
 * getUrl() for the address, and subclasses such as MoreContactUsActivity override it to build a
 * backend URL instead of reading the extra.
 */
package com.zx.zhongguoshuiyi2015081900003.base.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zx.zhongguoshuiyi2015081900003.R;

/**
 * Shows the page of the "url" extra, or of getUrl() in a subclass, under a progress bar.
 */
public class ProgressWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No parent exists yet here, so null is passed and setContentView attaches the returned
        // view.
        setContentView(show(getLayoutInflater(), null, getUrl()));
    }

    protected String getUrl() {
        return getIntent().getStringExtra("url");
    }

    /**
     * Inflates the web view under its progress bar and loads url in it; links open in the same view.
     */
    public static View show(LayoutInflater inflater, ViewGroup container, String url) {
        // attachToRoot is false, so the caller adds the view: setContentView here, or the fragment
        // system when show() serves onCreateView.
        View view = inflater.inflate(R.layout.progress_webview, container, false);
        final ProgressBar progressBar = view.findViewById(R.id.webview_progress);
        WebView webView = view.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides only at exactly 100 and shows again if a later load reports less.
                // For example, 40 keeps it visible and 100 hides it.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.loadUrl(url);
        return view;
    }
}
