/*
 * Sends the mutation that adds backup notification addresses for the current user and decodes the
 * reply into SelfData6. Apollo calls serializeVariables to write the addresses list, sends
 * document() or id(), and parses the reply with adapter(). rootField() supplies the self
 * selections, which Apollo uses when writing the result to its normalized cache.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import adapters.ScalarTypeAdapter
import app.graphql.adapters.SelfFieldAdapter
import app.graphql.selections5.BackupAddressSelections2
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql.types.CreateAddressInput

data class AddBackupNotificationAddressMutation(
    val addresses: List<CreateAddressInput>,
) : Mutation<SelfData6>{
    override fun rootField(): CompiledField {
        val type = MutationType.type
        return CompiledField.Builder("data", type).selections(BackupAddressSelections2.selfFields).build()
    }
    override fun adapter(): Adapter<SelfData6> = SelfFieldAdapter.obj(false)
    /**
     * The variable name addresses must match the name written in serializeVariables. Each address
     * returned under addBackupNotificationMethod carries the AddressFragment fields defined after
     * the operation.
     */
    override fun document(): String = "mutation addBackupNotificationAddress(\$addresses: [CreateAddressInput!]!) { self { __typename addBackupNotificationMethod(addresses: \$addresses) { __typename ...AddressFragment } } }  fragment AddressFragment on Address { __typename id address type access label }"
    override fun name(): String = "addBackupNotificationAddress"
    /**
     * This fixed operation id is returned as it stands; Apollo can send it in place of the
     * document text when persisted queries are in use.
     */
    override fun id(): String = "e72968fbf30ae2de0fb2a9054cfef9966c995728e38ded85cb25ecb753ff3ecf"
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("addresses")
        // Writes the addresses as a JSON array of input objects, one per element. For example, two
        // inputs give [{...},{...}], and an empty list gives [].
        ScalarTypeAdapter.addressInput.obj(false).list().toJson(writer, customScalarAdapters, addresses)
    }
}
