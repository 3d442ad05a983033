/*
 * Describes the removeBackupNotificationAddress mutation for the Apollo client. Its only input is
 * a list of CreateAddressInput values. serializeVariables writes that list, SelfResultAdapter
 * parses the reply into SelfData10, and rootField exposes the selections from
 * RemoveBackupSelections. As a data class, two instances with equal address lists are equal.
 */
package app.graphql3

import adapters.ScalarTypeAdapter
import app.graphql.adapters.SelfResultAdapter
import app.graphql.selections5.RemoveBackupSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.graphql.types.CreateAddressInput

data class RemoveBackupNotificationAddressMutation(val addresses: List<CreateAddressInput>) : Mutation<SelfData10> {
    override fun id(): String {
        return "8e762d91687f414cbb3f7fc0da8db2e42b87ce8a560212540c8e91ccaf48728b"
    }

    override fun name(): String {
        return "removeBackupNotificationAddress"
    }

    override fun rootField(): CompiledField {
        val compiledType = MutationType.type
        val type = MutationType.type
        val selections = RemoveBackupSelections.addressFields
        val fields = RemoveBackupSelections.selfFields
        return CompiledField.Builder("data", type).selections(fields).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("addresses")
        // The key must match $addresses in the document. The list adapter writes each element
        // through the addressInput object adapter, so an empty list is written as [].
        ScalarTypeAdapter.addressInput.obj(false).list().toJson(writer, customScalarAdapters, this.addresses)
    }

    override fun adapter(): Adapter<SelfData10> {
        return SelfResultAdapter.obj(false)
    }

    override fun document(): String {
        // The operation is named removeBackupNotificationAddress but selects
        // self.removeBackupNotificationMethod, and name() must return the operation name.
        return "mutation removeBackupNotificationAddress(\$addresses: [CreateAddressInput!]!) { self { __typename removeBackupNotificationMethod(addresses: \$addresses) { __typename ...AddressFragment } } }  fragment AddressFragment on Address { __typename id address type access label }"
    }
}
