package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.chat.items.HeaderItemForMessageTemplate;

/**
 * Abstract row with header, value, hint and footer texts. Subclasses bind a
 * HeaderItemForMessageTemplate through setItem.
 */
public abstract class TextRowBinding extends Y.q_2 {
    public HeaderItemForMessageTemplate mItem;
    public final TextView footer;
    public final TextView header;
    public final TextView hint;
    public final TextView value;

    public TextRowBinding(Y.d_2 bindingComponent, View root, TextView footer, TextView header, TextView hint,
            TextView value) {
        super(1, root, bindingComponent);
        this.footer = footer;
        this.header = header;
        this.hint = hint;
        this.value = value;
    }

    public abstract void setItem(HeaderItemForMessageTemplate item);
}
