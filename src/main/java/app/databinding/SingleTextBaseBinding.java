/*
 * Declares an abstract binding for a layout with one text view and no variables or observed slots.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

    public final TextView labelView;

    public SingleTextBaseBinding(DataBindingComponent bindingComponent, View root
        , TextView labelView
    ) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
    }
}
