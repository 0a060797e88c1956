package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dev.ai.core.activity.PolicyActivity;

public final class PolicyWebViewClient extends WebViewClient {
    public final PolicyActivity activity;

    public PolicyWebViewClient(PolicyActivity policyActivity) {
        this.activity = policyActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        this.activity.progressBar.setVisibility(8);
        super.onPageFinished(webView, str);
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        this.activity.progressBar.setVisibility(0);
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        webView.loadUrl(str);
        return super.shouldOverrideUrlLoading(webView, str);
    }
}
