/*
 * Abstract base binding for a list with a title and a hint text. It stores the three views and the
 * latest text, hint and visibility values, and a subclass implements the setters and the binding.
 * No local field slots are reserved, so nothing inside it is observed.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class RecyclerTextBinding extends ViewDataBinding {
    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean visible;
    public CharSequence hint;
    public String text;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView hintView;

    public RecyclerTextBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView,
            TextView titleView, TextView hintView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.hintView = hintView;
    }

    public abstract void setText(String text);

    public abstract void setVisible(Boolean visible);

    public abstract void setHint(CharSequence hint);
}
