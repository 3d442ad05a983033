/*
 * Converts SelfMemberMutation, which has a required __typename and a required updateAddress
 * result, between JSON and the model. AddressAccessAdapters.Variant22, wrapped in obj(false),
 * reads and writes the nested updateAddress object. SelfMemberMutationAdapter uses this adapter
 * for its nullable selfMemberMutation field.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.UpdateAccessResult
import app.graphql.model.SelfMemberMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

/**
 * Type adapter for [SelfMemberMutation]
 */
object UpdateAddressMutationAdapter : Adapter<SelfMemberMutation> {
    /**
     * Positions 0 and 1 map to the two branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "updateAddress")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfMemberMutation {
        var __typename: String? = null
        var updateAddress: UpdateAccessResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // updateAddress is read without a nullable wrapper, unlike selfMemberMutation one
                // level up.
                1 -> updateAddress = AddressAccessAdapters.Variant22.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both values are forced with !!, so a response missing either name throws a
        // NullPointerException.
        return SelfMemberMutation(
            typename = __typename!!,
            updateAddress = updateAddress!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelfMemberMutation
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("updateAddress")
        // This uses the same AddressAccessAdapters.Variant22 as fromJson, so written output
        // parses back.
        AddressAccessAdapters.Variant22.obj(false).toJson(writer, customScalarAdapters, value.updateAddress)
    }
}
