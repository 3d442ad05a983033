package com.melvedor.drarolio.ui.auth.signup.aboutself

import app.databinding.TellAboutYourselfBinding
import com.google.android.material.button.MaterialButton

/** The form's continue button (the binding's submit button). */
internal val TellAboutYourselfBinding.continueButton: MaterialButton
    get() = submitButton

/** The job title field (R.id.job_input), the form's first field. */
internal val TellAboutYourselfBinding.edtJobTitle: android.view.View
    get() = root.requireViewById<android.view.View>(com.melvedor.drarolio.R.id.job_input)
