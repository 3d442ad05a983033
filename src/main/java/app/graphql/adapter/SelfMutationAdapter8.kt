/*
 * Handles the top-level selfMutation key of SelfMutationData6, delegating the nested object to
 * ProfileSectionResponseAdapter on read and on write.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import app.graphql.model.SelfMutation8
import app.graphql.model.SelfMutationData6
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

object SelfMutationAdapter8 : Adapter<SelfMutationData6> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfMutationData6 {
        var selfMutation: SelfMutation8? = null

        // Only index 0 is handled. The loop keeps reading while selectName returns it, so a
        // repeated selfMutation key overwrites the earlier one.
        while(reader.selectName(RESPONSE_NAMES) == 0) {
            selfMutation = Adapters.obj(ProfileSectionResponseAdapter, false).fromJson(reader, customScalarAdapters)
        }

        // A response without selfMutation makes !! throw NullPointerException.
        return SelfMutationData6(selfMutation!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfMutationData6) {
        writer.name("selfMutation")
        Adapters.obj(ProfileSectionResponseAdapter, false).toJson(writer, customScalarAdapters, value.selfMutation)
    }

    val RESPONSE_NAMES = listOf("selfMutation")
}
