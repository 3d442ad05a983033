package app.flow

import app.databinding.ButtonPairBinding
import com.google.android.material.button.MaterialButton

// The invite count dialog's buttons, as the dialog names them.

/** The action button, whose label follows `selected` (the binding's positive button). */
val ButtonPairBinding.btnAction: MaterialButton get() = positiveButton

/** The button that closes the dialog to go on inviting (the binding's negative button). */
val ButtonPairBinding.btnContinueInviting: MaterialButton get() = negativeButton
