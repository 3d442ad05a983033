/*
 * Abstract data binding for a labelled switcher row, where mContainer is the nested binding of an
 * included layout rather than a plain view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;


import com.melvedor.drarolio.common.widget.models.SwitcherItem;

public abstract class AbstractViewSwitcherBinding extends ViewDataBinding {
    public final SwitchItemBinding mContainer;
    public CharSequence mText;
    public SwitcherItem mItem;
    public final TextView labelView;
    public AbstractViewSwitcherBinding(DataBindingComponent bindingComponent, View root, SwitchItemBinding container, TextView labelView) {
        // Two observable slots: ViewSwitcherBinding watches the container in slot 0 and the item
        // in slot 1.
        super(bindingComponent, root, 2);
        this.mContainer = container;
        this.labelView = labelView;
    }

    public abstract void setText(CharSequence text);

    public abstract void setItem(SwitcherItem item);
}
