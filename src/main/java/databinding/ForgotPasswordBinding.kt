package databinding

/** The binding of R.layout.fragment_select_where_to_send_code: the tree holds it as [app.databinding.ForgotPasswordBinding6]. */
typealias ForgotPasswordBinding = app.databinding.ForgotPasswordBinding6
