package app.graphql.adapters

import app.graphql3.BackupNotificationMethod
import app.graphql3.SelfBackupNotification

/**
 * Builds a SelfBackupNotification (a Java class) from named Kotlin arguments, as
 * AddBackupNotificationMethodAdapter reads them: the GraphQL __typename and the backup
 * notification methods now set.
 */
internal fun SelfBackupNotification(
    typeName: String,
    addBackupNotificationMethod: List<BackupNotificationMethod>,
): SelfBackupNotification = SelfBackupNotification(typeName, ArrayList(addBackupNotificationMethod))
