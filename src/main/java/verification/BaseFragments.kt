package verification

/**
 * The plain fragment bases of ui/auth's EmailInputFragment, EmailValidationFragment and
 * PhoneValidationFragment (the generated Hilt bases in app/verifyemail belong to ui/common's screens).
 */
typealias BaseFragment = androidx.fragment.app.Fragment

typealias BaseFragment2 = androidx.fragment.app.Fragment

typealias BasePhoneValidationFragment = androidx.fragment.app.Fragment
