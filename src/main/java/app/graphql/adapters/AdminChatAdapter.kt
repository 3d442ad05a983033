package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.AdminPromoteMember
import app.graphql3.ChatWithAdmin
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object AdminChatAdapter : a_2<ChatWithAdmin> {
  /**
   * The when arms in s depend on this order: index 0 is __typename and 1 is admin.
   */
  val RESPONSE_NAMES = listOf(
    "__typename",
    "admin"
  )

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: ChatWithAdmin) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("admin")
    // Both directions build the PromoteMemberAdapter wrapper with false. Keep them matched so
    // written output reads back the same way.
    PromoteMemberAdapter.obj(false).toJson(writer, customScalarAdapters, value.admin)
  }

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): ChatWithAdmin {
    var typename: String? = null
    var admin: AdminPromoteMember? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> admin = PromoteMemberAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If typename or admin was never read, !! throws here.
    return ChatWithAdmin(
      __typename = typename!!,
      admin = admin!!
    )
  }
}
