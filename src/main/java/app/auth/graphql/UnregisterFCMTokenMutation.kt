package app.auth.graphql

import app.api.adapter.UnregisterPushTokenAdapter
import app.graphql.selections.UnregisterPushTokenSelections
import app.identity.MutationType
import x1.J_2
import x1.u_2

data class UnregisterFCMTokenMutation(val deviceId: String, val token: String) : J_2 {
    override fun id(): String = "dc78863ef76f11a2da88090377c9e104130f3c45c1ca940d324248e737f9b546"
    override fun name(): String = "UnregisterFCMToken"
    /**
     * The Kotlin token property is sent as variable $token but bound to the pushToken argument.
     * deviceId keeps its name.
     */
    override fun c(): String =
        "mutation UnregisterFCMToken(${'$'}deviceId: String!, ${'$'}token: String!) { unregisterPushToken(deviceId: ${'$'}deviceId, pushToken: ${'$'}token) }"

    /**
     * Uses MutationType for the root, matching the mutation keyword in the text.
     */
    override fun a(): x1.l_2 =
        x1.l_2("data", MutationType.type, null, emptyList(), emptyList(), UnregisterPushTokenSelections.root)

    override fun b(): Bd.f_2 =
        x1.c_2.c(UnregisterPushTokenAdapter, false)

    override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
        writer.u0("deviceId")
        x1.c_2.a.A(writer, customScalarAdapters, deviceId)
        writer.u0("token")
        x1.c_2.a.A(writer, customScalarAdapters, token)
    }
}
