/*
 * Converts the object with a single self key into ResponseData and writes it back symmetrically.
 * The nested object is handed to PageStateAdapter through a non-buffered ObjectAdapter.
 */
package app.graphql.adapters

import app.graphql3.ResponseData
import app.graphql3.SelfPage
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SelfAdapter2 : Adapter<ResponseData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ResponseData {
        var self: SelfPage? = null
        // Index 0 reads self, and any other selectName result stops the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> self = ObjectAdapter(PageStateAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Without a self key, the !! throws a NullPointerException instead of returning
        // ResponseData.
        return ResponseData(self!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ResponseData,
    ): Unit {
        // Only the name and nested object are written, so the enclosing object must already be
        // open.
        writer.name("self")
        // Uses the same ObjectAdapter wrapping as fromJson, so written output reads back through
        // this adapter.
        ObjectAdapter(PageStateAdapter, false).toJson(writer, customScalarAdapters, value.self)
    }

    val RESPONSE_NAMES = listOf("self")
}
