package com.melvedor.drarolio.ui.onboarding

import com.melvedor.drarolio.databinding.ActivityOnBoardingBinding

/** The onboarding screen's pager and page indicator under the names the activity reads them by. */
internal val ActivityOnBoardingBinding.onboardingPager get() = pager

internal val ActivityOnBoardingBinding.customPageIndicator get() = pageIndicator
