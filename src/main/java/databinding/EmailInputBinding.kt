package databinding

/** The binding of R.layout.fragment_email_input: the tree holds it as [app.databinding.EmailInputBinding]. */
typealias EmailInputBinding = app.databinding.EmailInputBinding
