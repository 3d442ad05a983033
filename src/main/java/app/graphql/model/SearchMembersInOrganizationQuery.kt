/*
 * Describes the searchMembersInOrganization GraphQL query for Apollo, supplying the query text, a
 * fixed operation id, the response adapter, the compiled root field and the variable writer.
 * Apollo calls serializeVariables to turn the five constructor values into JSON variables whose
 * keys match the $-names in document(), then parses the response into SearchQueryData through
 * adapter(). afterId, limit and direction page through the search results, and scope narrows them.
 */
package app.graphql.model

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.graphql.RootQueryType
import app.graphql.adapter.SearchQueryAdapter
import app.graphql.selections3.SearchUsersSelections
import app.graphql2.TypeAdapter
import com.apollographql.apollo3.api.Optional as CommonHelpers
import app.graphql.OrganizationalUnitInput
import com.melvedor.drarolio.api.v2.auth.type.PaginationDirection
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * afterId is an Optional, so a caller can leave it out of the variables entirely. scope is typed
 * as Optional.Present, so it is always sent, though it may hold null.
 */
class SearchMembersInOrganizationQuery(
    val text: String,
    val afterId: CommonHelpers<String?>,
    val limit: Int,
    val direction: PaginationDirection,
    val scope: Optional.Present<OrganizationalUnitInput?>
) : Query<SearchQueryData> {
    /**
     * The variable names and types here must match the keys written in serializeVariables. text,
     * limit and direction are non-null in the query, while afterId and scope may be null.
     */
    override fun document(): String = "query searchMembersInOrganization(\$text: String!, \$afterId: ID, \$limit: Int!, \$direction: PaginationDirection!, \$scope: OrganizationalUnitInput) { searchQuery(text: \$text) { __typename searchUsers(continuationId: \$afterId, limit: \$limit, direction: \$direction, scope: \$scope) { __typename pageSize continuationId users { __typename user { __typename ...OrganizationMemberNamePartsWithAvatarUserFields role workStatus { __typename status: value expiryDate message } accountStatus } } } } }  fragment NamePartsUserFields on GeneralUser { __typename username firstName lastName }  fragment AvatarFields on Image { __typename url }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields avatar { __typename ...AvatarFields } }  fragment OrganizationMemberNamePartsWithAvatarUserFields on OrganizationMember { __typename id ...NamePartsWithAvatarUserFields }"
    override fun name(): String = "searchMembersInOrganization"
    /**
     * Returns a fixed id for this operation, which Apollo can send in place of the full document
     * when persisted queries are in use.
     */
    override fun id(): String = "44292b94effb4d19901e0cb738cf65e2eb1dd12a1c7487b92c5a2fc74d46aab2"

    /**
     * obj(false) wraps the data adapter for an object response without buffering.
     */
    override fun adapter(): com.apollographql.apollo3.api.Adapter<SearchQueryData> = SearchQueryAdapter.obj(false)
    /**
     * Builds the root field named data of RootQueryType with no alias, conditions or arguments;
     * its selections come from SearchUsersSelections.root.
     */
    override fun rootField(): l_2 = l_2.Builder("data", RootQueryType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(SearchUsersSelections.root).build()

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, this.text)
        // afterId is written only when it is an Optional.Present. Any other value leaves the key out of the
        // variables.
        if (afterId is Optional.Present) {
            writer.name("afterId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, afterId)
        }
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, this.limit)
        writer.name("direction")
        // The enum is written as its raw string value directly, not through an adapter.
        writer.value(this.direction.rawValue)
        writer.name("scope")
        // scope is always written, and nullable() lets a Present(null) scope go out as a JSON
        // null. The cast only widens the type parameter to fit the adapter's Any?.
        @Suppress("UNCHECKED_CAST")
        TypeAdapter.unitInput.obj(false).nullable().present().toJson(writer, customScalarAdapters, this.scope as Optional.Present<Any?>)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchMembersInOrganizationQuery) return false
        if (text != other.text) return false
        // afterId is compared as an Optional, so an absent value and a present null count as
        // different queries.
        if (afterId != other.afterId) return false
        if (limit != other.limit) return false
        if (direction != other.direction) return false
        if (scope != other.scope) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result *= 31
        result += afterId.hashCode()
        result *= 31
        result += limit.hashCode()
        result *= 31
        result += direction.hashCode()
        result *= 31
        result += scope.hashCode()
        return result
    }

    override fun toString(): String = "SearchMembersInOrganizationQuery(text=${text}, afterId=${afterId}, limit=${limit}, direction=${direction}, scope=${scope})"
}
