package app.graphql.adapters

import app.graphql3.BackupNotificationAddress
import app.graphql3.MeBackupAddresses

/**
 * Builds a MeBackupAddresses (a Java class) from named Kotlin arguments, as BackupAddressesAdapter
 * reads them: the GraphQL __typename and the backup notification addresses.
 */
internal fun MeBackupAddresses(
    typeName: String,
    backupNotificationAddresses: List<BackupNotificationAddress>,
): MeBackupAddresses = MeBackupAddresses(typeName, ArrayList(backupNotificationAddresses))

/** The GraphQL __typename of the backup addresses object, held in its typeName field. */
internal val MeBackupAddresses.__typename: String
    get() = typeName
