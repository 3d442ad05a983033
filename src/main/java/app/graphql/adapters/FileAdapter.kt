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
import x1.c_2
import x1.s
import x1.A
import B1.u0
import B1.l0

/**
 * fileName is the only optional field. It is passed on without !!, so null survives a round trip,
 * while a missing typename, id, url or mimeType throws.
 */
object FileAdapter : Adapter<DownloadFile> {
    val RESPONSE_NAMES = listOf("__typename", "id", "url", "fileName", "mimeType")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadFile) {
        writer.u0("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.u0("id")
        // Writes the id, then the name of the following field
        HashCombiner.writeThenName(value.id, c_2.b, writer, customScalarAdapters, "url")
        // Only the url value is written here, because its field name was already written together
        // with the id.
        c_2.a.A(writer, customScalarAdapters, value.url)
        writer.u0("fileName")
        c_2.e.A(writer, customScalarAdapters, value.fileName)
        writer.u0("mimeType")
        c_2.a.A(writer, customScalarAdapters, value.mimeType)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadFile {
        var typename: String? = null
        var id: Int? = null
        var url: String? = null
        var fileName: String? = null
        var mimeType: String? = null
        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES. Any other result ends the object and
            // builds the DownloadFile from what was read.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> typename = c_2.a.s(reader, customScalarAdapters)
                1 -> id = c_2.b.s(reader, customScalarAdapters)
                2 -> url = c_2.a.s(reader, customScalarAdapters)
                3 -> fileName = c_2.e.s(reader, customScalarAdapters)
                4 -> {
                    mimeType = c_2.a.s(reader, customScalarAdapters)
                    continue
                }
                else -> return DownloadFile(__typename = typename!!, id = id!!, url = url!!, fileName = fileName, mimeType = mimeType!!)
            }
        }
    }
}
