package registeremail

/** The plain fragment base of RegisterEmailFragment (no generated Hilt base stands for it). */
typealias BaseFragment = androidx.fragment.app.Fragment
