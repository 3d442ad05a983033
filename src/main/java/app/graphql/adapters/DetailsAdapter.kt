/*
 * Combines the __typename of a ResendInvite with fragment fields handled by InvitationAdapter,
 * which sit directly in the same JSON object rather than under a key of their own.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.InvitationAdapter
import app.graphql3.ResendInvite
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object DetailsAdapter : Adapter<ResendInvite> {
  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResendInvite) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written first, so the fragment's fields land beside __typename in the one object.
    InvitationAdapter.toJson(writer, customScalarAdapters, value.userInviteFields)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResendInvite {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the start of the same object.
    reader.rewind()
    // After the rewind, InvitationAdapter sees the whole object again, __typename included, so
    // typename must already have been captured by the loop above.
    val userInviteFields = InvitationAdapter.fromJson(reader, customScalarAdapters)
    return ResendInvite(
      __typename = typename!!,
      userInviteFields = userInviteFields
    )
  }
}
