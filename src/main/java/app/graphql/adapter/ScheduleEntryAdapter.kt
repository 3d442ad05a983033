/*
 * Converts a CurrentShift to and from a JSON object holding a typename, an id, start and end
 * instants, and a nested user. The two instants are written with toString and read with
 * Instant.parse, and the user object is delegated to ProfileFieldAdapter2.variantFifteen in both
 * directions. fromJson gathers the five fields in any order and requires every one of them when it
 * builds the result.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.CurrentShift
import app.graphql.model.ScheduleUser
import kotlinx.datetime.Instant as ExpiryDate
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import util.collections.ListUtils

object ScheduleEntryAdapter : Adapter<CurrentShift> {
    /**
     * Position in this list is the index selectName returns: startDate is 2, endDate is 3 and user
     * is 4.
     */
    val RESPONSE_KEYS = ListUtils.of(
        "__typename",
        "id",
        "startDate",
        "endDate",
        "user",
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentShift,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("startDate")
        // Instant.toString produces ISO-8601 text, which is the format Instant.parse reads back in
        // fromJson, so start and end dates survive a round trip.
        writer.value(value.startDate.toString())
        writer.name("endDate")
        writer.value(value.endDate.toString())
        writer.name("user")
        // The user object is written with the same adapter that fromJson uses to read it, which
        // keeps the two directions symmetric.
        Adapters.of<ScheduleUser>(
            ProfileFieldAdapter2.variantFifteen,
            false
        ).write(writer, customScalarAdapters, value.user)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CurrentShift {
        var typename: String? = null
        var id: String? = null
        var startDate: ExpiryDate? = null
        var endDate: ExpiryDate? = null
        var user: ScheduleUser? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // nextString()!! throws on a JSON null, and parse throws on malformed text, so a
                // bad startDate or endDate stops the read.
                2 -> startDate = ExpiryDate.parse(reader.nextString()!!)
                3 -> endDate = ExpiryDate.parse(reader.nextString()!!)
                4 -> user = Adapters.of<ScheduleUser>(
                    ProfileFieldAdapter2.variantFifteen,
                    false
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All five fields are non-null here. A missing key, including a missing user, causes a
        // NullPointerException from !!.
        return CurrentShift(
            typename = typename!!,
            id = id!!,
            startDate = startDate!!,
            endDate = endDate!!,
            user = user!!,
        )
    }
}
