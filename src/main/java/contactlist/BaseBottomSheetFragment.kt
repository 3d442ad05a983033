package contactlist

// The Hilt base of ContactsFragment, app.contacts.listeners.ContactsFragmentHiltBase.
typealias BaseBottomSheetFragment = app.contacts.listeners.ContactsFragmentHiltBase
