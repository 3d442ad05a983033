/*
 * Reads and writes CancelInvite, made of __typename and the user-invite fragment fields, in the
 * same way ChatFragmentAdapter2 handles SentInvite. fromJson takes __typename in a first pass,
 * rewinds, and then lets InvitationAdapter read its fields from the start of the same object, so
 * the reader must support rewind. toJson writes __typename and then the fragment fields, with no
 * object braces of its own.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.fragment.InvitationAdapter
import app.graphql3.CancelInvite
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters

object GroupFragmentAdapter : Adapter<CancelInvite> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelInvite {
    var typename: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment fields are read again from the start of the same object
    reader.rewind()
    val userInviteFields = InvitationAdapter.readUserInviteFields(reader, customScalarAdapters)

    // The typename read in the first pass is required; a missing one throws here.
    return CancelInvite(typename!!, userInviteFields)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CancelInvite) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    InvitationAdapter.writeUserInviteFields(writer, customScalarAdapters, value.userInviteFields)
  }
}
