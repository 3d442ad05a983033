/*
 * Describes the UpdateUserStatus mutation, which calls status under user with a new work status, a
 * description, a proxy id, start and end dates and a list of status fields to reset, then reads
 * back the user's name, avatar and status fields. All six variables are nullable in the document.
 * serializeVariables always writes status, description and resetFields, whose properties are typed
 * Optional.Present, and writes proxyId, startDate and endDate only when they are present. adapter
 * parses the reply into UserData4 along the tree that rootField builds from UserStatusSelections.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter
import com.melvedor.drarolio.api.v1.auth.type.UserStatusField
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus

import adapters.ScalarTypeAdapter
import app.graphql.adapters.UserWrapperAdapter2
import app.graphql.selections5.UserStatusSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

data class UpdateUserStatusMutation(
    val status: Optional.Present<WorkStatus?>,
    val description: Optional.Present<String?>,
    val proxyId: Optional<String?>,
    val startDate: Optional<String?>,
    val endDate: Optional<String?>,
    val resetFields: Optional.Present<List<UserStatusField>?>
) : Mutation<UserData4>{

    public override fun name(): String = "UpdateUserStatus"

    public override fun id(): String =
            "a71e217b13e85b1d995a286b98fbbfddbf8177978084cb393648471f0b33fa64"

    // Operation document sent to the server
    public override fun document(): String =
            "mutation UpdateUserStatus(\$status: WorkStatus, \$description: String, \$proxyId: ID, \$startDate: String, \$endDate: String, \$resetFields: [UserStatusField!]) { user { __typename status(newStatus: \$status, statusDescription: \$description, proxyId: \$proxyId, startDate: \$startDate, endDate: \$endDate, resetFields: \$resetFields) { __typename ...NamePartsWithStatusesFields statusResetFields } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment NamePartsWithStatusesFields on GeneralUser { __typename ...NamePartsWithAvatarUserFields role workStatus statusExpiryDate statusDescription status }"

    // Writes the variables; proxyId, startDate and endDate only when present
    public override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters): Unit {
        // Keys passed to name must spell the variable names in c() exactly, or the value will not
        // reach that variable.
        writer.name("status")
        // present() unwraps the Optional.Present and nullable() lets a held null go out as JSON
        // null, so a Present(null) status still sends the key with a null value.
        ScalarTypeAdapter.workStatus.nullable().present().toJson(writer, customScalarAdapters,
                status)
        writer.name("description")
        // Same pattern as status: Present(null) sends description as null, and Present of a string
        // sends that string.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                description)
        // When proxyId is Absent the key is left out entirely, so the server treats the variable
        // as not provided; Present(null) instead sends proxyId as an explicit null.
        if (proxyId is Optional.Present) {
            writer.name("proxyId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    proxyId)
        }
        // Same rule as proxyId: Optional.Absent writes nothing, while Optional.Present(null)
        // writes startDate as null.
        if (startDate is Optional.Present) {
            writer.name("startDate")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    startDate)
        }
        // Same presence check as startDate, so an absent end date never reaches the request.
        if (endDate is Optional.Present) {
            writer.name("endDate")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    endDate)
        }
        // Written with no check, like status and description, because its property is already
        // typed Optional.Present; c() declares it as [UserStatusField!].
        writer.name("resetFields")
        // list() writes each UserStatusField through userStatusField and nullable() covers the
        // whole list, so a null list becomes JSON null and an empty list becomes [].
        ScalarTypeAdapter.userStatusField.list().nullable().present().toJson(writer,
                customScalarAdapters, resetFields)
    }

    // Adapter that reads the response data
    public override fun adapter(): Adapter<UserData4> = UserWrapperAdapter2.obj(false)

    // Root field of the response
    public override fun rootField(): CompiledField {
        // Root named data on the Mutation type, with child selections from
        // UserStatusSelections.userFields.
        return CompiledField.Builder("data", MutationType.type)
            .selections(UserStatusSelections.userFields)
            .build()
    }
}
