package state

/**
 * Stands in the profile's item list while the profile's items have not arrived yet.
 */
data object ProfileLoading
