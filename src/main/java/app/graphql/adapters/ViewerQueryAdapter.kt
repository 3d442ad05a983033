/*
 * Builds AssignedToMe by reading __typename directly and leaving every other field of the same
 * object to TaskFieldsAdapter, which reparses it after a rewind. The rewind needs a buffered
 * reader from the caller, such as an obj(true) wrapper provides.
 */
package app.graphql.adapters

import app.graphql.fragment.TaskFieldsAdapter
import app.graphql3.AssignedToMe
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ViewerQueryAdapter : Adapter<AssignedToMe> {

  private val RESPONSE_NAMES = listOf<String>("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): AssignedToMe {
    var typeName: String? = null


    // Loops until selectName returns no listed index, so only __typename is captured here.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop

      }
    }

    // The fragment adapter reads the same object again from its start.
    reader.rewind()
    val taskFields = reader.run {
      TaskFieldsAdapter.fromJson(this, customScalarAdapters)
    }


    // Throws if the object carried no __typename.
    return AssignedToMe(
      typename = typeName!!,taskFields = taskFields
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AssignedToMe
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // Task fields are written into the same object that already holds __typename.
    TaskFieldsAdapter.toJson(writer, customScalarAdapters, value.taskFields)

  }
}
