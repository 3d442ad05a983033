package app.graphql.adapter

import B1.e_2
import B1.f_2
import app.graphql.model.OrganizationalUnit
import app.graphql.model.OrganizationalUnitQuery
import x1.a_2
import x1.c_2
import x1.u_2

object OrganizationalUnitResponseAdapter : a_2<OrganizationalUnitQuery> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    "organizationalUnit"
  )

  override fun s(reader: e_2, customScalarAdapters: u_2): OrganizationalUnitQuery {
    var typeName: String? = null
    var organizationalUnit: OrganizationalUnit? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> typeName = c_2.a.s(reader, customScalarAdapters)
        // The result is cast to OrganizationalUnit. Any other type from organizationalUnitAdapter
        // throws ClassCastException.
        1 -> organizationalUnit = c_2.c(organizationalUnitAdapter, false).s(reader, customScalarAdapters) as OrganizationalUnit
        else -> break
      }
    }
    // Both fields are mandatory. The `!!` throws NullPointerException when either was never read
    // before the loop ended.
    return OrganizationalUnitQuery(
      typeName = typeName!!,
      organizationalUnit = organizationalUnit!!
    )
  }

  override fun A(writer: f_2, customScalarAdapters: u_2, value: OrganizationalUnitQuery) {
    writer.u0("__typename")
    c_2.a.A(writer, customScalarAdapters, value.typeName)
    writer.u0("organizationalUnit")
    // Written through the same adapter that reads it, keeping the output readable by s.
    c_2.c(organizationalUnitAdapter, false).A(writer, customScalarAdapters, value.organizationalUnit)
  }
}
