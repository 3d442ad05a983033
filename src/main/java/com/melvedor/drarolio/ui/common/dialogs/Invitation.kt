package com.melvedor.drarolio.ui.common.dialogs

/** The invite dialog's event that its invitations went out; the dialog then confirms it to the user. */
data object Invitation
