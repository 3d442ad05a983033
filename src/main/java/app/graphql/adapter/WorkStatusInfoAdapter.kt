package app.graphql.adapter

import app.graphql.model.AlternateContact3
import app.graphql.model.WorkStatus7
import app.graphql2.TypeAdapter
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue

/**
 * __typename and resetFields are required; status, expiryDate, message and alternateContact may be
 * null.
 */
object WorkStatusInfoAdapter: x1.a_2<WorkStatus7> {
    val RESPONSE_KEYS = listOf(
        "__typename",
        "status",
        "expiryDate",
        "message",
        "alternateContact",
        "resetFields",
    )

    override fun s(reader: B1.e_2, customScalarAdapters: x1.u_2): WorkStatus7 {
        var __typename: String? = null
        var status: WorkStatusValue? = null
        var expiryDate: od.u_2? = null
        var message: String? = null
        var alternateContact: AlternateContact3? = null
        var resetFields: List<UserStatus>? = null

        while (true) {
            // Branches 0 to 5 follow RESPONSE_KEYS order, so adding or reordering keys means
            // renumbering these branches.
            when (reader.l0(RESPONSE_KEYS)) {
                0 -> __typename = x1.c_2.a.s(reader, customScalarAdapters)
                1 -> status = x1.c_2.b(TypeAdapter.workStatus).s(reader, customScalarAdapters)
                2 -> expiryDate = x1.c_2.b(w1.a_2.k).s(reader, customScalarAdapters)
                3 -> message = x1.c_2.e.s(reader, customScalarAdapters)
                4 -> alternateContact = x1.c_2.b(x1.c_2.c(ProfileKeys.ALTERNATE_CONTACT, false)).s(reader, customScalarAdapters)
                // resetFields has no nullable wrapper, unlike the optional fields above.
                5 -> resetFields = x1.c_2.a(TypeAdapter.userStatus).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without __typename or resetFields fails here with NullPointerException.
        return WorkStatus7(__typename!!, status, expiryDate, message, alternateContact, resetFields!!)
    }

    /**
     * Keys are written in the same order as RESPONSE_KEYS.
     */
    override fun A(writer: B1.f_2, customScalarAdapters: x1.u_2, value: WorkStatus7) {
        writer.u0("__typename")
        x1.c_2.a.A(writer, customScalarAdapters, value.typename)

        writer.u0("status")
        x1.c_2.b(TypeAdapter.workStatus).A(writer, customScalarAdapters, value.status)

        writer.u0("expiryDate")
        x1.c_2.b(w1.a_2.k).A(writer, customScalarAdapters, value.expiryDate)

        writer.u0("message")
        x1.c_2.e.A(writer, customScalarAdapters, value.message)

        writer.u0("alternateContact")
        x1.c_2.b(x1.c_2.c(ProfileKeys.ALTERNATE_CONTACT, false)).A(writer, customScalarAdapters, value.alternateContact)

        writer.u0("resetFields")
        x1.c_2.a(TypeAdapter.userStatus).b(writer, customScalarAdapters, value.resetFields)
    }
}
