/*
 * Converts the scheduled-download result between JSON and ScheduleDownload: a typename and a
 * required downloadFile object. FileAdapter handles the nested file through an unbuffered object
 * adapter, which opens and closes the nested JSON object around FileAdapter's fields.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.DownloadFile
import app.graphql3.ScheduleDownload
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

public object DownloadFileDataAdapter : Adapter<ScheduleDownload> {
  public val RESPONSE_KEYS = listOf("__typename", "downloadFile")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ScheduleDownload
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("downloadFile")
    // value.downloadFile is non-null and has no nullable wrapper, so the field is always written
    // as an object.
    FileAdapter.obj(false).toJson(writer, customScalarAdapters, value.downloadFile)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ScheduleDownload {
    var typename: String? = null
    var downloadFile: DownloadFile? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The file object is read in place from the stream, without buffering.
        1 -> downloadFile = FileAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing typename or downloadFile leaves a null that the !! turns into
    // NullPointerException.
    return ScheduleDownload(
      __typename = typename!!,
      downloadFile = downloadFile!!
    )
  }
}
