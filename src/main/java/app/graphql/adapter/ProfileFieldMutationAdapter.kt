/*
 * Maps SelfMutation, an alias of DeleteFieldSelfMutation, to and from JSON: a required __typename
 * plus an optional profileField object. The nested object is handled by DeleteFieldMutationAdapter
 * inside obj(false) and then nullable, so a JSON null gives a null profileField rather than an
 * error. SelfMutationAdapter3 uses this adapter for its selfMutation field.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.DeleteFieldProfileField as ProfileField
import app.graphql.model.DeleteFieldSelfMutation as SelfMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

/**
 * Type adapter for [SelfMutation]
 */
object ProfileFieldMutationAdapter : Adapter<SelfMutation> {
    val RESPONSE_NAMES = listOf("__typename", "profileField")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfMutation {
        var __typename: String? = null
        var profileField: ProfileField? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable sits outside obj, so a null token is checked before any object is
                // expected.
                1 -> profileField = Adapters.nullable(Adapters.obj(DeleteFieldMutationAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is forced with !!, and profileField stays null when it is absent or null
        // in the JSON.
        return SelfMutation(
            typename = __typename!!,
            profileField = profileField
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelfMutation
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("profileField")
        // Writing uses the same nullable wrapper, so a null profileField is written as a JSON null
        // under its name.
        Adapters.nullable(Adapters.obj(DeleteFieldMutationAdapter, false)).toJson(writer, customScalarAdapters, value.profileField)
    }
}
