/*
 * Describes, for the Apollo runtime, a query that asks whether an address of a given AddressType
 * is available. serializeVariables writes its two required variables, and
 * IsAddressAvailableAdapter reads the response into IsAddressAvailableData.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Adapter

import app.api.adapter.IsAddressAvailableAdapter
import app.graphql.selections.IsAddressAvailableSelections
import app.identity.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v1.public_.type.AddressType

data class IsAddressAvailableQuery(val address: String, val type: AddressType) : Query<IsAddressAvailableData>{
    override fun id(): String = "0109e6575b075b00672e3a9ad66418c561652c0b5d87cefcba6466144ca1be77"
    override fun name(): String = "isAddressAvailable"
    /**
     * The query selects isAddressAvailable as a bare scalar, so the response has no __typename or
     * fragment to decode.
     */
    override fun document(): String =
        "query isAddressAvailable(${'$'}address: String!, ${'$'}type: AddressType!) { isAddressAvailable(address: ${'$'}address, type: ${'$'}type) }"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.queryType).selections(IsAddressAvailableSelections.selections).build()

    override fun adapter(): Adapter<IsAddressAvailableData> =
        IsAddressAvailableAdapter.obj(false)

    /**
     * The names written here must match the document's $address and $type variables, because the
     * server binds variables by name.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("address")
        StringAdapter.toJson(writer, customScalarAdapters, address)
        writer.name("type")
        // The enum is written as its rawValue string directly instead of through an adapter, so
        // that raw string must be a value the server's AddressType accepts.
        writer.value(type.rawValue)
    }
}
