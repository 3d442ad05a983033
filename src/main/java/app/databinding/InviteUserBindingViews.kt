package app.databinding

import com.google.android.material.textfield.TextInputEditText

/** The invite dialog's address field, as the dialog and its posted tasks name it: the binding's email input. */
val InviteUserBinding.edtAddress: TextInputEditText get() = emailInput

/** The invite dialog's box of address chips, as its collectors name it: the binding's chip layout. */
val InviteUserBinding.boxAddress: com.google.android.flexbox.FlexboxLayout get() = chipLayout
