/*
 * Abstract data binding for a checkable row, holding its container, title and subtitle views and a
 * ToggleImageButton, all fixed by the constructor, plus the mItem variable that a subclass's
 * setItem drives.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.melvedor.drarolio.common.widget.models.CheckableItem;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;

public abstract class AbstractToggleItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView subtitleView;
    public CheckableItem mItem;
    public final ToggleImageButton toggleButton;
    public final TextView titleView;
    public AbstractToggleItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, ToggleImageButton toggleButton, TextView titleView, TextView subtitleView) {
        // One local observable slot is reserved; ToggleItemBinding2 uses it, as slot 0, to watch
        // the CheckableItem.
        super(bindingComponent, root, 1);
        this.container = container;
        this.toggleButton = toggleButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(CheckableItem item);
}
