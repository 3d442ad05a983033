/*
 * Converts a DownloadFile to and from JSON with __typename, an integer id, url, an optional
 * fileName and mimeType. Only fileName is nullable: it goes through NullableStringAdapter on both
 * sides and skips the !! check. A JSON null or absent fileName therefore yields null, while every
 * other field is required.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql3.DownloadFile
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import util.HashCombiner
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object FileAdapter : Adapter<DownloadFile> {
    val RESPONSE_NAMES = listOf("__typename", "id", "url", "fileName", "mimeType")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadFile) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        // Writes the id, then the name of the following field
        HashCombiner.writeThenName(value.id, IntAdapter, writer, customScalarAdapters, "url")
        // No writer.name("url") comes before this value because the HashCombiner call has already
        // written that key, so these two lines must stay adjacent.
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("fileName")
        // A null fileName is written as JSON null rather than left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileName)
        writer.name("mimeType")
        StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadFile {
        var typename: String? = null
        var id: Int? = null
        var url: String? = null
        var fileName: String? = null
        var mimeType: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> fileName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> {
                    mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
                    continue
                }
                else -> return DownloadFile(__typename = typename!!, id = id!!, url = url!!, fileName = fileName, mimeType = mimeType!!)
            }
        }
    }
}
