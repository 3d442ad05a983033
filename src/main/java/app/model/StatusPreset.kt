package app.model

/** The work status row under the name this package's callers use. */
typealias StatusPreset = status.StatusPreset
