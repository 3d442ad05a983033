/*
 * Converts the Escalation2 object, a __typename plus a nested activated object, between GraphQL
 * response JSON and Kotlin. fromJson matches field names against RESPONSE_NAMES in any order and
 * passes the activated object to CancelAdapter. toJson writes __typename and then activated
 * through the same adapters.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.Activated2
import app.graphql3.Escalation2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

object ActivatedAdapter : Adapter<Escalation2> {

    /**
     * selectName returns a name's index in this list, so the when branches 0 and 1 depend on this
     * order.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        "activated",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Escalation2 {
        var __typename: String? = null
        var activated: Activated2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The value from CancelAdapter is cast to Activated2, so any other type throws
                // ClassCastException here.
                1 -> activated = Adapters.obj(CancelAdapter, false).fromJson(
                    reader,
                    customScalarAdapters
                ) as Activated2
                else -> break
            }
        }
        // Both fields are required: if either is absent from the JSON, its local stays null and
        // the !! throws NullPointerException.
        return Escalation2(
            __typename = __typename!!,
            activated = activated!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Escalation2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("activated")
        Adapters.obj(CancelAdapter, false).toJson(writer, customScalarAdapters, value.activated)
    }
}
