/*
 * Reads a TeamFields JSON object into GroupDetails through the companion's parse function. parse
 * maps each key by its position in RESPONSE_FIELDS to a local variable. It turns the type string
 * into a TeamType and reads members as a list of objects with UserRoleAdapter.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v1.auth.type.TeamType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters

/** 
 * Parser for `TeamFields`.
 */
abstract class TeamFieldsParser : Adapter<GroupDetails> {
  companion object {
      /**
       * parse's when branches are keyed to positions in this list, so the names must stay in this
       * order.
       */
      val RESPONSE_FIELDS = listOf(
          "__typename",
      "id",
      "name",
      "type",
      "members"
      )

      fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupDetails {
          var typename: String? = null
          var id: Int? = null
          var name: String? = null
          var type: TeamType? = null
          var members: List<Member2>? = null
          loop@ while (true) {
              when (reader.selectName(RESPONSE_FIELDS)) {
                  0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                  2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> {
                      val rawType = reader.nextString()!!
                      // An unrecognised type string becomes UNKNOWN__ instead of causing an error,
                      // while a JSON null value makes nextString()!! throw.
                      type = TeamType.values().firstOrNull { it.rawValue ==  rawType } ?: TeamType.UNKNOWN__
                  }
                  // Each member is read by UserRoleAdapter inside a list adapter. A null members
                  // value or a null entry in the list is not handled here.
                  4 -> members = Adapters.list(Adapters.obj(UserRoleAdapter, false)).fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }
          // All five fields are required. For example, a response without members fails at
          // members!! with NullPointerException.
          return GroupDetails(typename!!, id!!, name!!, type!!, members!!)
      }
      
  }
}
