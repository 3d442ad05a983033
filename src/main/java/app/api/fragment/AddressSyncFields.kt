package app.api.fragment

/**
 * Fragment type of an address that is read together with its directory-sync status.
 */
interface AddressSyncFields
