package com.melvedor.drarolio.databinding

/** The binding of R.layout.fragment_enter_reset_code: the tree holds it as [app.databinding.ForgotPasswordBinding4]. */
typealias ForgotPasswordBinding = app.databinding.ForgotPasswordBinding4
