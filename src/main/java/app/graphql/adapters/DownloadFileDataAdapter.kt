package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql3.DownloadFile
import app.graphql3.ScheduleDownload
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

public object DownloadFileDataAdapter : a_2<ScheduleDownload> {
  /**
   * The branch numbers in s follow this order; keep the list and the branches in step when adding
   * a key.
   */
  public val RESPONSE_KEYS = listOf("__typename", "downloadFile")

  public override fun toJson(
    writer: f_2,
    customScalarAdapters: u_2,
    value: ScheduleDownload
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("downloadFile")
    FileAdapter.obj(false).toJson(writer, customScalarAdapters, value.downloadFile)
  }

  public override fun fromJson(reader: e_2, customScalarAdapters: u_2):
      ScheduleDownload {
    var typename: String? = null
    var downloadFile: DownloadFile? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> downloadFile = FileAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // typename and downloadFile are both mandatory: a response missing either throws
    // NullPointerException at the !!.
    return ScheduleDownload(
      __typename = typename!!,
      downloadFile = downloadFile!!
    )
  }
}
