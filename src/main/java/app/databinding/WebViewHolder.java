/*
 * Groups a WebView, its FrameLayout container and a ProgressBinding, so callers can reach all
 * three through one object.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;

public final class WebViewHolder {

    public final FrameLayout container;

    public final ProgressBinding presenter;

    public final WebView webView;

    public WebViewHolder(FrameLayout container, ProgressBinding presenter, WebView webView) {
        this.container = container;
        this.presenter = presenter;
        this.webView = webView;
   }
}
