/*
 * Wraps the single locating field of a mutation result. fromJson reads it through
 * UnfavouriteAdapter into a LocatingMutationData, and toJson writes it back under the same name.
 * The field is required, so a result without locating fails to decode.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.LocatingMutationData
import app.graphql3.LocatingUnfavourite
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object LocatingAdapter5 : Adapter<LocatingMutationData> {
    val RESPONSE_NAMES = listOf("locating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocatingMutationData {
        var locating: LocatingUnfavourite? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Adapters.typed is used here without a nullable wrapper, so the nested object is
                // expected to be present.
                0 -> locating = Adapters.typed(UnfavouriteAdapter, false).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // locating!! throws NullPointerException when the response has no locating field; for
        // example, an empty object {} ends the loop at once and fails here.
        return LocatingMutationData(
            locating = locating!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.LocatingMutationData) {
        writer.name("locating")
        Adapters.typed(UnfavouriteAdapter, false).write(writer, customScalarAdapters, value.locating)
    }
}
