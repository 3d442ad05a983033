package phonecontacts

// Names that files of the first commit import from phonecontacts for classes that stand elsewhere.
typealias PhoneContact = app.models.PhoneContactItem
