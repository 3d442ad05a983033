/*
 * Maps a chat summary object to ChatInfo and back. The id and __typename are required,
 * organizationId and title are nullable, and type and status are decoded from their raw strings
 * into enums.
 */
package app.graphql.adapters

import app.graphql3.ChatInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType

internal object ChatDetailsAdapter : Adapter<ChatInfo> {

  /**
   * The position of each name here is the index that selectName returns and that the when branches
   * match on.
   */
  private val RESPONSE_NAMES = listOf<String>("__typename", "id", "type", "status", "organizationId", "title")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ChatInfo {
    var typeName: String? = null
    var id: String? = null
    var type: ChatType? = null
    var status: ChatStatus? = null
    var organizationId: Int? = null
    var title: String? = null


    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // A raw string that matches no entry's rawValue becomes ChatType.UNKNOWN__ instead of
        // failing parsing.
        2 -> type = reader.nextString()!!.let { rawValue -> ChatType.values().find { it.rawValue == rawValue } ?: ChatType.UNKNOWN__ }
        // This uses the same lookup as type, so unmatched raw strings fall back to
        // ChatStatus.UNKNOWN__.
        3 -> status = reader.nextString()!!.let { rawValue -> ChatStatus.values().find { it.rawValue == rawValue } ?: ChatStatus.UNKNOWN__ }
        // NullableIntAdapter accepts a JSON null here, which leaves organizationId null.
        4 -> organizationId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop

      }
    }

    // Throws at the !! if __typename, id, type or status was absent from the object.
    return ChatInfo(
      typename = typeName!!,
      id = id!!,
      type = type!!,
      status = status!!,
      organizationId = organizationId,
      title = title
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatInfo
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("type")
    // Enums are written back as their rawValue strings, the same form the reader above matches
    // against.
    writer.value(value.type.rawValue)

    writer.name("status")
    writer.value(value.status.rawValue)

    writer.name("organizationId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.organizationId)

    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

  }
}
