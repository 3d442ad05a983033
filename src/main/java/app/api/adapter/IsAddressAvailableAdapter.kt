/*
 * Converts a JSON object holding the boolean field isAddressAvailable into IsAddressAvailableData,
 * and writes that value back under the same name using BooleanAdapter.
 */
package app.api.adapter

import app.auth.graphql.IsAddressAvailableData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IsAddressAvailableAdapter : Adapter<IsAddressAvailableData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsAddressAvailableData {
        var isAddressAvailable: Boolean? = null

        // The loop keeps reading until selectName finds no further field from RESPONSE_NAMES. If
        // the field appears more than once, the later value replaces the earlier one.
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> isAddressAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // When the object has no isAddressAvailable field, the variable stays null, so the !!
        // throws NullPointerException instead of building a result.
        return IsAddressAvailableData(
            isAddressAvailable = isAddressAvailable!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsAddressAvailableData) {
        writer.name("isAddressAvailable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAddressAvailable)
    }

    /**
     * The position of each name in this list is the index that the when branches in fromJson match
     * on.
     */
    val RESPONSE_NAMES = listOf("isAddressAvailable")
}
