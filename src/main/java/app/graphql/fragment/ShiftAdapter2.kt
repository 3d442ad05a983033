/*
 * Converts ShiftFields to and from JSON through companion functions, not through Adapter overrides
 * on the abstract class. read collects a required __typename, id, startDate, endDate and nested
 * user, and write emits them in the same order. The user object is delegated to UserAdapter2
 * wrapped by obj(true), which buffers it so that adapter's rewind can re-read the object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

abstract class ShiftAdapter2 : Adapter<ShiftFields> {
  companion object {
    /**
     * The positions here are the indices that the when branches in read rely on, from 0 for
     * __typename to 4 for user.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "startDate", "endDate", "user")

    @Suppress("NAME_SHADOWING")
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShiftFields {
      var __typename: String? = null
      var id: Int? = null
      var startDate: String? = null
      var endDate: String? = null
      var user: UserFields3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
          // The buffered obj(true) wrapper is needed because UserAdapter2.fromJson calls
          // reader.rewind on the user object.
          4 -> user = UserAdapter2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All five fields are required. For example, a shift object without endDate throws a
      // NullPointerException on endDate!! here.
      return ShiftFields(
          __typename = __typename!!,
          id = id!!,
          startDate = startDate!!,
          endDate = endDate!!,
          user = user!!
      )
    }

    /**
     * Writes into an object the caller has already opened, and uses the same field order as
     * RESPONSE_NAMES.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShiftFields) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("startDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("user")
      // Uses the same UserAdapter2.obj(true) chain as read, so both directions must change
      // together.
      UserAdapter2.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }
}
