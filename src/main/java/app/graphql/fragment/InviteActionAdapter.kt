/*
 * Converts one invite history entry, a History2 made of typename, action and creation time,
 * between JSON and Kotlin. UserInvitationAdapter applies it to each element of its history array.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.melvedor.drarolio.api.v1.auth.type.InviteAction
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import util.collections.ListUtils

object InviteActionAdapter : Adapter<History2> {
  val RESPONSE_NAMES: List<String> = ListUtils.asList(
          "__typename","action","createdAt"
  )

  /**
   * All three fields are required, so a missing one makes its !! in the return throw. Properties
   * outside RESPONSE_NAMES end the loop through the else branch.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): History2  {
    var typename: String? = null
    var action: InviteAction? = null
    var createdAt: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename =
                StringAdapter.fromJson(reader, customScalarAdapters)
        // action is decoded from its raw string by InviteAction.safeValueOf, and toJson writes it
        // back through rawValue.
        1 -> action =
                InviteAction.safeValueOf(reader.nextString()!!)
        2 -> createdAt =
                StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          return History2(
                  typename!!,action!!,createdAt!!
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: History2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("action")
    writer.value(value.action.rawValue)
    writer.name("createdAt")
    StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
  }
}
