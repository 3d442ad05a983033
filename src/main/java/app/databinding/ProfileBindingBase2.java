package app.databinding;

import android.view.View;

import com.melvedor.drarolio.ui.profile.ProfileVM;

/**
 * Base for a profile screen holding the view model and the toolbar include. Subclasses bind
 * through setViewModel.
 */
public abstract class ProfileBindingBase2 extends Y.q_2 {
    public ProfileVM mViewModel;
    public final ToolbarPrimaryBinding toolbarLayout;

    public ProfileBindingBase2(Y.d_2 bindingComponent, View root, ToolbarPrimaryBinding toolbarLayout) {
        super(2, root, bindingComponent);
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(ProfileVM viewModel);
}
