/*
 * Converts a ChatWithAdmin to and from a JSON object with __typename and admin, where the admin
 * object goes through PromoteMemberAdapter; ChatAdapter uses this adapter for its chat field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.AdminPromoteMember
import app.graphql3.ChatWithAdmin
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object AdminChatAdapter : Adapter<ChatWithAdmin> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "admin"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatWithAdmin) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("admin")
    // obj(false) wraps the admin value in its own JSON object braces around what
    // PromoteMemberAdapter writes.
    PromoteMemberAdapter.obj(false).toJson(writer, customScalarAdapters, value.admin)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatWithAdmin {
    var typename: String? = null
    var admin: AdminPromoteMember? = null
    // The loop ends on any selectName result other than 0 or 1, such as when no further known key
    // is left in the object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> admin = PromoteMemberAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ChatWithAdmin(
      __typename = typename!!,
      admin = admin!!
    )
  }
}
