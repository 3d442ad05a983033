/*
 * Abstract base for a binding over a layout with two Material buttons. A subclass supplies both
 * buttons to the constructor. inflate builds the email verification success layout through the
 * data binding runtime, using the default binding component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;


public abstract class DualButtonBinding extends ViewDataBinding {
    public static final int BINDING_INDEX;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public DualButtonBinding(DataBindingComponent bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton) {
        // The 0 tells the runtime that this binding observes no local fields, so no
        // change-tracking slots are reserved.
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    static {
        BINDING_INDEX = 0;
    }
    public static DualButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) { return ViewDataBinding.<DualButtonBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_email_verification_success, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent()); }
}
