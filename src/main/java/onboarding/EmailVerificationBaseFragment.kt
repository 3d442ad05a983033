package onboarding

// The Hilt base of the email verification success screen (its fields are injected on attach).
typealias EmailVerificationBaseFragment = HiltEmailVerificationSuccessFragment
