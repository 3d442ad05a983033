package app.model

/**
 * Keeps the name exactly as given; nothing here trims or checks it.
 */
data class Username(override val rawValue: String) : UserIdentifier
