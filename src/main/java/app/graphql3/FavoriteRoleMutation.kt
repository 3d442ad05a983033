/*
 * Defines the FavoriteRole mutation for Apollo: it supplies the operation name, identifier and
 * GraphQL text, writes the single roleId variable, and names the adapter and compiled root field
 * used to read the reply. The client calls serializeVariables to build the request variables and
 * adapter to parse the response into LocatingData7.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.LocatingWrapperAdapter
import app.graphql.selections5.FavouriteSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FavoriteRoleMutation(
    val roleId: Int
) : Mutation<LocatingData7>{
    override fun id(): String {
        return "999bed9d00e4b3d3cb34ab044f5d952a16a08e3b894a2abc4bd8340dfa4e7308"
    }

    override fun name(): String {
        return "FavoriteRole"
    }

    // Operation document
    override fun document(): String {
        // The escaped dollar signs keep GraphQL variable references out of Kotlin string
        // templating.
        return "mutation FavoriteRole(\$roleId: Int!) { locating { __typename favourite(roleId: \$roleId) } }"
    }

    // Root field of the response
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(FavouriteSelections.locatingSelections)
        .build()

    // Writes the variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("roleId")
        // Declared Int! in the document, so it is always written.
        IntAdapter.toJson(writer, customScalarAdapters, roleId)
    }

    // Response adapter
    override fun adapter(): Adapter<LocatingData7> {
        return LocatingWrapperAdapter.obj(false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteRoleMutation) return false

        if (roleId != other.roleId) return false

        return true
    }

    override fun hashCode(): Int {
        // An Int's hash is its own value, so roleId 42 hashes to 42.
        return roleId.hashCode()
    }

    override fun toString(): String = "FavoriteRoleMutation(roleId=$roleId)"
}
