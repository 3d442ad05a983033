/*
 * Reads the object with a single me key into MeData2 and writes it back the same way. The nested
 * object is delegated to OrganizationTosAdapter without buffering.
 */
package app.graphql.adapters

import app.graphql3.MeData2
import app.graphql3.MeTosStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeAdapter : Adapter<MeData2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MeData2 {
        var me: MeTosStatus? = null
        // selectName yields 0 for me, and any other result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Non-buffered reading is enough here, because OrganizationTosAdapter never
                // rewinds.
                0 -> me = ObjectAdapter(OrganizationTosAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A response that lacks me fails at the !! with a NullPointerException.
        return MeData2(me!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MeData2,
    ): Unit {
        // Only the name and value are written, so the caller must already have begun the
        // surrounding object.
        writer.name("me")
        // Uses the same ObjectAdapter wrapping as fromJson, so written output reads back through
        // this adapter.
        ObjectAdapter(OrganizationTosAdapter, false).toJson(writer, customScalarAdapters, value.me)
    }

    val RESPONSE_NAMES = listOf("me")
}
