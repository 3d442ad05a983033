package tb

// Names that files of the first commit import from tb for classes that stand elsewhere.
typealias PhoneContact = app.models.PhoneContactItem
