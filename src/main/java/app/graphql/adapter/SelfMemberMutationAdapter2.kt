/*
 * Reads and writes SelfMemberMutationData2, an object with a single selfMemberMutation field and
 * no __typename. The nested object is handled by UpdateAddressAdapter through obj(false), with
 * nullable() added so that a JSON null passes through.
 */
package app.graphql.adapter

import app.graphql.model.SelfMemberMutation2
import app.graphql.model.SelfMemberMutationData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SelfMemberMutationAdapter2 : Adapter<SelfMemberMutationData2> {
    val FIELD_NAMES = listOf("selfMemberMutation")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SelfMemberMutationData2 {
        var selfMemberMutation: SelfMemberMutation2? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Because of nullable(), both a null value and an absent key leave
                // selfMemberMutation null, and no !! check follows.
                0 -> selfMemberMutation = UpdateAddressAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SelfMemberMutationData2(
            selfMemberMutation = selfMemberMutation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelfMemberMutationData2
    ) {
        writer.name("selfMemberMutation")
        // nullable() writes a JSON null when the value is null, rather than calling
        // UpdateAddressAdapter.
        UpdateAddressAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.selfMemberMutation)
    }
}
