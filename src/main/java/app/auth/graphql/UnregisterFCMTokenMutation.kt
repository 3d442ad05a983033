/*
 * Describes, for the Apollo runtime, a mutation that removes a device's push token on the server.
 * serializeVariables writes deviceId and token, and UnregisterPushTokenAdapter decodes the bare
 * scalar response into UnregisterPushTokenData.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Adapter

import app.api.adapter.UnregisterPushTokenAdapter
import app.graphql.selections.UnregisterPushTokenSelections
import app.identity.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UnregisterFCMTokenMutation(val deviceId: String, val token: String) : Mutation<UnregisterPushTokenData>{
    override fun id(): String = "dc78863ef76f11a2da88090377c9e104130f3c45c1ca940d324248e737f9b546"
    override fun name(): String = "UnregisterFCMToken"
    /**
     * The token property is sent as the variable $token, which the document passes on as the
     * pushToken argument. Renaming it means editing both this string and serializeVariables.
     */
    override fun document(): String =
        "mutation UnregisterFCMToken(${'$'}deviceId: String!, ${'$'}token: String!) { unregisterPushToken(deviceId: ${'$'}deviceId, pushToken: ${'$'}token) }"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.mutationType).selections(UnregisterPushTokenSelections.selections).build()

    override fun adapter(): Adapter<UnregisterPushTokenData> =
        UnregisterPushTokenAdapter.obj(false)

    /**
     * Both values are written as non-null strings, matching the String! declarations in the
     * document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, token)
    }
}
