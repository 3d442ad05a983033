/*
 * Holds the views of an on-call header, an icon and four TextViews, plus a Role item and an
 * OnCallFragmentVM that subclasses set through the abstract setters and then bind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.models.roster.Role;

import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM;

public abstract class OnCallHeaderBinding extends ViewDataBinding {
    public final ImageView iconView;
    /**
     * Null until a subclass assigns it in setStateItem.
     */
    public Role mStateItem;
    public OnCallFragmentVM mViewModel;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView titleView;

    public abstract void setStateItem(Role role);

    public abstract void setViewModel(OnCallFragmentVM onCallFragmentVM);

    public OnCallHeaderBinding(DataBindingComponent _bindingComponent, View _root, ImageView iconView2, TextView titleView2, TextView subtitleView2, TextView timeView2, TextView statusView2) {
        // Reserves one local observable field slot; each view is assigned by parameter name.
        super(_bindingComponent, _root, 1);
        this.iconView = iconView2;
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
        this.timeView = timeView2;
        this.statusView = statusView2;
    }
}
