/*
 * Parses a member object into Member2, which holds a type name, an optional user and an optional
 * role. Each nested object is handed to its own adapter. Both nested adapters are wrapped as
 * nullable and buffered: a JSON null gives null, and the role adapter can rewind its object to
 * read the role fields. toJson writes the three names in a fixed order, using the same wrappers.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserRoleAdapter: Adapter<Member2> {
    val RESPONSE_NAMES = listOf("__typename", "user", "role")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Member2 {
        var __typename: String? = null
        var user: UserWithNameParts2? = null
        var role: Role2? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null or a missing user key leaves user null.
                1 -> user = nullable(obj(EscalationMemberWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
                // Buffering here is what lets CurrentShiftStatusAdapter rewind and reread the role
                // for its fragment fields.
                2 -> role = nullable(obj(CurrentShiftStatusAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only __typename is asserted; user and role are passed through as read and may be null.
        return Member2(
            typename = __typename!!,
            user = user,
            role = role
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Member2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("user")
        nullable(obj(EscalationMemberWrapperAdapter, true)).toJson(writer, customScalarAdapters, value.user)

        writer.name("role")
        // Writing uses the same wrappers as reading, so a null role is written as JSON null.
        nullable(obj(CurrentShiftStatusAdapter, true)).toJson(writer, customScalarAdapters, value.role)
    }
}
