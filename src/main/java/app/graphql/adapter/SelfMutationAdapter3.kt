/*
 * Data adapter for SelfMutationData that hands its single selfMutation field to
 * ProfileFieldMutationAdapter through obj(false). That adapter in turn reaches
 * DeleteFieldMutationAdapter, so parsing walks selfMutation, then profileField, then deleteField.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.DeleteFieldSelfMutation as SelfMutation
import app.graphql.model.SelfMutationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

/**
 * Type adapter for [SelfMutationData]
 */
object SelfMutationAdapter3 : Adapter<SelfMutationData> {
    val RESPONSE_NAMES: List<String> = listOf("selfMutation")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfMutationData {
        var selfMutation: SelfMutation? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike profileField one level down, this field has no nullable wrapper, so
                // selfMutation is read as a plain object.
                0 -> selfMutation = Adapters.obj(ProfileFieldMutationAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If selfMutation never appeared, the !! throws.
        return SelfMutationData(
            selfMutation = selfMutation!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelfMutationData
    ) {
        writer.name("selfMutation")
        Adapters.obj(ProfileFieldMutationAdapter, false).toJson(writer, customScalarAdapters, value.selfMutation)
    }
}
