/*
 * Converts between a JSON response object and ActivatedLevelFields. fromJson collects the six
 * known fields into local nullables, in whatever order they arrive, and builds the object once the
 * reader stops matching names. toJson writes them back under the same keys in a fixed order.
 * RESPONSE_NAMES ties each key to its index in the when branches, so the list order and the branch
 * numbers must change together.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import util.collections.ListUtils

object ActivatedLevelFieldsAdapter : Adapter<ActivatedLevelFields> {
  /**
   * __typename, id, name, level and currentAttempt must all have been read; if one is missing, its
   * !! throws NullPointerException. nextAttemptAt may stay null, whether it is absent or sent as
   * null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivatedLevelFields {
    var __typename: String? = null
    var id: String? = null
    var name: String? = null
    var level: Int? = null
    var currentAttempt: Int? = null
    var nextAttemptAt: String? = null
    loop@while (true) {
      // selectName yields the position of the next field in RESPONSE_NAMES, for example 3 for
      // "level"; any value without a branch leaves the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> level = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> currentAttempt = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> nextAttemptAt = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ActivatedLevelFields(
        `typename` = __typename!!,
        `id` = id!!,
        `name` = name!!,
        `level` = level!!,
        `currentAttempt` = currentAttempt!!,
        `nextAttemptAt` = nextAttemptAt
    )
  }

  /**
   * No beginObject or endObject is called here, so the caller must already have the surrounding
   * object open and must close it afterwards.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActivatedLevelFields,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`typename`)

    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`id`)

    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`name`)

    writer.name("level")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.`level`)

    writer.name("currentAttempt")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.`currentAttempt`)

    writer.name("nextAttemptAt")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.`nextAttemptAt`)
  }

  /**
   * Index 0 is "__typename" and 5 is "nextAttemptAt", matching the branch numbers in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = ListUtils.of(
      "__typename",
      "id",
      "name",
      "level",
      "currentAttempt",
      "nextAttemptAt",
  )
}
