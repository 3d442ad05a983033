/*
 * Converts a UserWithNameParts2 to and from JSON. The __typename key is handled here, and the name
 * and avatar fields go through NamePartsWithAvatarAdapter on the same object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters

/** 
 * Parser for `EscalationMemberWrapper`.
 */
object EscalationMemberWrapperAdapter : Adapter<UserWithNameParts2> {
  /**
   * Index 0 of this list matches the `reader_selectName == 0` test in fromJson.
   */
  val RESPONSE_NAMES: List<String> = 
    listOf("__typename")

  

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserWithNameParts2
  ) {
    writer.name("__typename")
    // The key written is __typename, but the value comes from the model's typename property.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    NamePartsWithAvatarAdapter.RESPONSE_NAMES
    NamePartsWithAvatarAdapter.toJson(writer, customScalarAdapters, value.namePartsWithAvatarUserFields)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserWithNameParts2 {
    var typename: String? = null

    while (true) {
      // The loop keeps reading while the next key is __typename and stops at the first other key
      // or at the end of the object.
      val reader_selectName = reader.selectName(RESPONSE_NAMES)

      if (reader_selectName == 0) {
        typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
      } else {
        break
      }
    }

    // The reader rewinds, so the delegate adapter parses the whole object from its first key. The
    // reader therefore has to support rewinding.
    reader.rewind()

    val namePartsWithAvatarUserFields = NamePartsWithAvatarAdapter.fromJson(reader,
        customScalarAdapters)
    // A missing __typename key makes typename!! throw NullPointerException before the object is
    // built.
    return UserWithNameParts2(
      typename = typename!!,
      namePartsWithAvatarUserFields = namePartsWithAvatarUserFields
    )
  }
}
