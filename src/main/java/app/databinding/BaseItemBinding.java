package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

/**
 * Base for a binding whose single included view is a ToolbarPrimaryBinding.
 */
public abstract class BaseItemBinding extends ViewDataBinding {

    public final ToolbarPrimaryBinding primary;

    public BaseItemBinding(DataBindingComponent bindingComponent, View root_, ToolbarPrimaryBinding view0) {
        super(bindingComponent, root_, 1);
        this.primary = view0;
    }
}
