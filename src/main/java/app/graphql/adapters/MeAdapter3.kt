/*
 * Maps MeQueryData, an object with a single me key. The nested object goes to
 * ActiveEscalationsAdapter through obj() for both reading and writing.
 */
package app.graphql.adapters

import app.graphql3.MeQueryData
import app.graphql3.MeWithEscalations
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MeAdapter3 : Adapter<MeQueryData> {
    val RESPONSE_NAMES = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQueryData {
        var me: MeWithEscalations? = null
        // Index 0 is the me key; any other selectName result exits the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = ActiveEscalationsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response without me leaves the variable null, and !! throws.
        return MeQueryData(
            me = me!!
        )
    }

    /**
     * Only the me pair is written; obj() wraps the nested object in its own braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQueryData) {
        writer.name("me")
        ActiveEscalationsAdapter.obj().toJson(writer, customScalarAdapters, value.me)
    }
}
