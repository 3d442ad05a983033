package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.onboarding.welnoro.emailverification.confirmorg.ConfirmOrganizationViewModel;
import com.melvedor.drarolio.organizations.models.Organization;

import Y.d_2;
import Y.q_2;

/**
 * Base for the confirm-organization screen: confirm and cancel buttons, a logo and message text.
 * organization and viewModel are nullable and stored by subclass setters.
 */
public abstract class ConfirmOrgBinding extends q_2 {
	public static final int NONE = 0;
	@androidx.annotation.NonNull
	public final MaterialButton confirmButton;
	@androidx.annotation.NonNull
	public final MaterialButton cancelButton;
	@androidx.annotation.NonNull
	public final ImageView logo;
	@androidx.annotation.NonNull
	public final TextView messageText;
	public ConfirmOrganizationViewModel viewModel;
	public Organization organization;

	/**
	 * Both buttons are MaterialButton; the first button argument becomes confirmButton and the
	 * second becomes cancelButton.
	 */
	public ConfirmOrgBinding(d_2 _bindingComponent,
                             View _root, MaterialButton confirmButton, MaterialButton cancelButton,
                             ImageView logo, TextView messageText) {
		super(3, _root, _bindingComponent);
		this.confirmButton = confirmButton;
		this.cancelButton = cancelButton;
		this.logo = logo;
		this.messageText = messageText;
	}

	public abstract void setOrganization(@androidx.annotation.Nullable
                                                 Organization organization);

	public abstract void setViewModel(@androidx.annotation.Nullable
                                              ConfirmOrganizationViewModel viewModel);
}
