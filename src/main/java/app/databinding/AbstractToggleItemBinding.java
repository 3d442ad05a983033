package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingBase;
import app.binding.BindingComponent;

import com.melvedor.drarolio.common.widget.models.CheckableItem;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;

/**
 * Base for a row with a toggle and two text lines. ToggleItemBinding2 registers only slot 0 for
 * mItem, matching the 1 passed to super.
 */
public abstract class AbstractToggleItemBinding extends BindingBase {
    public final ConstraintLayout container;
    public final TextView subtitleView;
    public CheckableItem mItem;
    public final ToggleImageButton toggleButton;
    public final TextView titleView;
    public AbstractToggleItemBinding(BindingComponent bindingComponent, View root, ConstraintLayout container, ToggleImageButton toggleButton, TextView titleView, TextView subtitleView) {
        super(1, root, bindingComponent);
        this.container = container;
        this.toggleButton = toggleButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(CheckableItem item);
}
