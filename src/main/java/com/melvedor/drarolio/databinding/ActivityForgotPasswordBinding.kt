package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_forgot_password: the tree holds it as [app.databinding.ToolbarBinding2]. */
typealias ActivityForgotPasswordBinding = app.databinding.ToolbarBinding2
