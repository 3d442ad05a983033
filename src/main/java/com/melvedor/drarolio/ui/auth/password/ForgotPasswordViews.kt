package com.melvedor.drarolio.ui.auth.password

import app.databinding.ToolbarBinding2
import com.google.android.material.button.MaterialButton

/** The toolbar's next button (the activity binding's action button). */
internal val ToolbarBinding2.btnToolbarNext: MaterialButton
    get() = actionButton

/**
 * The view model of the forgot-password activity binding: it is handed over as variable 129, the
 * id ForgotPasswordBinding7 takes it under; the binding keeps no reference, so nothing is read back.
 */
internal var ToolbarBinding2.viewModel: ForgotPasswordVM?
    get() = null
    set(value) {
        setVariable(129, value)
    }
