package app.graphql.adapters

import app.graphql3.SupportUser
import app.graphql3.SupportUserData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Top-level data with one required "supportUser" object.
 */
object SupportUserAdapter : Adapter<SupportUserData> {

    val RESPONSE_NAMES = listOf("supportUser")
    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SupportUserData
    ) {
        writer.name(RESPONSE_NAMES[0])
        // obj(true) buffers the whole object, so TypedRecordAdapter can rewind over it while
        // reading.
        TypedRecordAdapter.obj(true)
                .toJson(writer, customScalarAdapters, value.supportUser)
    }

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): SupportUserData {

        var supportUser: SupportUser? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The same buffering applies when reading. Reading stops at the first name other
                // than "supportUser".
                0 -> supportUser = TypedRecordAdapter.obj(
                        true
                ).fromJson(reader, customScalarAdapters) as SupportUser
                else -> break
            }
        }
        // Throws if "supportUser" was missing.
        return SupportUserData(supportUser = supportUser!!)
    }
}
