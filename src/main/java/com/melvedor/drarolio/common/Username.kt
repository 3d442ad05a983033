package com.melvedor.drarolio.common

/**
 * A user name as the user typed it; the sealed UserIdentifier only admits types of this package.
 */
data class Username(override val rawValue: String) : UserIdentifier
