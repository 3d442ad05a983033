package api.graphql.adapter

import B1.e_2
import B1.f_2
import app.sso.Detail
import x1.a_2
import x1.c_2
import x1.u_2

object ErrorAdapter : a_2<Detail> {
    /**
     * The branch numbers 0, 1 and 2 below are paired with these positions. Reordering this list
     * means renumbering the branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "path", "message")
    override fun s(reader: e_2, customScalarAdapters: u_2): Detail {
        var typename: String? = null
        var path: String? = null
        var message: String? = null
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> typename = c_2.a.s(reader, customScalarAdapters) as String
                1 -> path = c_2.a.s(reader, customScalarAdapters) as String
                2 -> message = c_2.a.s(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // typename, path and message are all required. A Detail missing any one of them throws
        // here.
        return Detail(typename!!, path!!, message!!)
    }

    override fun A(writer: f_2, customScalarAdapters: u_2, value: Detail) {
        writer.u0("__typename")
        c_2.a.A(writer, customScalarAdapters, value.typename)
        writer.u0("path")
        c_2.a.A(writer, customScalarAdapters, value.path)
        writer.u0("message")
        c_2.a.A(writer, customScalarAdapters, value.message)
    }
}
