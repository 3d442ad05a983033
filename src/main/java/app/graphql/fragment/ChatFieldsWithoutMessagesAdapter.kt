/*
 * Turns a chat JSON object into ChatFieldsWithoutMessages and back. fromJson keeps one nullable
 * local per response name, fills each local as selectName matches its name in whatever order the
 * fields arrive, and then builds the data class with !! on the required fields. Enum fields are
 * matched on their raw strings, the image goes through ImageAdapter2, and muted goes through a
 * list adapter built on ScalarTypeAdapter.muteNotificationType. toJson writes the same ten names
 * in RESPONSE_NAMES order.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adapters.ScalarTypeAdapter
import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import com.melvedor.drarolio.api.v1.auth.type.MuteNotificationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ChatFieldsWithoutMessagesAdapter : Adapter<ChatFieldsWithoutMessages> {
    /**
     * Each name's index is the branch number in the when inside fromJson, so inserting or
     * reordering a name must be matched there.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "title",
        "type",
        "organizationId",
        "image",
        "isArchived",
        "muted",
        "status",
        "dateCreated",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ChatFieldsWithoutMessages {
        // Every local starts null so that an absent field can be detected. title, organizationId
        // and image may stay null, and all the others must be set.
        var __typename: String? = null
        var id: String? = null
        var title: String? = null
        var type: ChatType? = null
        var organizationId: Int? = null
        var image: Image2? = null
        var isArchived: Boolean? = null
        var muted:
                List<MuteNotificationType>? =
                null
        var status: ChatStatus? = null
        var dateCreated: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                        __typename = StringAdapter.fromJson(reader,
                        customScalarAdapters) as String
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                2 -> title = NullableStringAdapter.fromJson(reader,
                        customScalarAdapters) as String?
                3 -> {
                    // A null result from nextString fails at the !!, since type is required.
                    val _rawValue = reader.nextString()!!
                    // A raw value that matches no ChatType constant becomes UNKNOWN__ rather than
                    // failing, so an unrecognised string such as an unlisted type name still
                    // yields a ChatType.
                    type = ChatType.values().find { it.rawValue == _rawValue } ?:
                            ChatType.UNKNOWN__
                }
                4 -> organizationId =
                        NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                5 -> {
                    // nullable() turns a JSON null into a null image. obj(false) reads the object
                    // without buffering, which is enough because ImageAdapter2 never rewinds.
                    image =
                            ImageAdapter2.obj(false).nullable().fromJson(reader,
                            customScalarAdapters) as Image2?
                }
                6 -> isArchived =
                        BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                // muted is required, and if the field is missing the code fails at muted!! below.
                7 -> muted =
                        ScalarTypeAdapter.muteNotificationType.list().fromJson(reader,
                        customScalarAdapters)
                8 -> {
                    val _rawValue = reader.nextString()!!
                    // This uses the same fallback as type, so an unmatched status string becomes
                    // ChatStatus.UNKNOWN__.
                    status = ChatStatus.values().find { it.rawValue == _rawValue } ?:
                            ChatStatus.UNKNOWN__
                }
                9 -> dateCreated =
                        StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // If a name appears twice in the JSON, the later value has already overwritten its local
        // by this point.
        return ChatFieldsWithoutMessages(
        __typename=__typename!!, id=id!!, title=title, type=type!!, organizationId=organizationId, image=image, isArchived=isArchived!!, muted=muted!!, status=status!!, dateCreated=dateCreated!!
    )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ChatFieldsWithoutMessages
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("type")
        // Enums are written as their rawValue string, which mirrors the rawValue match used when
        // reading.
        writer.value(value.type.rawValue)
        writer.name("organizationId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.organizationId)
        writer.name("image")
        ImageAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.image)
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
