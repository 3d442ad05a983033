package app.graphql.adapter

import com.melvedor.drarolio.api.v2.auth.type.UserStatus
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import app.graphql.model.AlternateContact2
import app.graphql.model.WorkStatus6
import app.graphql2.TypeAdapter

/**
 * Converts WorkStatus6 across six keys. Only "__typename" and "resetFields" are required.
 */
object WorkStatusAdapter4 : x1.a_2<WorkStatus6> {
    val RESPONSE_NAMES = listOf(
            "__typename",
            "status",
            "expiryDate",
            "message",
            "alternateContact",
            "resetFields"
    )

    override fun A(writer: B1.f_2, customScalarAdapters: x1.u_2, value: WorkStatus6) {
        writer.u0("__typename")
        x1.c_2.a.A(writer, customScalarAdapters, value.typeName)
        writer.u0("status")
        x1.c_2.b(TypeAdapter.workStatus).A(writer, customScalarAdapters, value.status)
        writer.u0("expiryDate")
        x1.c_2.b(w1.a_2.k).A(writer, customScalarAdapters, value.expiryDate)
        writer.u0("message")
        x1.c_2.e.A(writer, customScalarAdapters, value.message)
        writer.u0("alternateContact")
        // alternateContact reuses UpdateProfileResultAdapter.userResultInstance, so changing that
        // adapter's fields changes this field too.
        x1.c_2.b(x1.c_2.c(UpdateProfileResultAdapter.userResultInstance, false)).A(writer, customScalarAdapters, value.alternateContact)
        writer.u0("resetFields")
        x1.c_2.a(TypeAdapter.userStatus).b(writer, customScalarAdapters, value.resetFields)
    }

    override fun s(reader: B1.e_2, customScalarAdapters: x1.u_2): WorkStatus6 {
        var typeName: String? = null
        var status: WorkStatusValue? = null
        var expiryDate: od.u_2? = null
        var message: String? = null
        var alternateContact: AlternateContact2? = null
        var resetFields: List<UserStatus>? = null
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> typeName = x1.c_2.a.s(reader, customScalarAdapters)
                1 -> status = x1.c_2.b(TypeAdapter.workStatus).s(reader, customScalarAdapters)
                2 -> expiryDate = x1.c_2.b(w1.a_2.k).s(reader, customScalarAdapters)
                3 -> message = x1.c_2.e.s(reader, customScalarAdapters)
                4 -> alternateContact = x1.c_2.b(x1.c_2.c(UpdateProfileResultAdapter.userResultInstance, false)).s(reader, customScalarAdapters)
                // resetFields must arrive as a list, even an empty one. A missing key fails at the
                // `!!` below.
                5 -> resetFields = x1.c_2.a(TypeAdapter.userStatus).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // status, expiryDate, message and alternateContact stay null when their keys are absent or
        // null. Callers must treat each as optional.
        return WorkStatus6(
                typeName = typeName!!,
                status = status,
                expiryDate = expiryDate,
                message = message,
                alternateContact = alternateContact,
                resetFields = resetFields!!
        )
    }
}
