/*
 * Abstract binding base for a layout with one label TextView; subclasses implement setChecked,
 * which is meant to hold the Boolean in mChecked.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public abstract class BooleanTextBinding extends ViewDataBinding {
    public Boolean mChecked;
    public final TextView labelView;



    public BooleanTextBinding(DataBindingComponent _bindingComponent,
            View _root, TextView labelView) {
        // Zero means the base observes no local fields.
        super(_bindingComponent, _root, 0);
        this.labelView = labelView;
        
    }
    public abstract void setChecked(Boolean checked);

}
