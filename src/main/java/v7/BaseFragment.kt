package v7

/** The Hilt base of LetsGetToKnowYouFragment (its fields are injected on attach). */
typealias BaseFragment = HiltLetsGetToKnowYouFragment

/** The Hilt base of RegionSelectorDF (its ffs is injected on attach). */
typealias BaseDialogFragment = HiltRegionSelectorDF
