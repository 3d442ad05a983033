package databinding

/** The binding of R.layout.fragment_sign_in_enter_email: the tree holds it as [app.databinding.SignInBinding2]. */
typealias SignInBinding = app.databinding.SignInBinding2
