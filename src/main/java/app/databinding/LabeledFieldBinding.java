package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.chat.items.RecipientItem;

/**
 * Base binding for a recipient row with a text value and an icon part.
 */
public abstract class LabeledFieldBinding extends ViewDataBinding {
    /**
     * Starts as null. The constructor sets only the value and icon views.
     */
    public RecipientItem mItem;
    public final TextView valueView;
    public final SelectableItemBinding iconView;

    public LabeledFieldBinding(DataBindingComponent bindingComponent, View root, TextView valueView,
            SelectableItemBinding iconView) {
        super(bindingComponent, root, 1);
        this.valueView = valueView;
        this.iconView = iconView;
    }

    /**
     * Sets the bound recipient item.
     */
    public abstract void setItem(RecipientItem Item);
}
