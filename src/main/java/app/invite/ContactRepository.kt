package app.invite

/** The contact repository (contacts.ContactRepository), under the name the invite screen imports. */
typealias ContactRepository = contacts.ContactRepository
