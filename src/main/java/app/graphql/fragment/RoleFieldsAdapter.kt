/*
 * Reads and writes RoleFields as the fields of an already opened JSON object. fromJson loops over
 * names through RESPONSE_NAMES and stores each in a nullable local. It builds RoleFields only
 * afterwards, so the order of fields in the input does not matter. toJson emits all nine names in
 * RESPONSE_NAMES order. The two nullable fields go through Adapters.NullableStringAdapter in both
 * directions and reach the constructor without !!.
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

public object RoleFieldsAdapter : Adapter<RoleFields> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RoleFields {
    var __typename: String? = null
    var id: Int? = null
    var name: String? = null
    var pagerNumber: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var duration: Int? = null
    var order: Int? = null
    var createdAt: String? = null
    // Each pass reads one value. selectName skips names outside RESPONSE_NAMES, so they never
    // reach a case, and the end of the object returns -1 to break.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // If this name never appears, pagerNumber stays null and is accepted as is; createdAt
        // below is handled the same way, unlike the required fields.
        3 -> pagerNumber = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> startTime = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> endTime = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> duration = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        7 -> order = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        8 -> createdAt = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The seven non-null fields are asserted with !!, so a response missing, for example, duration
    // fails here with NullPointerException instead of producing a RoleFields.
    return RoleFields(
      __typename = __typename!!,
      id = id!!,
      name = name!!,
      pagerNumber = pagerNumber,
      startTime = startTime!!,
      endTime = endTime!!,
      duration = duration!!,
      order = order!!,
      createdAt = createdAt
    )
  }

  /**
   * Writes the nine name/value pairs in RESPONSE_NAMES order without beginObject or endObject, so
   * the caller must wrap the output in an object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RoleFields,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("pagerNumber")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.pagerNumber)
    writer.name("startTime")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.startTime)
    writer.name("endTime")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.endTime)
    writer.name("duration")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.duration)
    writer.name("order")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.order)
    writer.name("createdAt")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
  }

  /**
   * Index i here must match case i in fromJson: id is 1 and createdAt is 8.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id",
    "name",
    "pagerNumber",
    "startTime",
    "endTime",
    "duration",
    "order",
    "createdAt",
  )
}
