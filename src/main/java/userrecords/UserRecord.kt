package userrecords

import app.data.model.UserEntity

/**
 * A user row of the local database (app.data.model.UserEntity), under the name the record-to-user
 * mapping imports, with the names that mapping reads it by.
 */
typealias UserRecord = UserEntity

/** The status text the user set (the entity's status_description). */
val UserRecord.statusMessage: String? get() = statusDescription

/** The work-reset options as their raw stored values. */
val UserRecord.workResetFields: List<String?> get() = workStatusResetFields

val UserRecord.directorySynced: Boolean get() = isDirectorySynced

