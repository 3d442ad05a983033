/*
 * Reads and writes SelfMutationData5, whose single selfMutation field holds a SelfMutation7 object
 * handled by AddAddressAdapter. This adapter writes only the key; obj(false) and the inner adapter
 * handle the nested object's braces and fields.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import app.graphql.model.SelfMutation7
import app.graphql.model.SelfMutationData5
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object SelfMutationAdapter7 : Adapter<SelfMutationData5> {
    val RESPONSE_NAMES = listOf(
            "selfMutation"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfMutationData5) {
        writer.name("selfMutation")
        AddAddressAdapter.obj(false).toJson(writer, customScalarAdapters, value.selfMutation)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfMutationData5 {
        var selfMutation: SelfMutation7? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> selfMutation = AddAddressAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // selfMutation is required, so its absence throws at the !! instead of yielding an empty
        // result.
        return SelfMutationData5(
                selfMutation = selfMutation!!
        )
    }
}
