/*
 * Abstract base for a profile layout holding a ProfileVM and an included toolbar binding, with two
 * observable local field slots reserved for subclasses.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.melvedor.drarolio.ui.profile.ProfileVM;

public abstract class ProfileBindingBase2 extends ViewDataBinding {
    public ProfileVM mViewModel;
    public final ToolbarPrimaryBinding toolbarLayout;

    public ProfileBindingBase2(DataBindingComponent bindingComponent, View root, ToolbarPrimaryBinding toolbarLayout) {
        super(bindingComponent, root, 2);
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(ProfileVM viewModel);
}
