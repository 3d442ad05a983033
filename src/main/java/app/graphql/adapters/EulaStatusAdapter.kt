/*
 * Converts a user object into Me3 and back. The object carries `__typename`, id and eulaStatus,
 * and each value goes through the library's string or boolean scalar adapter. Nothing is nested,
 * so neither method opens or closes an object.
 */
package app.graphql.adapters

import app.graphql3.Me3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EulaStatusAdapter : Adapter<Me3> {
    val RESPONSE_NAMES = listOf("__typename", "id", "eulaStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me3 {
        var __typename: String? = null
        var id: String? = null
        var eulaStatus: Boolean? = null
        // selectName returns 0, 1 or 2 by the key's position in RESPONSE_NAMES, in whatever order
        // the keys arrive. For example, the keys eulaStatus then id fill index 2 first, then index
        // 1.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> eulaStatus = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All three keys are required; if any one is absent, its variable is still null and !!
        // throws.
        return Me3(
            __typename = __typename!!,
            id = id!!,
            eulaStatus = eulaStatus!!
        )
    }

    /**
     * Emits the three pairs in RESPONSE_NAMES order, inside an object the caller has already
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("eulaStatus")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.eulaStatus)
    }
}
