package app.ui.base

import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationVM

/** The number typed into the invite dialog's input, which ProviderFunction parses as a phone number. */
internal val InviteUserToOrganizationVM.phoneNumberInput: String get() = rawInput
