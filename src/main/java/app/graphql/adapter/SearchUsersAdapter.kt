/*
 * Converts the searchQuery object between JSON and SearchQuery: a required __typename plus a
 * required searchUsers page, which UserPageAdapter reads as a nested object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

import app.graphql.model.SearchQuery
import app.graphql.model.SearchUsers
import com.apollographql.apollo3.api.obj as nonNullable

@Suppress("Unused", "UnusedAssignment")
object SearchUsersAdapter : JsonAdapter<SearchQuery> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchQuery {
        var __typename: String? = null
        var searchUsers: SearchUsers? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nonNullable(false) wrapper opens the searchUsers object before
                // UserPageAdapter reads its fields and closes it afterwards.
                1 -> searchUsers = UserPageAdapter.nonNullable(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Either key missing makes the matching !! throw NullPointerException.
        return SearchQuery(__typename!!, searchUsers!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SearchQuery) {
        with(writer) {
            // The model names this field typeName; the JSON key stays __typename.
            name("__typename"); StringAdapter.toJson(this, customScalarAdapters, value.typeName)
            name("searchUsers"); UserPageAdapter.nonNullable(false).toJson(this, customScalarAdapters, value.searchUsers)
        }
    }

    /**
     * Index 0 is __typename and 1 is searchUsers, as in the when branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "searchUsers")
}
