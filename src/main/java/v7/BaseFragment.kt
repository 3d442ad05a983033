package v7

/** The plain fragment base of LetsGetToKnowYouFragment (no generated Hilt base stands for it). */
typealias BaseFragment = androidx.fragment.app.Fragment

/** The plain dialog-fragment base of RegionSelectorDF (no generated Hilt base stands for it). */
typealias BaseDialogFragment = androidx.fragment.app.DialogFragment
