package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.chat.items.RecipientItem;

/**
 * Base binding for a recipient row with a text value and an icon part.
 */
public abstract class LabeledFieldBinding extends Y.q_2 {
    /**
     * Starts as null. The constructor sets only the value and icon views.
     */
    public RecipientItem mItem;
    public final TextView valueView;
    public final SelectableItemBinding iconView;

    public LabeledFieldBinding(Y.d_2 bindingComponent, View root, TextView valueView,
            SelectableItemBinding iconView) {
        super(1, root, bindingComponent);
        this.valueView = valueView;
        this.iconView = iconView;
    }

    /**
     * Sets the bound recipient item.
     */
    public abstract void setItem(RecipientItem Item);
}
