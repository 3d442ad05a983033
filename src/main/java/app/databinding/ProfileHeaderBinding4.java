/*
 * Abstract base binding holding one text view and a profile view model. ProfileCardBinding extends
 * it and implements setViewModel.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.ui.profile.ProfileVM;

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {
    public final TextView nameView;
    public ProfileVM viewModel;

    public ProfileHeaderBinding4(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        // Reserves one observable slot, which ProfileCardBinding uses for the notes flow.
        super(dataBindingComponent, view, 1);
        this.nameView = textView;
    }

    public abstract void setViewModel(ProfileVM viewModel);
}
