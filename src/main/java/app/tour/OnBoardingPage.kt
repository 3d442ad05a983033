package app.tour

/** The onboarding carousel page is [onboarding.OnBoardingPage]. */
typealias OnBoardingPage = onboarding.OnBoardingPage
