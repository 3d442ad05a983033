package onboarding

// The plain fragment base of the email verification success screen (no generated Hilt base): androidx's Fragment.
typealias EmailVerificationBaseFragment = androidx.fragment.app.Fragment
