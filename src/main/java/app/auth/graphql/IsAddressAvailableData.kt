/*
 * Query result telling whether an address is available; toString labels it Data.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Query


data class IsAddressAvailableData(val isAddressAvailable: Boolean) : Query.Data {
    override fun toString(): String = "Data(isAddressAvailable=$isAddressAvailable)"
}
