/*
 * Reads and writes an OrganizationalUnitQuery7, made of a type name and one organizational unit.
 * The unit's body is delegated to ProfileFieldAdapter2.variantSeven through an obj(false) wrapper.
 * Like the other adapters here, it expects the caller to have opened the enclosing object already.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.OrganizationalUnitDetail
import app.graphql.model.OrganizationalUnitQuery7
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object OrganizationalUnitOwnerAdapter : Adapter<OrganizationalUnitQuery7> {
  val RESPONSE_NAMES = listOf("__typename", "organizationalUnit")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQuery7 {
    var typename: String? = null
    var organizationalUnit: OrganizationalUnitDetail? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The cast to OrganizationalUnitDetail throws ClassCastException if variantSeven yields a
        // value of another type.
        1 -> organizationalUnit = ProfileFieldAdapter2.variantSeven.obj(false).fromJson(reader, customScalarAdapters) as OrganizationalUnitDetail
        else -> break
      }
    }

    // Both fields are non-null in the model, so a response missing either key fails on !! with
    // NullPointerException.
    return OrganizationalUnitQuery7(
      __typename = typename!!,
      organizationalUnit = organizationalUnit!!
    )
  }

  /**
   * The keys are written in the same order as RESPONSE_NAMES, and the unit is enclosed in an
   * object opened and closed by the obj wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQuery7) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("organizationalUnit")
    ProfileFieldAdapter2.variantSeven.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnit)
  }
}
