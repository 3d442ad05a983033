package databinding

/** The binding of R.layout.fragment_phone_input: the tree holds it as [app.databinding.PhoneVerificationBinding]. */
typealias FragmentPhoneInputBinding = app.databinding.PhoneVerificationBinding
