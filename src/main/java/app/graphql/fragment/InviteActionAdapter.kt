package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.melvedor.drarolio.api.v1.auth.type.InviteAction
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object InviteActionAdapter : a_2<History2> {
  val RESPONSE_NAMES: List<String> = listOf(
          "__typename","action","createdAt"
  )

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): History2  {
    var typename: String? = null
    var action: InviteAction? = null
    var createdAt: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename =
                StringAdapter.fromJson(reader, customScalarAdapters)
        // A null string here throws before safeValueOf is reached.
        1 -> action =
                InviteAction.safeValueOf(reader.nextString()!!)
        2 -> createdAt =
                StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // All three fields are required. A response missing any of them throws here rather than
          // yielding a partial History2.
          return History2(
                  typename!!,action!!,createdAt!!
          )
        }
      }
    }
  }

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: History2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("action")
    // The enum goes out as its rawValue string, the same form the read side passes to safeValueOf.
    writer.value(value.action.rawValue)
    writer.name("createdAt")
    StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
  }
}
