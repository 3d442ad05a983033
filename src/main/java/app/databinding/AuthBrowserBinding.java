/*
 * Declares the bound views of a layout made of an included progress binding, a frame container and
 * a WebView, plus a view model slot whose setter a subclass must provide.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.melvedor.drarolio.ui.auth.AuthViaEmbeddedBrowserVM;

public abstract class AuthBrowserBinding extends ViewDataBinding {
    public AuthBrowserBinding(DataBindingComponent component, View root, ProgressBinding progress, FrameLayout container, WebView webView) {
        // The 2 is the number of local observable ids that a subclass may register through
        // updateRegistration().
        super(component, root, 2);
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
