package app.data.model

/**
 * A work-status reset field as the users table keeps it: the raw value of a
 * WorkStatusResetOption ("status_message", "alternate_contact"), stored as an encoded string list.
 */
typealias WorkStatusResetField = String
