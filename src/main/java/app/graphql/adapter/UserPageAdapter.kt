/*
 * Converts one page of user search results between JSON and SearchUsers. fromJson reads a required
 * __typename, an optional pageSize and continuationId, and a required users array whose items are
 * objects read by UserContainerAdapter. toJson writes the same four keys in that order. The two
 * optional fields pass null through in both directions, while the users array and each of its
 * items must be non-null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

import com.apollographql.apollo3.api.list
import app.graphql.model.SearchUsers
import app.graphql.model.UserInChat as Users2
import com.apollographql.apollo3.api.obj as nonNullable
import com.apollographql.apollo3.api.NullableStringAdapter as nullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter as nullableIntAdapter

object UserPageAdapter : JsonAdapter<SearchUsers> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchUsers {
        var typeName: String? = null
        var pageSize: Int? = null
        var continuationId: String? = null
        var users: List<Users2>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullableIntAdapter maps JSON null to null, so a missing or null pageSize reaches
                // SearchUsers as null.
                1 -> pageSize = nullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> continuationId = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // No nullable() wrapper sits between nonNullable(false) and list(), so an array
                // like [user, null] fails on its null item, unlike the notes list in NoteAdapter2.
                3 -> users = UserContainerAdapter.nonNullable(false).list()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // users!! fails only when the key is missing; an empty array yields an empty list.
        return SearchUsers(typeName!!, pageSize, continuationId, users!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SearchUsers) {
        with(writer) {
            name("__typename"); StringAdapter.toJson(this, customScalarAdapters, value.typeName)
            name("pageSize"); nullableIntAdapter.toJson(this, customScalarAdapters, value.pageSize)
            name("continuationId"); nullableStringAdapter.toJson(this, customScalarAdapters, value.continuationId)
            // Uses the same wrapper chain as fromJson, so every written user is emitted as a
            // nested object.
            name("users"); UserContainerAdapter.nonNullable(false).list().toJson(this, customScalarAdapters, value.users)
        }
    }

    /**
     * Index 0 is __typename through index 3 for users; the when branches rely on this order.
     */
    val RESPONSE_NAMES = listOf("__typename", "pageSize", "continuationId", "users")
}
