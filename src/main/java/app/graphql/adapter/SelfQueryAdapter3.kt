/*
 * Handles the top-level data of the self query: one required field, selfQuery, whose object is
 * read and written by UserAdapter via obj(false). Parsing passes from here into UserAdapter and
 * from there into its own nested adapters.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.SelfQuery2
import app.graphql.model.SelfQueryData3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object SelfQueryAdapter3 : Adapter<SelfQueryData3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfQueryData3 {
    var selfQuery: SelfQuery2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> selfQuery = UserAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing or null selfQuery throws, so SelfQueryData3 is never built without a user.
    selfQuery!!

    return SelfQueryData3(
      selfQuery = selfQuery
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelfQueryData3
  ) {
    writer.name("selfQuery")
    UserAdapter.obj(false).toJson(writer, customScalarAdapters, value.selfQuery)
  }

  val RESPONSE_NAMES =
    listOf("selfQuery")
}
