/*
 * Turns a JSON object carrying __typename and a nested user into the model imported here as User3,
 * and writes it back in the same shape. The nested user goes to the adapter aliased as
 * userContainerFieldAdapter, wrapped with obj(false) so it is read and written as its own JSON
 * object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.model.User2
import app.graphql.model.UserInChat as User3
import app.graphql.adapter.OrganizationMemberStatusAdapter as userContainerFieldAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object UserContainerAdapter: Adapter<User3> {
    val RESPONSE_KEYS = listOf(
        "__typename",
        "user",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User3 {
        var __typename: String? = null
        var user: User2? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> user = userContainerFieldAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required, so a missing __typename or user throws a NullPointerException
        // at the !! instead of building a partial value.
        return User3(__typename!!, user!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("user")
        userContainerFieldAdapter.obj(false).toJson(writer, customScalarAdapters, value.user)
    }
}
