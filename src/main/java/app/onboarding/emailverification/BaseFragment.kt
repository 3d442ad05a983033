package app.onboarding.emailverification

// The plain fragment base of the email verification screen (no generated Hilt base): androidx's Fragment.
typealias BaseFragment = androidx.fragment.app.Fragment
