package databinding

/** The binding of R.layout.fragment_phone_validation: the tree holds it as [app.databinding.VerifyPhoneCodeBinding]. */
typealias FragmentPhoneValidationBinding = app.databinding.VerifyPhoneCodeBinding
