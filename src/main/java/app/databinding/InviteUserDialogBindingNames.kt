package app.databinding

import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationVM

/** The name InviteUserDialogBinding reads the view model's typed input under: its bindable rawInput (id 77). */
internal var InviteUserToOrganizationVM.rawInput2: String
    get() = rawInput
    set(value) {
        rawInput = value
    }
