package app.home.status

/**
 * The EMDK setup object the profile steps are handed: the initializer that owns the controller.
 */
internal typealias EMDKProxy = EmdkInitializer
