package contacts

// Names that files of the first commit import from contacts for classes that stand elsewhere.
/** The contacts tab. */
typealias ContactFragment = com.melvedor.drarolio.ui.contacts.ContactsFragment
