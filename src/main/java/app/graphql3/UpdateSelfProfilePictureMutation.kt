/*
 * Defines the UpdateSelfProfilePicture mutation: it sends one required imageId and reads the
 * updated self record through SelfQueryAdapter into SelfDataResult. The document asks only for the
 * returned id and profilePic url, and ProfilePicSelections.selfPicQuery supplies the matching
 * compiled selections for the data root.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.SelfQueryAdapter
import app.graphql.selections5.ProfilePicSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class UpdateSelfProfilePictureMutation(
    val imageId: Int
) : Mutation<SelfDataResult>{
    override fun id(): String {
        return "3fea016a7ca01e579a56a138f4adff65ec4e913111cdf9c02262d90e2e889fd4"
    }

    override fun name(): String {
        return "UpdateSelfProfilePicture"
    }

    // Operation document
    override fun document(): String {
        return "mutation UpdateSelfProfilePicture(\$imageId: Int!) { self { __typename updateProfilePicture(imageId: \$imageId) { __typename id profilePic { __typename url } } } }"
    }

    // Root field of the response
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(ProfilePicSelections.selfPicQuery)
        .build()

    // Writes the variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("imageId")
        // imageId is Int!, so it is always written and cannot be null or omitted.
        IntAdapter.toJson(writer, customScalarAdapters, imageId)
    }

    // Response adapter
    override fun adapter(): Adapter<SelfDataResult> {
        // obj(false) reads the object without buffering the JSON first.
        return SelfQueryAdapter.obj(false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateSelfProfilePictureMutation) return false

        // Two mutations are equal only when they name the same imageId, and hashCode returns that
        // id, since an Int hashes to itself.
        if (imageId != other.imageId) return false

        return true
    }

    override fun hashCode(): Int {
        return imageId.hashCode()
    }

    override fun toString(): String = "UpdateSelfProfilePictureMutation(imageId=$imageId)"
}
