package i

/** The AndroidX fragment, under the short name the status dialogs' adapter provider imports. */
typealias F_2 = androidx.fragment.app.Fragment
