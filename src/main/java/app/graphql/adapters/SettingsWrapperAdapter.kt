/*
 * Converts EscalatedUser3, which joins a __typename with the fields that EscalationAdapter reads
 * from the same JSON object. fromJson takes __typename, rewinds and calls readEscalation on the
 * whole object. toJson writes __typename and then calls writeEscalation, so the fragment's fields
 * follow it at the same level.
 */
package app.graphql.adapters

import app.graphql.fragment.EscalationAdapter
import app.graphql3.EscalatedUser3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object SettingsWrapperAdapter : Adapter<EscalatedUser3> {
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalatedUser3 {
        var __typename: String? = null
        // Only __typename is matched in this pass, and the loop ends when selectName finds no more
        // listed names.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment's fields are read again from the start of the object
        reader.rewind()
        val escalatedUserFields = EscalationAdapter.readEscalation(reader, customScalarAdapters)

        // The fragment result is stored as fragments. Only __typename carries a !! and must be
        // present.
        return EscalatedUser3(
            __typename = __typename!!,
            fragments = escalatedUserFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalatedUser3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        EscalationAdapter.RESPONSE_NAMES
        EscalationAdapter.writeEscalation(
            writer,
            customScalarAdapters, value.fragments
        )
    }
}
