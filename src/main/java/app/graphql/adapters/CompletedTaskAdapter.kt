/*
 * Reads and writes CompletedTasks, an object with a "__typename" string and a "completed" array
 * whose elements ParticipantAdapter decodes. Reading accepts the keys in any order, while writing
 * always emits __typename first.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql3.Completed
import app.graphql3.CompletedTasks
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object CompletedTaskAdapter : Adapter<CompletedTasks> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "completed"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompletedTasks {
    var _typename: String? = null
    var _completed: List<Completed>? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each array element before ParticipantAdapter sees it, which lets
        // ParticipantAdapter rewind over that element; list() handles the surrounding array.
        1 -> _completed = ParticipantAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required: a missing key leaves its variable null and the !! throws a
    // NullPointerException.
    return CompletedTasks(
      __typename = _typename!!,
      completed = _completed!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CompletedTasks
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("completed")
    ParticipantAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.completed)
  }
}
