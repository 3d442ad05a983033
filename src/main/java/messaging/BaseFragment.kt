package messaging

// The plain fragment base of the escalate-message screens (as base.BaseFragment): androidx's Fragment.
typealias BaseFragment = androidx.fragment.app.Fragment
