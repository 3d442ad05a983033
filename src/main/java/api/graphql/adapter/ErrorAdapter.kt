/*
 * Reads and writes one entry of an input-validation error's details list: an object with
 * __typename, path and message, all required strings. ErrorUnionAdapter reads the details field
 * through this adapter wrapped in obj(false).list().
 */
package api.graphql.adapter

import app.sso.Detail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorAdapter : Adapter<Detail> {
    val RESPONSE_NAMES = listOf("__typename", "path", "message")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Detail {
        var typename: String? = null
        var path: String? = null
        var message: String? = null
        while (true) {
            // Indices 0, 1 and 2 follow the order of RESPONSE_NAMES, so the fields may arrive in
            // any order. Any other result stops reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> path = StringAdapter.fromJson(reader, customScalarAdapters) as String
                2 -> message = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // A field missing from the JSON leaves its variable null and throws NullPointerException
        // here.
        return Detail(typename!!, path!!, message!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Detail) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("path")
        StringAdapter.toJson(writer, customScalarAdapters, value.path)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
