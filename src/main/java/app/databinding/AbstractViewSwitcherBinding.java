package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.binding.BindingBase;
import app.binding.BindingComponent;

import com.melvedor.drarolio.common.widget.models.SwitcherItem;

/**
 * A label plus an included switcher binding. ViewSwitcherBinding uses two slots, 0 for mContainer
 * and 1 for mItem, matching the 2 passed to super.
 */
public abstract class AbstractViewSwitcherBinding extends BindingBase {
    public final SwitchItemBinding mContainer;
    public CharSequence mText;
    public SwitcherItem mItem;
    public final TextView labelView;
    public AbstractViewSwitcherBinding(BindingComponent bindingComponent, View root, SwitchItemBinding container, TextView labelView) {
        super(2, root, bindingComponent);
        this.mContainer = container;
        this.labelView = labelView;
    }

    public abstract void setText(CharSequence text);

    public abstract void setItem(SwitcherItem item);
}
