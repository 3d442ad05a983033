package base

/** The plain fragment base of the screens that take nothing from Hilt themselves. */
typealias BaseFragment = androidx.fragment.app.Fragment
