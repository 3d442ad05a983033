package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import app.graphql3.SelfData4
import app.graphql3.SelfInfo

object SelfAdapter5 : JsonAdapter<SelfData4> {
    val RESPONSE_NAMES = listOf("self")

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: SelfData4
    ) {
        writer.name("self")
        ChangePasswordResultAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.self)
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): SelfData4 {
        var self: SelfInfo? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> self = ChangePasswordResultAdapter.obj(false)
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SelfData4(self!!)
    }
}
