package api.graphql.adapter

import B1.e_2
import B1.f_2
import app.sso.Organization2
import x1.a_2
import x1.c_2
import x1.u_2

object OrganizationAdapter : a_2<Organization2> {
    /**
     * The branch numbers below are paired with these positions, so the order must stay aligned.
     */
    val RESPONSE_NAMES = listOf("__typename", "id")
    override fun s(reader: e_2, customScalarAdapters: u_2): Organization2 {
        var typename: String? = null
        var id: Int? = null
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> typename = c_2.a.s(reader, customScalarAdapters) as String
                // id is an Int here, not a String as in the user fields.
                1 -> id = c_2.b.s(reader, customScalarAdapters) as Int
                else -> break
            }
        }
        // Both fields are required. An organization missing either one throws.
        return Organization2(typename!!, id!!)
    }
    override fun A(writer: f_2, customScalarAdapters: u_2, value: Organization2) {
        writer.u0("__typename")
        c_2.a.A(writer, customScalarAdapters, value.typename)
        writer.u0("id")
        c_2.b.A(writer, customScalarAdapters, value.id)
    }
}
