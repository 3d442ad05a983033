package app.databinding

import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationVM

/**
 * The invite-from-contacts dialog's binding (layout dialog_fragment_invite_user_to_organization_from_contacts)
 * under the name its dialog uses.
 */
typealias InviteUserToOrganizationFromContactsDFBinding = InviteUserBinding2

/** The request-invite button of the dialog. */
val InviteUserBinding2.btnRequestInvite get() = button

/** The bound view model. */
var InviteUserBinding2.vm: InviteUserToOrganizationVM?
    get() = viewModel
    set(value) = setViewModel(value)
