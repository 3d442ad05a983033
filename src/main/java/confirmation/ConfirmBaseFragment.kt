package confirmation

// The plain fragment base of the confirm-organization screen (no generated Hilt base): androidx's Fragment.
typealias ConfirmBaseFragment = androidx.fragment.app.Fragment
