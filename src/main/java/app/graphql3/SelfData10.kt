/*
 * Mutation response root wrapping self as SelfRemoveBackupNotificationMethod, printed as Data.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation.Data


data class SelfData10(
  public val self: SelfRemoveBackupNotificationMethod,
) : Data {
  override fun toString() = "Data(self=$self)"
}
