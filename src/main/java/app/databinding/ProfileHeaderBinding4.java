package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.ui.profile.ProfileVM;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

/**
 * Base for bindings that show a ProfileVM. It reserves one observable slot and exposes the name
 * TextView.
 */
public abstract class ProfileHeaderBinding4 extends ViewDataBinding {
    public final TextView nameView;
    public ProfileVM viewModel;

    public ProfileHeaderBinding4(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(1, view, dataBindingComponent);
        this.nameView = textView;
    }

    public abstract void setViewModel(ProfileVM viewModel);
}
