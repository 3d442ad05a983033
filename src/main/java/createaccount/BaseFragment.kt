package createaccount

/** The plain fragment base of CreateAccountFragment (no generated Hilt base stands for it). */
typealias BaseFragment = androidx.fragment.app.Fragment
