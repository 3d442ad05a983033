package app.queries

// Names that files of the first commit import from app.queries for classes that stand elsewhere.
/** The members query over the user repository (ContactRepository, kind 1 for the contact lists). */
typealias UserQuery = contacts.ContactRepository
