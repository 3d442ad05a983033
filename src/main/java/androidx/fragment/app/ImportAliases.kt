package androidx.fragment.app

// Names that files of the first commit import from androidx.fragment.app for classes that stand elsewhere.
typealias L = FragmentActivity
