/*
 * Reads and writes SelfPage, a flat object of __typename and a boolean page, using scalar adapters
 * only. SelfAdapter2 wraps it without buffering, since nothing here rewinds.
 */
package app.graphql.adapters

import app.graphql3.SelfPage
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageStateAdapter : Adapter<SelfPage> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SelfPage {
        var __typename: String? = null
        var page: Boolean? = null
        // Index 0 reads __typename and index 1 reads page, and any other selectName result ends
        // the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> page = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both keys must be present or the !! throws. For example, an object with only __typename
        // fails at page!!.
        return SelfPage(__typename!!, page!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelfPage,
    ): Unit {
        // The output keeps the RESPONSE_NAMES order and writes no braces of its own.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("page")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.page)
    }

    val RESPONSE_NAMES = listOf("__typename", "page")
}
