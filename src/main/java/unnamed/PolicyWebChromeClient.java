package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import dev.ai.core.activity.PolicyActivity;

public final class PolicyWebChromeClient extends WebChromeClient {
    public final PolicyActivity activity;
    public final ProgressBar progressBar;

    public PolicyWebChromeClient(ProgressBar progressBar, PolicyActivity activity) {
        super();
        this.progressBar = progressBar;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        webView.getClass();
        ProgressBar progressBar = this.progressBar;
        if (i != 100) {
            progressBar.setVisibility(0);
            progressBar.setProgress(i);
            return;
        }
        progressBar.setVisibility(8);
        activity.updateStatus();
    }
}
