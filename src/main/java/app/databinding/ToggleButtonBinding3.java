/*
 * Abstract binding holding a ToggleImageButton and an included TextViewBinding for its content.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.melvedor.drarolio.ui.widget.ToggleImageButton;

public abstract class ToggleButtonBinding3 extends ViewDataBinding {
    public final ToggleImageButton toggleButton;
    public final TextViewBinding contentBinding;

    public ToggleButtonBinding3(DataBindingComponent bindingComponent, View root, ToggleImageButton toggleButton, TextViewBinding contentBinding) {
        // One observable slot is reserved for a subclass registration.
        super(bindingComponent, root, 1);
        this.toggleButton = toggleButton;
        this.contentBinding = contentBinding;
    }
}
