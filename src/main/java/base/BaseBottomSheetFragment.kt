package base

/** The Hilt base of EmailVerificationActivity, app.onboarding.emailverification.EmailVerificationHiltActivity. */
typealias BaseBottomSheetFragment = app.onboarding.emailverification.EmailVerificationHiltActivity
