package app.databinding;

import android.view.View;

/**
 * Wraps one included ToolbarPrimaryBinding; subclasses supply the binding logic.
 */
public abstract class NestedItemBinding extends Y.q_2 {

    public final ToolbarPrimaryBinding nestedBinding;

    public NestedItemBinding(final Y.d_2 bindingComponent, final View root, final ToolbarPrimaryBinding nestedBinding) {
        super(1, root, bindingComponent);
        this.nestedBinding = nestedBinding;
    }
}
