/*
 * Abstract binding base whose constructor forwards its arguments to ViewDataBinding in the
 * framework's order: component, root view, slot count.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;


public abstract class ViewBindingBase extends ViewDataBinding {
    public ViewBindingBase(int count, View view, Object component) {
        super(component, view, count);
    }
}
