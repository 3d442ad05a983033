package com.melvedor.drarolio.ui.auth.password

/** The new-password step that follows a verified reset code. */
typealias UpdatePasswordFragment = EnterNewPasswordFragment
