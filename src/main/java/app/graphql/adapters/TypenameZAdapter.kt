/*
 * Converts an EscalatedUserWrapper, a __typename with the fields of an escalated-user fragment
 * stored alongside it in one JSON object. EscalationAdapter's writeEscalation appends those fields
 * after __typename, and readEscalation parses them after the reader has been rewound.
 */
package app.graphql.adapters

import app.graphql.fragment.EscalationAdapter
import app.graphql3.EscalatedUserWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameZAdapter : Adapter<EscalatedUserWrapper> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EscalatedUserWrapper
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        EscalationAdapter.writeEscalation(writer, customScalarAdapters, value.escalatedUserFields)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EscalatedUserWrapper {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The first pass only picked up __typename; rewind lets readEscalation start from the
        // object's first name and find the fragment fields that pass skipped.
        reader.rewind()
        val escalatedUserFields = EscalationAdapter.readEscalation(reader, customScalarAdapters)
        return EscalatedUserWrapper(
            __typename = typename!!,
            escalatedUserFields = escalatedUserFields
        )
    }
}
