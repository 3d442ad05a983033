package errors

/**
 * The signed-in user may not change the profile fields sent, e.g. fields synced from a directory.
 */
data class ProfileUpdateForbidden(val message: String = "") : UpdateProfileError
