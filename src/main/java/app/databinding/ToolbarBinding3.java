/*
 * Abstract base for a toolbar binding with an included header binding and two text views. Its
 * RoleV2 view model is set through the abstract setViewModel.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.models.roster.RoleV2;

public abstract class ToolbarBinding3 extends ViewDataBinding {
    public final InitialsAvatarBinding headerBinding;
    public RoleV2 viewModel;
    public final TextView titleView;
    public final TextView subtitleView;
    public ToolbarBinding3(DataBindingComponent bindingComponent, View root, InitialsAvatarBinding headerBinding, TextView titleView, TextView subtitleView) {
        // The 2 reserves two observed local field slots for a subclass.
        super(bindingComponent, root, 2);
        this.headerBinding = headerBinding;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(RoleV2 viewModel);
}
