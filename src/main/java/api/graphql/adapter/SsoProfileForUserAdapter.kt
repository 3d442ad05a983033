/*
 * Reads and writes the data object of the ssoProfileForUser response. Its single field is an
 * optional profile, decoded by SsoProfileAdapter inside an object wrapper.
 */
package api.graphql.adapter

import app.sso.SsoProfileForUser
import app.sso.SsoProfileForUserData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SsoProfileForUserAdapter : Adapter<SsoProfileForUserData> {
    val RESPONSE_NAMES = listOf("ssoProfileForUser")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoProfileForUserData {
        var ssoProfileForUser: SsoProfileForUser? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() makes a JSON null profile become null rather than an error.
                0 -> ssoProfileForUser =
                    SsoProfileAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as SsoProfileForUser?
                else -> break
            }
        }
        // There is no assertion here, so a null or absent ssoProfileForUser field gives
        // SsoProfileForUserData with a null profile.
        return SsoProfileForUserData(ssoProfileForUser)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoProfileForUserData) {
        writer.name("ssoProfileForUser")
        // A null profile is written as JSON null.
        SsoProfileAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.ssoProfileForUser)
    }
}
