/*
 * Adapts query data holding the current user under me, which the adapter imported as
 * MeFieldsAdapter reads and writes.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.obj
import app.graphql3.Me
import app.graphql3.MeData5
import app.graphql.adapters.ActiveEscalationAdapter as MeFieldsAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeAdapter2 : Adapter<MeData5> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeData5 {
        var me: Me? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) wraps the adapter to read me as a JSON object without buffering it
                // first.
                0 -> me = MeFieldsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without me throws a NullPointerException.
        return MeData5(me!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeData5) {
        // The same obj(false) wrapping as in fromJson, so the written shape is the one fromJson
        // reads.
        writer.name("me")
        (MeFieldsAdapter.obj(false)).toJson(writer, customScalarAdapters, value.me)
    }
}
