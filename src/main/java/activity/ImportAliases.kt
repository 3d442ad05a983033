package activity

// Names that files of the first commit import from activity for classes that stand elsewhere.
typealias OnBackPressedCallback = androidx.activity.OnBackPressedCallback
