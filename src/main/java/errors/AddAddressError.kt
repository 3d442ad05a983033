package errors

/**
 * Why adding a verified address to the signed-in user's profile failed.
 */
interface AddAddressError
