/*
 * Abstract base for a row of four TextViews (header, value, hint and footer) bound to a
 * HeaderItemForMessageTemplate, which concrete bindings receive through setItem.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.chat.items.HeaderItemForMessageTemplate;

public abstract class TextRowBinding extends ViewDataBinding {
    public HeaderItemForMessageTemplate mItem;
    public final TextView footer;
    public final TextView header;
    public final TextView hint;
    public final TextView value;

    public TextRowBinding(DataBindingComponent bindingComponent, View root, TextView footer, TextView header, TextView hint,
            TextView value) {
        // Reserves one observable local field slot for the concrete binding.
        super(bindingComponent, root, 1);
        this.footer = footer;
        this.header = header;
        this.hint = hint;
        this.value = value;
    }

    public abstract void setItem(HeaderItemForMessageTemplate item);
}
