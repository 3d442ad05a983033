package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_on_boarding: the tree holds it as [app.databinding.BaseOnboardingBinding]. */
typealias ActivityOnBoardingBinding = app.databinding.BaseOnboardingBinding
