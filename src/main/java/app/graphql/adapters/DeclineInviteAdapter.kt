/*
 * Reads and writes an object that holds a required __typename and a required boolean
 * declineOrganizationInvite, both through the library's scalar adapters.
 */
package app.graphql.adapters

import app.graphql3.DeclineInviteSelf
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object DeclineInviteAdapter : Adapter<DeclineInviteSelf> {

  /**
   * selectName returns index 0 or 1 for these names, in this order, and the when below switches on
   * it.
   */
  private val RESPONSE_NAMES = listOf<String>("__typename", "declineOrganizationInvite")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): DeclineInviteSelf {
    var typeName: String? = null
    var declineOrganizationInvite: Boolean? = null


    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        // Read as a plain boolean with no nullable wrapper, unlike the optional fields in other
        // adapters here.
        1 -> declineOrganizationInvite = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop

      }
    }

    // Both !! checks throw when the matching key never appeared before the object ended.
    return DeclineInviteSelf(
      __typename = typeName!!,
      declineOrganizationInvite = declineOrganizationInvite!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeclineInviteSelf
  ) {
    // Fields are written in the same order as RESPONSE_NAMES lists them.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("declineOrganizationInvite")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.declineOrganizationInvite)

  }
}
