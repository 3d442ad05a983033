/*
 * Result type of AddBackupNotificationAddressMutation, where self holds the backup notification
 * outcome.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class SelfData6(
    val self: SelfBackupNotification,
) : Mutation.Data {
    override fun toString(): String = "Data(self=$self)"
}
