/*
 * Converts a UserEula between JSON and Kotlin by reading and writing its __typename and acceptEula
 * fields. toJson writes only the two name/value pairs and leaves the surrounding object to the
 * caller. fromJson collects both fields in any order and builds the result once the object has no
 * more matching names.
 */
package app.graphql.adapters

import app.graphql3.UserEula
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AcceptEulaAdapter: Adapter<UserEula> {
    /**
     * Order matters here: selectName returns a position in this list, so index 0 means __typename
     * and index 1 means acceptEula.
     */
    val RESPONSE_NAMES = listOf("__typename", "acceptEula")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserEula) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("acceptEula")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.acceptEula)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserEula {
        var typename: String? = null
        var acceptEula: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> acceptEula = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UserEula(
            typename = typename!!,
            acceptEula = acceptEula!!
        )
    }

}
