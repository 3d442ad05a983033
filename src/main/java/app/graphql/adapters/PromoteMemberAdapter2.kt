/*
 * Converts AdminPromotion to and from an object holding "__typename" and a "promoteMember" object.
 * MembersGroupAdapter handles the nested object without buffering it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.AdminPromotion
import app.graphql3.PromoteMemberPayload
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object PromoteMemberAdapter2 : Adapter<AdminPromotion> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "promoteMember"
  )

  /**
   * Each loop pass assigns one recognized key, so the two keys can appear in either order, and a
   * repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdminPromotion {
    var _typename: String? = null
    var _promoteMember: PromoteMemberPayload? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _promoteMember = MembersGroupAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing "__typename" or "promoteMember" leaves a null that the !! turns into a
    // NullPointerException.
    return AdminPromotion(
      __typename = _typename!!,
      promoteMember = _promoteMember!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AdminPromotion
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("promoteMember")
    // obj(false) writes the braces around the nested object, and MembersGroupAdapter fills in its
    // contents.
    MembersGroupAdapter.obj(false).toJson(writer, customScalarAdapters, value.promoteMember)
  }
}
