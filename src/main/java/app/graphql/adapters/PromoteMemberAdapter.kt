/*
 * Reads and writes an AdminPromoteMember object: a __typename plus a required promoteMember object
 * that TeamAdapter converts to a PromoteMemberResult.
 */
package app.graphql.adapters

import app.graphql3.AdminPromoteMember
import app.graphql3.PromoteMemberResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object PromoteMemberAdapter : Adapter<AdminPromoteMember> {

  /**
   * selectName returns 0 for __typename and 1 for promoteMember, matching the when cases.
   */
  private val RESPONSE_NAMES = listOf<String>("__typename", "promoteMember")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): AdminPromoteMember {
    var typeName: String? = null
    var promoteMember: PromoteMemberResult? = null


    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        // Parsed as an unbuffered object with no nullable wrapper, unlike the optional fields in
        // other adapters.
        1 -> promoteMember = TeamAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop

      }
    }

    // Throws if the response lacked __typename or promoteMember.
    return AdminPromoteMember(
      __typename = typeName!!,
      promoteMember = promoteMember!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AdminPromoteMember
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("promoteMember")
    // The same TeamAdapter wrapper writes the result back as a nested object.
    TeamAdapter.obj(false).toJson(writer, customScalarAdapters, value.promoteMember)

  }
}
