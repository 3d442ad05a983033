/*
 * Abstract binding for a terms screen that exposes accept and decline buttons, a web view and a
 * TermsOfServiceVM variable whose setter a subclass supplies. It declares one observed field slot
 * to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.webkit.WebView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.tos.TermsOfServiceVM;


public abstract class TermsOfServiceBinding extends ViewDataBinding {
    public final MaterialButton acceptButton;
    public final MaterialButton declineButton;
    public TermsOfServiceVM viewModel;
    public final WebView webView;

    public abstract void setViewModel(TermsOfServiceVM termsOfServiceVM);

    public TermsOfServiceBinding(DataBindingComponent bindingComponent, View view, MaterialButton materialButton, MaterialButton materialButton2, WebView webView) {
        super(bindingComponent, view, 1);
        this.acceptButton = materialButton;
        this.declineButton = materialButton2;
        this.webView = webView;
    }
}
