package app.auth.query

/**
 * Marker; UserDTO implements it, and UserMappers.addressPreferenceUpdate returns it.
 */
interface EmailVerificationBindingBase
