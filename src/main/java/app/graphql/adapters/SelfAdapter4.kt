package app.graphql.adapters

import app.graphql.core.CustomScalarAdapters
import app.graphql.core.JsonAdapter
import app.graphql.core.JsonReader
import app.graphql.core.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql3.Self
import app.graphql3.SelfData

/**
 * Root adapter for SelfData. Its only field, "self", goes through UpdateAddressAdapter in both
 * directions.
 */
object SelfAdapter4 : JsonAdapter<SelfData> {
    val RESPONSE_NAMES: List<String> = listOf("self")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfData)  {
        writer.name(RESPONSE_NAMES[0])
        UpdateAddressAdapter.obj().toJson(writer, customScalarAdapters, value.self)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfData {
        var self: Self? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> self = UpdateAddressAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without "self" makes the !! throw a NullPointerException rather than return
        // partial data.
        return SelfData(
                self = self!!,
        )
    }
}
