/*
 * Query data wrapper whose me field holds MeBackupAddresses.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query


data class MeData3(
    val me: MeBackupAddresses,
) : Query.Data {
    override fun toString(): String = "Data(me=$me)"
}
