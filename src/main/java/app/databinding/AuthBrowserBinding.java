package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.melvedor.drarolio.ui.auth.AuthViaEmbeddedBrowserVM;

/**
 * Holds the progress include, the container and the web view. Subclasses must implement
 * setViewModel; this class does not store the model.
 */
public abstract class AuthBrowserBinding extends Y.q_2 {
    public AuthBrowserBinding(Y.d_2 component, View root, ProgressBinding progress, FrameLayout container, WebView webView) {
        super(2, root, component);
        mIncludedLayout = progress;
        mContainer = container;
        mWebView = webView;
    }
    public final ProgressBinding mIncludedLayout;
    public final FrameLayout mContainer;
    public final WebView mWebView;
    public AuthViaEmbeddedBrowserVM mViewModel;
    public abstract void setViewModel(AuthViaEmbeddedBrowserVM ViewModel) ;
}
