/*
 * Reads and writes a UserFields3, which is a __typename, a status enum and the name-and-avatar
 * fragment from the same JSON object. fromJson maps the status string onto a UserStatus entry,
 * rewinds, and lets NamePartsWithAvatarAdapter read the fragment. toJson writes the status back as
 * its rawValue and appends the fragment fields to the same object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.melvedor.drarolio.api.v1.auth.type.UserStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object UserAdapter2 : Adapter<UserFields3> {
  val RESPONSE_NAMES = listOf("__typename", "status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFields3 {
    var __typename: String? = null
    var status: UserStatus? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          // A JSON null here throws on !!, so status cannot be null in the response.
          val rawValue = reader.nextString()!!
          // The raw string is compared with each entry's rawValue, and a string that matches no
          // UserStatus entry becomes UNKNOWN__ instead of failing.
          status = UserStatus.values().find { it.rawValue == rawValue } ?: UserStatus.UNKNOWN__
        }
        else -> break
      }
    }

    // Rewind so the fragment fields are read from the same object
    reader.rewind()
    // The rewind above lets this adapter read its fields from the start of the object, past the
    // names the loop already consumed.
    val namePartsWithAvatar = NamePartsWithAvatarAdapter.fromJson(reader, customScalarAdapters)

    return UserFields3(
        __typename = __typename!!,
        status = status!!,
        namePartsWithAvatarUserFields = namePartsWithAvatar
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFields3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("status")
    // The enum is written through its rawValue, the same string form that fromJson matches
    // against.
    writer.value(value.status.rawValue)
    NamePartsWithAvatarAdapter.toJson(writer, customScalarAdapters, value.namePartsWithAvatarUserFields)
  }
}
