package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.OrganizationalUnit5
import app.graphql.model.OrganizationalUnitQueryNode
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object OrganizationalUnitAdapter3 : a_2<OrganizationalUnitQueryNode> {
  val RESPONSE_NAMES = listOf("__typename", "organizationalUnit")

  /**
   * Branch numbers match positions in RESPONSE_NAMES, and any other index stops reading. A
   * repeated name keeps its last value.
   */
  override fun fromJson(reader: e_2, customScalarAdapters: u_2): OrganizationalUnitQueryNode {
    var typename: String? = null
    var organizationalUnit: OrganizationalUnit5? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> organizationalUnit = ProfileFieldAdapter2.variantFourteen.obj(false).fromJson(reader, customScalarAdapters) as OrganizationalUnit5
        else -> break
      }
    }

    // Both fields are required. A missing one throws NullPointerException instead of yielding a
    // partial node.
    return OrganizationalUnitQueryNode(
      __typename = typename!!,
      organizationalUnit = organizationalUnit!!
    )
  }

  /**
   * Write order mirrors RESPONSE_NAMES.
   */
  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: OrganizationalUnitQueryNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("organizationalUnit")
    ProfileFieldAdapter2.variantFourteen.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnit)
  }
}
