/*
 * Reads and writes a Me value from a JSON object with "__typename" and a nested "activeEscalation"
 * object. The nested object is handed to EscalationAdapter3 through a nullable wrapper, so only
 * the type name is required and the escalation may be JSON null or missing.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import app.graphql3.ActiveEscalation2
import app.graphql3.Me
import util.collections.ListUtils

object ActiveEscalationAdapter : JsonAdapter<Me> {
    val RESPONSE_NAMES = ListUtils.of("__typename", "activeEscalation")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
        var _typename: String? = null
        var _activeEscalation: ActiveEscalation2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable wrapper turns a JSON null into a null activeEscalation instead of
                // passing it to EscalationAdapter3.
                1 -> _activeEscalation = nullable(adapterOf(EscalationAdapter3, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "__typename" throws here via !!, while a missing "activeEscalation" leaves the
        // field null.
        return Me(
                __typename = _typename!!,
                activeEscalation = _activeEscalation
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("activeEscalation")
        // The name is always written, and how a null value appears is left to the nullable
        // wrapper.
        nullable(adapterOf(EscalationAdapter3, false)).toJson(writer, customScalarAdapters, value.activeEscalation)

    }
}
