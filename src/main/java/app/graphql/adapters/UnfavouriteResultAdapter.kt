/*
 * Converts Unfavourite, a flat object of __typename and a string id, between response JSON and
 * Kotlin. UnfavouriteAdapter2 uses it for its unfavourite field.
 */
package app.graphql.adapters

import app.graphql3.Unfavourite
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object UnfavouriteResultAdapter : Adapter<Unfavourite> {

    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
    )

    /**
     * Fields may arrive in any order, since each is matched by name to its RESPONSE_NAMES index.
     * For example, {"id":"7","__typename":"Unfavourite"} sets id through branch 1 and then
     * __typename through branch 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Unfavourite {
        var __typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Unfavourite(
            __typename = __typename!!,
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Unfavourite) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
