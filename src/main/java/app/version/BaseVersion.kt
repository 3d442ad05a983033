package app.version

/** The version base of this package is the one of [versioning.BaseVersion]. */
typealias BaseVersion = versioning.BaseVersion
