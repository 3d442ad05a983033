/*
 * Abstract binding for an organization-creation form that keeps its email input and create button.
 * It holds a view model that subclasses set through setViewModel, and offers a static inflate that
 * builds the binding from its layout resource.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg.CreateOrganizationViewModel;


public abstract class CreateOrgEmailBinding extends ViewDataBinding
{
    public static final int initialFlags = 0;
    public CreateOrganizationViewModel viewModel;
    public final TextInputEditText emailInput;
    public final MaterialButton createButton;
    
    public CreateOrgEmailBinding(final DataBindingComponent dataBindingComponent, final View view, final TextInputEditText emailInput, final MaterialButton createButton) {
        // Three observable local fields are reserved for the subclass to register against.
        super(dataBindingComponent, view, 3);
        this.emailInput = emailInput;
        this.createButton = createButton;
    }
    
    public abstract void setViewModel(final CreateOrganizationViewModel p0);
    /**
     * When attachToRoot is true the inflated view is added to root; the default
     * DataBindingComponent from DataBindingUtil is used.
     */
    public static CreateOrgEmailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) { return ViewDataBinding.<CreateOrgEmailBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_create_organization, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent()); }
}
