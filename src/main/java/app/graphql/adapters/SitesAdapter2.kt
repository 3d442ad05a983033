package app.graphql.adapters

import app.graphql3.LocatingSites
import app.graphql3.LocatingSites2
import B1.e_2
import B1.f_2
import x1.a_2
import x1.c_2
import x1.u_2

/**
 * sites is optional, and its elements may also be null, per the List<LocatingSites.Site?>? type.
 */
object SitesAdapter2 : a_2<LocatingSites2> {
  val RESPONSE_NAMES = listOf("__typename", "sites")
  override fun A(writer: f_2, customScalarAdapters: u_2, value: LocatingSites2) {
    writer.u0("__typename")
    c_2.a.A(writer, customScalarAdapters, value.typename)

    writer.u0("sites")
    // Uses the same nested chain around UserAdapter as the read branch; change both together.
    c_2.b(c_2.a(c_2.c(UserAdapter, false))).A(writer, customScalarAdapters, value.sites)
  }

  @Suppress("UNCHECKED_CAST")
  override fun s(reader: e_2, customScalarAdapters: u_2): LocatingSites2 {
    var typename: String? = null
    var sites: List<LocatingSites.Site?>? = null
    while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> typename = c_2.a.s(reader, customScalarAdapters)
        1 -> sites = c_2.b(c_2.a(c_2.c(UserAdapter, false))).s(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only typename uses !!; a missing sites field stays null.
    return LocatingSites2(
        typename = typename!!,
        sites = sites
    )
  }
}
