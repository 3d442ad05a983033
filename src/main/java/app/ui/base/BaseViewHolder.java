package app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.N0_2;

/**
 * Subclasses fill the item view from one list element in bind.
 */
public abstract class BaseViewHolder extends N0_2 {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object item);
}
