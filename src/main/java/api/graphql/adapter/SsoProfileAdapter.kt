/*
 * Converts an SSO profile object to SsoProfileForUser and back. fromJson collects six fields in
 * any order by their index in RESPONSE_NAMES. It hands the vendor to SsoVendorAdapter.VENDOR and
 * the nested organization to OrganizationAdapter. toJson writes the same six fields in list order.
 * auth0Id and ssoVendor may be null, and the other four are required.
 */
package api.graphql.adapter

import app.sso.Organization
import app.sso.SsoProfileForUser
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v2.public_.type.SSOVendor
import renleVia.SsoVendorAdapter

object SsoProfileAdapter : Adapter<SsoProfileForUser> {
    /**
     * The positions in this list are the indices matched in fromJson. Reordering the list without
     * changing the when breaks the mapping.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "auth0Id", "domain", "ssoVendor", "organization")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoProfileForUser {
        var typename: String? = null
        var id: Int? = null
        var auth0Id: String? = null
        var domain: String? = null
        var ssoVendor: SSOVendor? = null
        var organization: Organization? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters) as Int
                // auth0Id may be JSON null, and then it stays null in the result.
                2 -> auth0Id = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                3 -> domain = StringAdapter.fromJson(reader, customScalarAdapters) as String
                // nullable() passes a JSON null through as null and hands any other value to the
                // vendor adapter.
                4 -> ssoVendor = SsoVendorAdapter.VENDOR.nullable().fromJson(reader, customScalarAdapters) as SSOVendor?
                5 -> organization = OrganizationAdapter.obj(false).fromJson(reader, customScalarAdapters) as Organization
                else -> break
            }
        }
        // typename, id, domain and organization are asserted non-null, so a missing one throws
        // here. auth0Id and ssoVendor pass through as read, and are null if absent.
        return SsoProfileForUser(typename!!, id!!, auth0Id, domain!!, ssoVendor, organization!!)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoProfileForUser) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("auth0Id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.auth0Id)
        writer.name("domain")
        StringAdapter.toJson(writer, customScalarAdapters, value.domain)
        writer.name("ssoVendor")
        SsoVendorAdapter.VENDOR.nullable().toJson(writer, customScalarAdapters, value.ssoVendor)
        writer.name("organization")
        OrganizationAdapter.obj(false).toJson(writer, customScalarAdapters, value.organization)
    }
}
