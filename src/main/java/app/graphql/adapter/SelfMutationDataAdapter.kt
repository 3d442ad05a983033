/*
 * Reads and writes Data2, whose one field, selfMutation, is a SelfMutation6 object delegated to
 * UpdateProfileResponseAdapter in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import app.graphql.model.Data2
import app.graphql.model.SelfMutation6
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

object SelfMutationDataAdapter : Adapter<Data2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
        var selfMutation: SelfMutation6? = null

        // The loop runs while the next key is selfMutation and stops at any other selectName
        // result. The last value read is kept.
        while(reader.selectName(RESPONSE_NAMES) == 0) {
            selfMutation = Adapters.obj(UpdateProfileResponseAdapter, false).fromJson(reader, customScalarAdapters)
        }

        // selfMutation is required, so an absent key throws NullPointerException here.
        return Data2(selfMutation!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
        writer.name("selfMutation")
        Adapters.obj(UpdateProfileResponseAdapter, false).toJson(writer, customScalarAdapters, value.selfMutation)
    }

    val RESPONSE_NAMES = listOf("selfMutation")
}
