/*
 * Abstract binding for a title and subtitle TextView pair, with an InviteOptionsModel item that
 * subclasses store through setItem.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.flow.mapping.InviteOptionsModel;

public abstract class TwoLabelBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public InviteOptionsModel mItem;

    public TwoLabelBinding(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView) {
        // No observable slots are reserved for this layout.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(InviteOptionsModel item);
}
