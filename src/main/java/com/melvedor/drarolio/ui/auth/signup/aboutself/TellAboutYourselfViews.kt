package com.melvedor.drarolio.ui.auth.signup.aboutself

import app.databinding.TellAboutYourselfBinding
import com.google.android.material.button.MaterialButton

/** The form's continue button (the binding's submit button). */
internal val TellAboutYourselfBinding.continueButton: MaterialButton
    get() = submitButton
