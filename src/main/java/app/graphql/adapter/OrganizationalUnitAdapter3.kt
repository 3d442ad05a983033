/*
 * Reads and writes an OrganizationalUnitQueryNode, which pairs a type name with one organizational
 * unit. The unit's object body is handled by ProfileFieldAdapter2.variantFourteen inside an
 * obj(false) wrapper. OrganizationalUnitQueryAdapter3 wraps this adapter with obj(false) in turn,
 * so the enclosing object is opened before fromJson runs.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.OrganizationalUnit5
import app.graphql.model.OrganizationalUnitQueryNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object OrganizationalUnitAdapter3 : Adapter<OrganizationalUnitQueryNode> {
  val RESPONSE_NAMES = listOf("__typename", "organizationalUnit")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQueryNode {
    var typename: String? = null
    var organizationalUnit: OrganizationalUnit5? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The result is cast to OrganizationalUnit5, so if variantFourteen returns any other type,
        // the read throws ClassCastException at this point.
        1 -> organizationalUnit = ProfileFieldAdapter2.variantFourteen.obj(false).fromJson(reader, customScalarAdapters) as OrganizationalUnit5
        else -> break
      }
    }

    // Both keys are required; if either is missing from the object, !! throws
    // NullPointerException.
    return OrganizationalUnitQueryNode(
      __typename = typename!!,
      organizationalUnit = organizationalUnit!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQueryNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("organizationalUnit")
    ProfileFieldAdapter2.variantFourteen.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnit)
  }
}
