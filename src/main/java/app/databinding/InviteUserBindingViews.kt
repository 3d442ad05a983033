package app.databinding

import com.google.android.material.textfield.TextInputEditText

/** The invite dialog's address field, as the dialog and its posted tasks name it: the binding's email input. */
val InviteUserBinding.edtAddress: TextInputEditText get() = emailInput

/** The box around the chips and the address field; a tap on it focuses the field. */
val InviteUserBinding.boxAddress: com.google.android.flexbox.FlexboxLayout get() = chipLayout
