/*
 * Maps a SelectionValidation, made of a typename plus optional minimum and maximum selection
 * counts, to and from JSON. It follows the same read-loop and ordered-write pattern as the other
 * adapters here, with RESPONSE_NAMES built by listOf.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object SelectionRangeAdapter : Adapter<SelectionValidation> {
  val RESPONSE_NAMES: List<String> = listOf(
          "__typename","minSelection","maxSelection"
  )

  /**
   * minSelection and maxSelection pass through NullableIntAdapter, so a JSON null or an absent key
   * leaves them null. Only __typename must be present, or typename!! throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectionValidation  {
    var typename: String? = null
    var minSelection: Int? = null
    var maxSelection: Int? = null

    while (true) {
      // The branch number is the name's position in RESPONSE_NAMES: 1 is minSelection and 2 is
      // maxSelection.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename =
                StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> minSelection =
                NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> maxSelection =
                NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          return SelectionValidation(
                  typename!!,minSelection,maxSelection
          )
        }
      }
    }
  }

  /**
   * The nullable adapters write a null value for a missing count, so an absent key on input comes
   * back as an explicit null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectionValidation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("minSelection")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minSelection)
    writer.name("maxSelection")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxSelection)
  }
}
