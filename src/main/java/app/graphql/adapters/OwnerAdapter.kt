package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.NamePartsUserFieldsAdapter
import app.graphql3.EndedByUser
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object OwnerAdapter : a_2<EndedByUser> {
  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  /**
   * __typename is written first, then the fragment's fields are added straight into the same
   * object.
   */
  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: EndedByUser) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters, value.namePartsUserFields)
  }

  /**
   * __typename is taken in the loop. The fragment adapter then reads the whole object again on its
   * own.
   */
  override fun fromJson(reader: e_2, customScalarAdapters: u_2): EndedByUser {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the start of the same object.
    reader.rewind()
    val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters)
    // Only typename is checked with !!. namePartsUserFields is used exactly as the fragment
    // adapter returns it.
    return EndedByUser(
      __typename = typename!!,
      namePartsUserFields = namePartsUserFields
    )
  }
}
