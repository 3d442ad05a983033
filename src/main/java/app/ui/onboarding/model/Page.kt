package app.ui.onboarding.model

/** The onboarding carousel page is [onboarding.OnBoardingPage]. */
typealias Page = onboarding.OnBoardingPage
