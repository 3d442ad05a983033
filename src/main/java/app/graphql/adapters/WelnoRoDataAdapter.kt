/*
 * Converts a User2 between JSON and its Kotlin form: a typename plus a required welnoRo object.
 * TypenameNestedTwoAdapter handles the nested welnoRo object through obj(true), the buffered
 * object adapter, on both the read and the write path.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.WelnoRo
import app.graphql3.User2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

public object WelnoRoDataAdapter : Adapter<User2> {
  /**
   * The order fixes the when indices: 0 for __typename and 1 for welnoRo.
   */
  public val RESPONSE_KEYS = listOf("__typename", "welnoRo")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("welnoRo")
    // Only the name is written here; the buffered object adapter emits the nested object.
    TypenameNestedTwoAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.welnoRo)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User2 {
    var typename: String? = null
    var welnoRo: WelnoRo? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object before TypenameNestedTwoAdapter reads it.
        1 -> welnoRo =
            TypenameNestedTwoAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing typename or welnoRo is still null here, and !! throws NullPointerException.
    return User2(
      __typename = typename!!,
      welnoRo = welnoRo!!
    )
  }
}
