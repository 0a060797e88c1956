package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import dev.ai.core.activity.PolicyActivity;

import java.util.Objects;

public final class PolicyWebViewClient2 extends WebViewClient {
    public final ProgressBar progressBar;
    public final PolicyActivity activity;

    public PolicyWebViewClient2(ProgressBar progressBar2, PolicyActivity policyActivity) {
        super();
        this.progressBar = progressBar2;
        this.activity = policyActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        Objects.requireNonNull(webView);
        Objects.requireNonNull(str);
        this.progressBar.setVisibility(8);
        super.onPageFinished(webView, str);
        this.activity.updateStatus();
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        Objects.requireNonNull(webView);
        Objects.requireNonNull(str);
        this.progressBar.setVisibility(0);
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Objects.requireNonNull(webView);
        Objects.requireNonNull(str);
        webView.loadUrl(str);
        return super.shouldOverrideUrlLoading(webView, str);
    }
}
