package androidx.navigation

// Names that files of the first commit import from androidx.navigation for classes that stand elsewhere.
typealias o_2 = NavController
