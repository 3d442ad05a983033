/*
 * Converts ChatFields to and from response JSON. fromReader walks the properties of the current
 * object and keeps each recognised one in a nullable local. Once selectName yields anything
 * outside 0 to 10, it builds the ChatFields from those locals. write emits the same eleven names
 * in RESPONSE_NAMES order with the same adapter per field, so its output reads back through
 * fromReader. Neither method opens or closes the enclosing JSON object, so the caller must
 * position the reader inside it and must begin and end the object around write.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import com.melvedor.drarolio.api.v1.auth.type.MuteNotificationType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapters.ScalarTypeAdapter
import util.collections.ListUtils

/**
 * Unlike the other adapters here, this one implements no Adapter, so callers use fromReader and write
 * directly.
 */
object ChatFieldsAdapter {
  /**
   * Each name's position is the branch number in fromReader's when. For example, "muted" is index
   * 8, so inserting or reordering a name means renumbering those branches.
   */
  val RESPONSE_NAMES: List<String> = ListUtils.asList("__typename", "id", "title", "type", "organizationId", "image", "lastMessage", "isArchived", "muted", "status", "dateCreated")

  /**
   * Every local starts as null, so a required property missing from the JSON is not defaulted. It
   * fails at its !! check when the result is built.
   */
  fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatFields {

    var __typename: String? = null
    var id: String? = null
    var title: String? = null
    var type: ChatType? = null
    var organizationId: Int? = null
    var image: ImageData? = null
    var lastMessage: MessageSummary? = null
    var isArchived: Boolean? = null
    var muted: List<MuteNotificationType>? = null
    var status: ChatStatus? = null
    var dateCreated: String? = null

    // The loop runs once per property. A duplicated property keeps its later value, because each
    // branch simply overwrites its local.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Enum fields bypass the adapters: the raw string goes to ChatType.safeValueOf, and the !!
        // rejects a null string.
        3 -> type = ChatType.safeValueOf(reader.nextString()!!)
        4 -> organizationId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> image = ImageAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        // lastMessage passes true to obj() where image passes false. write repeats each choice, so
        // keep the pairs matched.
        6 -> lastMessage = MessageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        7 -> isArchived = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // muted is read with list() but without nullable(), so the JSON must hold an array here.
        // An empty array yields an empty list.
        8 -> muted = ScalarTypeAdapter.muteNotificationType.list().fromJson(reader, customScalarAdapters)
        9 -> status = ChatStatus.safeValueOf(reader.nextString()!!)
        10 -> dateCreated = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> return ChatFields(
          __typename = __typename!!,
          id = id!!,
          title = title,
          type = type!!,
          organizationId = organizationId,
          image = image,
          lastMessage = lastMessage,
          isArchived = isArchived!!,
          muted = muted!!,
          status = status!!,
          dateCreated = dateCreated!!,

        )
      }
    }
  }

  /**
   * This writes only the name/value pairs into an object the caller has already begun.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatFields) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("type")
    // Enums are written as rawValue, the string form that fromReader passes to safeValueOf.
    writer.value(value.type.rawValue)
    writer.name("organizationId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    writer.name("image")
    ImageAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.image)
    writer.name("lastMessage")
    MessageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastMessage)
    writer.name("isArchived")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isArchived)
    writer.name("muted")
    ScalarTypeAdapter.muteNotificationType.list().toJson(writer, customScalarAdapters, value.muted)
    writer.name("status")
    writer.value(value.status.rawValue)
    writer.name("dateCreated")
    StringAdapter.toJson(writer, customScalarAdapters, value.dateCreated)
  }

}
