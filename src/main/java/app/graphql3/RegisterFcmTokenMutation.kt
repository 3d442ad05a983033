/*
 * Describes the RegisterFCMToken mutation, which calls user.registerPushToken with a device id, a
 * push token, a device type and a client environment. serializeVariables() writes those four
 * values under the $ names in document(), rootField() supplies PushTokenSelections.userFields as
 * the response shape, and adapter() reads the reply through UserAdapter4 as UserQueryData2.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter


import app.graphql.adapters.UserAdapter4
import app.graphql.selections5.PushTokenSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v1.auth.type.ClientEnvironment
import com.melvedor.drarolio.api.v1.auth.type.DeviceType

data class RegisterFcmTokenMutation(
    val deviceId: String,
    val token: String,
    val type: DeviceType,
    val environment: ClientEnvironment
) : Mutation<UserQueryData2>{

    /**
     * Matches the operation name in document(), including its FCM capitalisation, which differs
     * from the class name.
     */
    override fun name(): String = "RegisterFCMToken"

    /**
     * Must be regenerated together with document(), since Apollo can send this id instead of the
     * document text.
     */
    override fun id(): String = "cd009e9a62be6af3b8784194f99eb88010eabeea1ccc2e9fdaf0f79add3bc2cf"

    // Operation document
    override fun document(): String = "mutation RegisterFCMToken(\$deviceId: String!, \$token: String!, \$type: DeviceType!, \$environment: ClientEnvironment!) { user { __typename registerPushToken(deviceId: \$deviceId, token: \$token, type: \$type, environment: \$environment) } }"

    // Root "data" field with the response selections
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type)
            .selections(PushTokenSelections.userFields)
            .build()
    }

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, token)
        // Both enums are written directly as their rawValue strings rather than through an
        // adapter; DeviceType! and ClientEnvironment! are non-null in document(), so each one is
        // always sent.
        writer.name("type")
        writer.value(type.rawValue)
        writer.name("environment")
        writer.value(environment.rawValue)
    }

    // Response adapter
    override fun adapter(): Adapter<UserQueryData2> = UserAdapter4.obj(false) as Adapter<UserQueryData2>

    override fun toString(): String =
        "RegisterFCMTokenMutation(deviceId=$deviceId, token=$token, type=$type, environment=$environment)"
}
