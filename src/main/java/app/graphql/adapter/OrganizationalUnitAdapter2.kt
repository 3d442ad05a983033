/*
 * Converts OrganizationalUnitQuery, a __typename plus one nested organizationalUnit object, to and
 * from JSON. The nested object is handed to ProfileFieldAdapter2.variantTwentySeven through
 * obj(false), which begins and ends that inner object. OrganizationalUnitQueryAdapter2 in turn
 * reads this whole object for its organizationalUnitQuery field.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.OrganizationalUnitQuery
import app.graphql.model.OrganizationalUnitRef2
import app.graphql.model.PlaceholderNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object OrganizationalUnitAdapter2: Adapter<OrganizationalUnitQuery> {
  val RESPONSE_NAMES = listOf("__typename", "organizationalUnit")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      : OrganizationalUnitQuery {
    var typename: String? = null
    var organizationalUnit: PlaceholderNode? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The nested result is cast to PlaceholderNode, and if variantTwentySeven yields any other
        // type the cast throws ClassCastException.
        1 -> organizationalUnit =
            ProfileFieldAdapter2.variantTwentySeven.obj(false).fromJson(reader, customScalarAdapters) as PlaceholderNode
        else -> break@loop
      }
    }
    // Both fields are required; a missing one leaves its local null, and the !! throws
    // NullPointerException.
    return OrganizationalUnitQuery(
      typename = typename!!,
      organizationalUnit = organizationalUnit!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrganizationalUnitQuery
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("organizationalUnit")
    // Writing uses the same variantTwentySeven adapter as reading, so the nested object has one
    // shape in both directions.
    ProfileFieldAdapter2.variantTwentySeven.obj(false).toJson(writer, customScalarAdapters,
        value.organizationalUnit)
  }
}
