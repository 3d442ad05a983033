/*
 * Converts a Member, imported as Member2, between JSON and its model: __typename plus optional
 * user and role objects. fromJson collects the three fields by selectName index. It hands user to
 * MembershipWrapperAdapter and role to ShiftAdapter, and only __typename is required. toJson
 * writes the three names in the same order with the same nested adapters.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.Member as Member2
import app.graphql3.Role1
import app.graphql3.UserData3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object UserRoleAdapter2 : Adapter<Member2> {
    val RESPONSE_NAMES = listOf("__typename", "user", "role")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Member2 {
        var __typename: String? = null
        var user: UserData3? = null
        var role: Role1? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                // user is wrapped in nullable, so a null or absent user leaves the local null and
                // the model accepts it.
                1 -> user = Adapters.nullable(Adapters.typed(MembershipWrapperAdapter, true)).read(reader, customScalarAdapters)
                // ShiftAdapter rewinds its reader to read a RoleFields fragment; it is passed true
                // here, as MembershipWrapperAdapter is above.
                2 -> role = Adapters.nullable(Adapters.typed(ShiftAdapter, true)).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Example: an object with __typename and "role": null, and no user key, gives a Member2
        // with user and role both null; omitting __typename throws instead.
        return Member2(
            __typename = __typename!!,
            user = user,
            role = role
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Member2) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
        writer.name("user")
        Adapters.nullable(Adapters.typed(MembershipWrapperAdapter, true)).write(writer, customScalarAdapters, value.user)
        writer.name("role")
        Adapters.nullable(Adapters.typed(ShiftAdapter, true)).write(writer, customScalarAdapters, value.role)
    }
}
