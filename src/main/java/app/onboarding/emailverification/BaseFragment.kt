package app.onboarding.emailverification

// The Hilt base of the email verification screen (its fields are injected on attach).
typealias BaseFragment = HiltEmailVerificationFragment
