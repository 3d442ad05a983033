/*
 * Holds one address returned by the backup notification mutation: its GraphQL typename and its
 * AddressFragment data.
 */
package app.graphql3

import app.graphql.fragment.AddressFragment

data class BackupNotificationMethod(
    val typename: String,
    val addressFragment: AddressFragment,
) {
    override fun toString(): String =
        "AddBackupNotificationMethod(__typename=$typename, addressFragment=$addressFragment)"
}
