package com.melvedor.drarolio.ui.onboarding

import com.melvedor.drarolio.databinding.ActivityOnBoardingBinding

/** The onboarding screen's pager and page indicator under the names the activity reads them by. */
internal val ActivityOnBoardingBinding.onboardingPager get() = pager

internal val ActivityOnBoardingBinding.customPageIndicator get() = pageIndicator

/** The button that opens sign-up (the binding's last button, after the pager). */
internal val ActivityOnBoardingBinding.onboardingSignUpBtn get() = nextButton

/** The button that opens sign-in (the binding's button before the pager). */
internal val ActivityOnBoardingBinding.onboardingLoginBtn get() = skipButton

/** Hands the activity to the layout's data-binding variable onBoardingActivity. */
internal fun ActivityOnBoardingBinding.setOnBoardingActivity(activity: android.app.Activity) {
    setVariable(com.melvedor.drarolio.BR.onBoardingActivity, activity)
}
