package app.graphql3

import app.graphql.adapters.UserAdapter4
import app.graphql.selections5.PushTokenSelections
import app.graphql.types.MutationType
import com.melvedor.drarolio.api.v1.auth.type.ClientEnvironment
import com.melvedor.drarolio.api.v1.auth.type.DeviceType

/**
 * All four variables are required in the document, so none of them is nullable here.
 */
data class RegisterFcmTokenMutation(
    val deviceId: String,
    val token: String,
    val type: DeviceType,
    val environment: ClientEnvironment
) : x1.J_2 {

    /**
     * Differs in case from the class name and must match the name declared in c().
     */
    override fun name(): String = "RegisterFCMToken"

    override fun id(): String = "cd009e9a62be6af3b8784194f99eb88010eabeea1ccc2e9fdaf0f79add3bc2cf"

    // Operation document
    override fun c(): String = "mutation RegisterFCMToken(\$deviceId: String!, \$token: String!, \$type: DeviceType!, \$environment: ClientEnvironment!) { user { __typename registerPushToken(deviceId: \$deviceId, token: \$token, type: \$type, environment: \$environment) } }"

    // Root "data" field with the response selections
    override fun a(): x1.l_2 {
        // The document selects registerPushToken with no sub-fields, so the response holds one
        // scalar under user.
        return x1.l_2(
            "data",
            MutationType.type,
            null,
            emptyList(),
            emptyList(),
            PushTokenSelections.userFields
        )
    }

    // Writes the operation variables
    override fun d(writer: B1.f_2, customScalarAdapters: x1.u_2) {
        writer.u0("deviceId")
        x1.c_2.a.A(writer, customScalarAdapters, deviceId)
        writer.u0("token")
        x1.c_2.a.A(writer, customScalarAdapters, token)
        writer.u0("type")
        // Enums go out as rawValue strings that must match the schema's DeviceType and
        // ClientEnvironment names.
        writer.y(type.rawValue)
        writer.u0("environment")
        writer.y(environment.rawValue)
    }

    // Response adapter
    override fun b(): Bd.f_2 = x1.c_2.c(UserAdapter4, false)

    override fun toString(): String =
        "RegisterFCMTokenMutation(deviceId=$deviceId, token=$token, type=$type, environment=$environment)"
}
