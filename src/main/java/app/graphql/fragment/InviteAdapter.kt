/*
 * Maps a JSON object with __typename, an action enum and createdAt to a History value and back.
 * fromJson reads the fields in any order and requires all three. toJson writes them in a fixed
 * order, turning the enum into its raw string. createdAt stays a plain string with no date
 * parsing.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v1.auth.type.InviteAction

object InviteAdapter : Adapter<History> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "action",
        "createdAt",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): History{
        var __typename: String? = null
        var action: InviteAction? = null
        var createdAt : String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> action = run {
                    // A JSON null action makes !! throw here rather than falling back to
                    // UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    // An unrecognised string maps to UNKNOWN__ instead of failing, but the
                    // original text is not kept, so toJson then writes the rawValue of UNKNOWN__.
                    InviteAction.values().find { it.rawValue == rawValue }
                        ?: InviteAction.UNKNOWN__
                }
                2 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return History(
            __typename = __typename!!,
            action = action!!,
            createdAt = createdAt!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: History) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("action")
        writer.value(value.action.rawValue)

        writer.name("createdAt")
        StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

    }
}
