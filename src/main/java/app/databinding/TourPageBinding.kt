package app.databinding

/** The binding of an onboarding tour page (R.layout.fragment_on_boarding): [databinding.FragmentOnBoardingBinding]. */
typealias TourPageBinding = databinding.FragmentOnBoardingBinding
