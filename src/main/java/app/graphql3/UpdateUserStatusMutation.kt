package app.graphql3

import app.graphql.adapters.UserWrapperAdapter2
import app.graphql.selections5.UserStatusSelections
import adapters.ScalarTypeAdapter
import app.graphql.types.MutationType

/**
 * Each property feeds one variable of the document in c(). Every variable there is nullable, so
 * any of them may be left out of a request.
 */
data class UpdateUserStatusMutation(
    val status: x1.P_2,
    val description: x1.P_2,
    val proxyId: U7.s_2,
    val startDate: U7.s_2,
    val endDate: U7.s_2,
    val resetFields: x1.P_2
) : x1.J_2 {

    public override fun name(): String = "UpdateUserStatus"

    /**
     * Returned as a fixed string; nothing here recomputes it when c() changes.
     */
    public override fun id(): String =
            "a71e217b13e85b1d995a286b98fbbfddbf8177978084cb393648471f0b33fa64"

    // Operation document sent to the server
    public override fun c(): String =
            "mutation UpdateUserStatus(\$status: WorkStatus, \$description: String, \$proxyId: ID, \$startDate: String, \$endDate: String, \$resetFields: [UserStatusField!]) { user { __typename status(newStatus: \$status, statusDescription: \$description, proxyId: \$proxyId, startDate: \$startDate, endDate: \$endDate, resetFields: \$resetFields) { __typename ...NamePartsWithStatusesFields statusResetFields } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment NamePartsWithStatusesFields on GeneralUser { __typename ...NamePartsWithAvatarUserFields role workStatus statusExpiryDate statusDescription status }"

    // Writes the variables; proxyId, startDate and endDate only when present
    public override fun d(writer: B1.f_2,
            customScalarAdapters: x1.u_2): Unit {
        // Keys passed to u0 must spell the variable names in c() exactly, or the value will not
        // reach that variable.
        writer.u0("status")
        x1.c_2.d(x1.c_2.b(ScalarTypeAdapter.workStatus)).c(writer, customScalarAdapters,
                status)
        writer.u0("description")
        x1.c_2.d(x1.c_2.e).c(writer, customScalarAdapters,
                description)
        // A value that fails this check leaves the key out entirely rather than writing anything
        // for it.
        if (proxyId is x1.P_2) {
            writer.u0("proxyId")
            x1.c_2.d(x1.c_2.e).c(writer, customScalarAdapters,
                    proxyId)
        }
        if (startDate is x1.P_2) {
            writer.u0("startDate")
            x1.c_2.d(x1.c_2.e).c(writer, customScalarAdapters,
                    startDate)
        }
        if (endDate is x1.P_2) {
            writer.u0("endDate")
            x1.c_2.d(x1.c_2.e).c(writer, customScalarAdapters,
                    endDate)
        }
        // Written with no check, like status and description, because its property is already
        // typed x1.P_2; c() declares it as [UserStatusField!].
        writer.u0("resetFields")
        x1.c_2.d(x1.c_2.b(x1.c_2.a(ScalarTypeAdapter.userStatusField))).c(writer,
                customScalarAdapters, resetFields)
    }

    // Adapter that reads the response data
    public override fun b(): Bd.f_2 = x1.c_2.c(UserWrapperAdapter2, false)

    // Root field of the response
    public override fun a(): x1.l_2 {
        return x1.l_2("data", MutationType.type, null, emptyList(), emptyList(),
                UserStatusSelections.root)
    }
}
