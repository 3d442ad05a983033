/*
 * Converts a user reference object, made of a type name and a string id, into UserIdentity and
 * back. It reads in a single pass without rewinding, which is why EscalationAdapter can wrap it
 * unbuffered.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserRefAdapter: Adapter<UserIdentity> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserIdentity {
        var __typename: String? = null
        var id: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Here the id is read as a string, unlike the escalation's own id, which is read
                // as an Int.
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields are required; a missing key throws at its !!.
        return UserIdentity(
            typename = __typename!!,
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserIdentity) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
