package app.auth.query

/**
 * Marker; UserDTO and Forbidden implement it, as results of a password change.
 */
interface ChangePasswordBindingBase
