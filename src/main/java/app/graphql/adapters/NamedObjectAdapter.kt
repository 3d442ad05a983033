/*
 * Handles EscalatedUser2, whose __typename sits in the same JSON object as the fields read and
 * written by EscalationAdapter. Reading makes two passes over that object: the first picks out
 * __typename, and after a rewind the second reads the fragment fields. The reader must therefore
 * be buffered, which EscalationDetailsAdapter provides with obj(true).
 */
package app.graphql.adapters

import app.graphql.fragment.EscalationAdapter
import app.graphql3.EscalatedUser2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedObjectAdapter : Adapter<EscalatedUser2> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalatedUser2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields are written flat into the current object after __typename, not under
        // a key of their own.
        EscalationAdapter.writeEscalation(writer, customScalarAdapters, value.escalatedUserFields)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalatedUser2 {

        var typename: kotlin.String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is taken on this pass. Every other key is skipped here and left
                // for the second pass.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the same object again
        reader.rewind()
        // The preceding rewind puts the reader back at the object's first key, so
        // EscalationAdapter sees every field, including those the first pass skipped.
        val escalatedUserFields = EscalationAdapter.readEscalation(reader, customScalarAdapters)

        return EscalatedUser2(
            __typename = typename!!,
            escalatedUserFields = escalatedUserFields
        )
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
