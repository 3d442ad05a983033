/*
 * Converts a JSON data object holding the boolean field unregisterPushToken into
 * UnregisterPushTokenData, and writes it back under the same name using BooleanAdapter.
 */
package app.api.adapter

import app.auth.graphql.UnregisterPushTokenData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnregisterPushTokenAdapter : Adapter<UnregisterPushTokenData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnregisterPushTokenData {
        var unregisterPushToken: Boolean? = null

        // Reading continues until selectName finds no further matching field. Only the one known
        // field is captured, and a repeated field overwrites the earlier value.
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> unregisterPushToken = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field is absent, the variable stays null and the !! throws NullPointerException.
        return UnregisterPushTokenData(unregisterPushToken = unregisterPushToken!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnregisterPushTokenData) {
        writer.name("unregisterPushToken")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.unregisterPushToken)
    }

    /**
     * Index 0 in this list matches the single branch in fromJson.
     */
    val RESPONSE_NAMES = listOf("unregisterPushToken")
}
