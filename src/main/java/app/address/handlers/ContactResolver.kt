package app.address.handlers

/**
 * A row of the contact list; the paging adapter asks it for its layout through resolveContact.
 */
typealias ContactResolver = AbstractContactResolver
