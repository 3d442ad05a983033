package app.model

/** The onboarding carousel page is [onboarding.OnBoardingPage]. */
typealias UserSummary = onboarding.OnBoardingPage
