/*
 * Base binding for the organization confirmation screen, holding confirm and cancel buttons, a
 * logo and a message text, plus a view model and an organization set by subclass setters. The
 * static inflate builds it from R.layout.fragment_confirm_organization with the default component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.onboarding.welnoro.emailverification.confirmorg.ConfirmOrganizationViewModel;
import com.melvedor.drarolio.organizations.models.Organization;


public abstract class ConfirmOrgBinding extends ViewDataBinding {
	public static final int NONE = 0;
	@androidx.annotation.NonNull
	public final MaterialButton confirmButton;
	@androidx.annotation.NonNull
	public final MaterialButton cancelButton;
	@androidx.annotation.NonNull
	public final ImageView logo;
	@androidx.annotation.NonNull
	public final TextView messageText;
	/**
	 * Hold the last values set; both setters accept null.
	 */
	public ConfirmOrganizationViewModel viewModel;
	public Organization organization;

	public ConfirmOrgBinding(DataBindingComponent _bindingComponent,
                             View _root, MaterialButton confirmButton, MaterialButton cancelButton,
                             ImageView logo, TextView messageText) {
		// Reserves three observable local-field slots.
		super(_bindingComponent, _root, 3);
		this.confirmButton = confirmButton;
		this.cancelButton = cancelButton;
		this.logo = logo;
		this.messageText = messageText;
	}

	public abstract void setOrganization(@androidx.annotation.Nullable
                                                 Organization organization);

	public abstract void setViewModel(@androidx.annotation.Nullable
                                              ConfirmOrganizationViewModel viewModel);
    /**
     * attachToRoot true adds the new view to root; false uses root only for layout parameters.
     */
    public static ConfirmOrgBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) { return ViewDataBinding.<ConfirmOrgBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_confirm_organization, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent()); }
}
