/*
 * Maps a JSON organization object to Organization and back. The object has a required string
 * __typename and a required integer id, and SsoProfileAdapter uses this adapter for a profile's
 * organization field.
 */
package api.graphql.adapter

import app.sso.Organization
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrganizationAdapter : Adapter<Organization> {
    val RESPONSE_NAMES = listOf("__typename", "id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Organization {
        var typename: String? = null
        var id: Int? = null
        while (true) {
            // Fields may come in any order, with indices following RESPONSE_NAMES. Any other
            // result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                // id is read with IntAdapter, so the JSON value must be an integer.
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters) as Int
                else -> break
            }
        }
        // If either field is missing, the non-null assertion throws NullPointerException here.
        return Organization(typename!!, id!!)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Organization) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
