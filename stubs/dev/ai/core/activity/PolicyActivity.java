// Stand-in for dev.ai.core's PolicyActivity (an unknown private library): shows the web page it is given in a WebView,
// with a progress bar while it loads. Callers' extra keys are hidden strings, so the page is the first http(s) URL
// among the String extras.
package dev.ai.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import unnamed.PolicyWebViewClient;

public class PolicyActivity extends Activity {
    public ProgressBar progressBar;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        webView = new WebView(this);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(this);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        webView.setWebViewClient(new PolicyWebViewClient(this));
        String url = urlExtra();
        if (url == null) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    private String urlExtra() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return null;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                String text = (String) value;
                if (text.startsWith("https://") || text.startsWith("http://")) {
                    return text;
                }
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
