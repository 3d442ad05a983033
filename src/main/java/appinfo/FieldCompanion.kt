package appinfo

/** The installed app's version provider is [support.FieldCompanion]. */
typealias FieldCompanion = support.FieldCompanion
