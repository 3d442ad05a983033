package app.databinding;

import android.view.View;

import databinding.ViewDataBinding;

/**
 * Passes the slot count, root view and component straight to ViewDataBinding.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public ViewBindingBase(int count, View view, Object component) {
        super(count, view, component);
    }
}
