/*
 * Reads and writes the top-level data object of a search response, whose only key is searchQuery.
 * The nested object is handed to SearchUsersAdapter, which in turn passes searchUsers to
 * UserPageAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

import app.graphql.model.SearchQuery
import app.graphql.model.SearchQueryData
import com.apollographql.apollo3.api.obj as nonNullable

@Suppress("Unused", "UnusedAssignment")
object SearchQueryAdapter : JsonAdapter<SearchQueryData> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchQueryData {
        var searchQuery: SearchQuery? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nonNullable(false) wraps SearchUsersAdapter so the searchQuery object is opened
                // and closed around its fields.
                0 -> searchQuery = SearchUsersAdapter.nonNullable(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No __typename is read at this level; a response without searchQuery throws here.
        return SearchQueryData(searchQuery!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SearchQueryData) {
        with(writer) {
            name("searchQuery"); SearchUsersAdapter.nonNullable(false).toJson(this, customScalarAdapters, value.searchQuery)
        }
    }

    val RESPONSE_NAMES = listOf("searchQuery")
}
