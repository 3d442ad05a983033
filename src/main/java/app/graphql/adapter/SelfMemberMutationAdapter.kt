/*
 * Data adapter for SelfMemberMutationData, whose only field, selfMemberMutation, may be null. The
 * nested object goes through UpdateAddressMutationAdapter, wrapped in obj(false) and then in
 * nullable. That adapter in turn hands updateAddress to AddressAccessAdapters.Variant22.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.SelfMemberMutation
import app.graphql.model.SelfMemberMutationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

/**
 * Type adapter for [SelfMemberMutationData]
 */
object SelfMemberMutationAdapter : Adapter<SelfMemberMutationData> {
    val RESPONSE_NAMES: List<String> = listOf("selfMemberMutation")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfMemberMutationData {
        var selfMemberMutation: SelfMemberMutation? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Because of the nullable wrapper, a JSON null leaves selfMemberMutation null
                // instead of failing.
                0 -> selfMemberMutation = Adapters.nullable(Adapters.obj(UpdateAddressMutationAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here, so a response missing selfMemberMutation still builds, with the
        // field left null.
        return SelfMemberMutationData(
            selfMemberMutation = selfMemberMutation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelfMemberMutationData
    ) {
        writer.name("selfMemberMutation")
        Adapters.nullable(Adapters.obj(UpdateAddressMutationAdapter, false)).toJson(writer, customScalarAdapters, value.selfMemberMutation)
    }
}
