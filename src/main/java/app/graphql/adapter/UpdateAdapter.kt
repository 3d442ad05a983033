package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.ProfileFieldChange
import app.graphql.model.ProfileFieldPayload
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object UpdateAdapter : a_2<ProfileFieldPayload> {
    val RESPONSE_NAMES = listOf("__typename", "update")

    /**
     * Each branch number is the position of a name in RESPONSE_NAMES, and any other result ends
     * the loop. A repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: e_2, customScalarAdapters: u_2): ProfileFieldPayload {
        var __typename: String? = null
        var update: ProfileFieldChange? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> update = FieldUpdateAdapters.Variant25.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required. If either never arrived, the !! throws NullPointerException
        // here.
        return ProfileFieldPayload(
            __typename = __typename!!,
            update = update!!
        )
    }

    /**
     * Writes the names in RESPONSE_NAMES order.
     */
    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: ProfileFieldPayload) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("update")
        FieldUpdateAdapters.Variant25.obj(false).toJson(writer, customScalarAdapters, value.update)
    }
}
