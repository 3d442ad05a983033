/*
 * Reads and writes a ProfileFieldPayload, made of a type name and a required update object. The
 * update's body is handled by FieldUpdateAdapters.Variant25 inside an obj(false) wrapper.
 * ProfileFieldAdapter calls this adapter through obj(false).nullable(), so a null payload never
 * reaches it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ProfileFieldChange
import app.graphql.model.ProfileFieldPayload
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object UpdateAdapter : Adapter<ProfileFieldPayload> {
    val RESPONSE_NAMES = listOf("__typename", "update")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFieldPayload {
        var __typename: String? = null
        var update: ProfileFieldChange? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Variant25 is typed to produce a ProfileFieldChange directly, so no cast is
                // needed, unlike the ProfileFieldAdapter2 variants.
                1 -> update = FieldUpdateAdapters.Variant25.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both keys are mandatory; a missing "__typename" or update throws NullPointerException
        // from !!.
        return ProfileFieldPayload(
            __typename = __typename!!,
            update = update!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFieldPayload) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("update")
        // The update is written inside an object opened and closed by the obj wrapper, after the
        // "__typename" key.
        FieldUpdateAdapters.Variant25.obj(false).toJson(writer, customScalarAdapters, value.update)
    }
}
