/*
 * Abstract base that wraps a root view and one included toolbar binding, declaring one observed
 * local field to the superclass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class NestedItemBinding extends ViewDataBinding {

    public final ToolbarPrimaryBinding nestedBinding;

    public NestedItemBinding(final DataBindingComponent bindingComponent, final View root, final ToolbarPrimaryBinding nestedBinding) {
        super(bindingComponent, root, 1);
        this.nestedBinding = nestedBinding;
    }
}
