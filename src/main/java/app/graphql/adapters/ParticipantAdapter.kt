/*
 * Decodes one completed-task element into Completed in two passes. A first pass keeps
 * "__typename", then the reader is rewound and TaskFieldsAdapter reads the object again through
 * the imported read function. CompletedTaskAdapter wraps each element with obj(true), which
 * buffers it so the rewind can happen.
 */
package app.graphql.adapters

import app.graphql.fragment.TaskFields
import app.graphql.fragment.TaskFieldsAdapter
import app.graphql3.Completed
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.adapter.read
import app.graphql.adapter.write

object ParticipantAdapter : Adapter<Completed> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Completed {
    var _typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads the same object again from its start
    val _fragment: TaskFields = reader.rewind().let {
      TaskFieldsAdapter.read(reader, customScalarAdapters)
    }

    // Only _typename can be missing at this point; the fragment value comes straight from the read
    // call.
    return Completed(
      typename = _typename!!,
      taskFields = _fragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Completed
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The TaskFields are written into the current object after __typename with no key of their
    // own, mirroring how they were read from that same object.
    TaskFieldsAdapter.write(writer, customScalarAdapters, value.taskFields)
  }
}
