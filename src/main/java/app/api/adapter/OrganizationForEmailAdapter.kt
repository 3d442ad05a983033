/*
 * Converts the data object holding organizationForEmail into FetchOrganizationForEmailData and
 * back. The nested object is handed to OrganizationAdapter inside an obj(true) wrapper.
 */
package app.api.adapter

import app.auth.graphql.FetchOrganizationForEmailData
import app.auth.graphql.OrganizationForEmail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object OrganizationForEmailAdapter : Adapter<FetchOrganizationForEmailData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchOrganizationForEmailData {
        var organizationForEmail: OrganizationForEmail? = null

        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // obj(true) consumes the braces of the nested object and buffers its contents.
                // OrganizationAdapter relies on this buffer when it rewinds to run its fragment
                // pass.
                0 -> organizationForEmail = OrganizationAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If organizationForEmail was absent, the variable is still null and the !! throws
        // NullPointerException.
        return FetchOrganizationForEmailData(organizationForEmail!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchOrganizationForEmailData) {
        writer.name("organizationForEmail")
        // The wrapper opens and closes the nested object around the fields that
        // OrganizationAdapter writes.
        OrganizationAdapter.obj(true).toJson(writer, customScalarAdapters, value.organizationForEmail)
    }

    val RESPONSE_NAMES = listOf("organizationForEmail")
}
