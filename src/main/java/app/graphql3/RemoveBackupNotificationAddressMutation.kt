package app.graphql3

import app.dispatch2.Adapter
import app.graphql.adapters.SelfResultAdapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.FieldNode
import app.graphql.api.Mutation
import adapters.ScalarTypeAdapter
import app.graphql.selections5.RemoveBackupSelections
import app.graphql.types.MutationType
import app.json.JsonWriter2

/**
 * Variables come only from addresses, so data-class equality and hashing follow the list contents.
 */
data class RemoveBackupNotificationAddressMutation(val addresses: ArrayList<Any>) : Mutation {
    override fun id(): String {
        return "8e762d91687f414cbb3f7fc0da8db2e42b87ce8a560212540c8e91ccaf48728b"
    }

    override fun name(): String {
        return "removeBackupNotificationAddress"
    }

    override fun rootField(): FieldNode {
        val compiledType = MutationType.getType()
        val type = MutationType.getType()
        val selections = RemoveBackupSelections.getAddressFields()
        val fields = RemoveBackupSelections.getSelfFields()
        // The root node is named "data", the top-level key of a GraphQL response.
        return FieldNode("data", type, null, emptyList(), emptyList(), fields)
    }

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        // The key must match the $addresses variable declared in document(), and the value is
        // written as a JSON array of address inputs.
        writer.name("addresses")
        Adapters.list(Adapters.adapter(ScalarTypeAdapter.getAddressInput(), false)).toJson(writer, customScalarAdapters, this.addresses)
    }

    override fun responseFields(): Adapter<Any?> {
        return Adapters.adapter(
            SelfResultAdapter,
            false
        )
    }

    override fun document(): String {
        return "mutation removeBackupNotificationAddress(\$addresses: [CreateAddressInput!]!) { self { __typename removeBackupNotificationMethod(addresses: \$addresses) { __typename ...AddressFragment } } }  fragment AddressFragment on Address { __typename id address type access label }"
    }
}
