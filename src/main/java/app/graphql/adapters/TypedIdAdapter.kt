/*
 * Converts between a FavouritedRolesForMonth and a JSON object with a string "__typename" and an
 * integer "id". It reads the two fields in any order and writes them in list order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import app.graphql3.FavouritedRolesForMonth
import util.collections.ListUtils

object TypedIdAdapter : JsonAdapter<FavouritedRolesForMonth> {
    val RESPONSE_NAMES = ListUtils.of("__typename", "id")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouritedRolesForMonth {
        var _typename: String? = null
        var _id: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter reads the id as an Int, matching IntAdapter on the writing side.
                1 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, so an object lacking either one throws NullPointerException
        // from !!.
        return FavouritedRolesForMonth(
                typename = _typename!!,
                id = _id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouritedRolesForMonth) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)

    }
}
