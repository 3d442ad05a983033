package api.graphql.adapter

import app.sso.SsoProfileForUser
import app.sso.SsoProfileForUserData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import x1.u_2
import x1.a_2
import x1.c_2
import x1.s
import x1.A
import B1.u0
import B1.l0

object SsoProfileForUserAdapter : a_2<SsoProfileForUserData> {
    val RESPONSE_NAMES = listOf("ssoProfileForUser")
    override fun s(reader: JsonReader, customScalarAdapters: u_2): SsoProfileForUserData {
        var ssoProfileForUser: SsoProfileForUser? = null
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                // The profile is cast to a nullable type and never forced with `!!`.
                0 -> ssoProfileForUser =
                    c_2.b(c_2.c(SsoProfileAdapter, false)).s(reader, customScalarAdapters) as SsoProfileForUser?
                else -> break
            }
        }
        // A missing or null profile gives SsoProfileForUserData holding null instead of throwing.
        return SsoProfileForUserData(ssoProfileForUser)
    }
    override fun A(writer: JsonWriter, customScalarAdapters: u_2, value: SsoProfileForUserData) {
        writer.u0("ssoProfileForUser")
        c_2.b(c_2.c(SsoProfileAdapter, false))
            .A(writer, customScalarAdapters, value.ssoProfileForUser)
    }
}
