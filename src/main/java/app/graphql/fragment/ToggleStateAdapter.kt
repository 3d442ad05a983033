/*
 * Maps a ToggleState to and from JSON as a single required boolean under the key toggleState.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

public abstract class ToggleStateAdapter : Adapter<ToggleState> {
  public companion object {
    public val RESPONSE_KEYS: List<String> = listOf("toggleState")

    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ToggleState {
      var toggleState: kotlin.Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // Only key index 0 is kept, and the loop ends on any other result from selectName.
          0 -> toggleState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"toggleState":true} gives ToggleState(true), while an object without the key
      // throws at the !!.
      return ToggleState(
        toggleState = toggleState!!
      )
    }

    /**
     * Writes one name/value pair and leaves opening and closing the object to the caller.
     */
    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ToggleState
    ) {
      writer.name("toggleState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.toggleState)
    }
  }
}
