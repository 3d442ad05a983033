/*
 * Describes, for the Apollo runtime, a query that fetches the masked addresses of the user named
 * by a UserIdentifier. serializeVariables writes the identifier as a nested input object.
 * MaskedAddressesAdapter decodes the response into MaskedAddressesData.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Adapter

import app.api.adapter.MaskedAddressesAdapter
import app.graphql.input.ContactInputAdapter
import app.graphql.selections.MaskedAddressesSelections
import app.identity.QueryType
import app.identity.UserIdentifier
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class MaskedAddressesForUserQuery(val identifier: UserIdentifier) : Query<MaskedAddressesData>{
    override fun id(): String = "367f4667977c869fe0a367515552b9bd01e54afaea343130c1e0ee26eb20dfa7"
    override fun name(): String = "maskedAddressesForUser"
    override fun document(): String =
        "query maskedAddressesForUser(${'$'}identifier: UserIdentifier!) { maskedAddresses(identifier: ${'$'}identifier) { __typename ...AddressFields } }  fragment AddressFields on Address { __typename id address type access }"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.queryType).selections(MaskedAddressesSelections.maskedAddressesField).build()

    override fun adapter(): Adapter<MaskedAddressesData> =
        MaskedAddressesAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("identifier")
        // The identifier is written as a JSON object through ContactInputAdapter. obj(false) wraps
        // that adapter without buffering. The same call is used by the password-reset mutations.
        ContactInputAdapter.obj(false).toJson(writer, customScalarAdapters, identifier)
    }
}
