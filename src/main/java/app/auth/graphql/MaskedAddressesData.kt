/*
 * Query result holding the masked addresses in order; toString labels it Data.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Query


data class MaskedAddressesData(val maskedAddresses: List<MaskedAddress>) : Query.Data {
    override fun toString(): String = "Data(maskedAddresses=$maskedAddresses)"
}
