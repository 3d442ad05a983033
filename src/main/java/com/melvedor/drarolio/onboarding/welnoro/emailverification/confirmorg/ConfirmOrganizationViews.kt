package com.melvedor.drarolio.onboarding.welnoro.emailverification.confirmorg

import app.databinding.ConfirmOrgBinding
import com.google.android.material.button.MaterialButton

/** The button that goes back to change the email: the binding's confirm button, which the binding leaves without a click (its cancel button joins). */
internal val ConfirmOrgBinding.changeEmailBtn: MaterialButton
    get() = confirmButton
