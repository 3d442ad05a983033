/*
 * Defines the updateProfileNote GraphQL mutation for Apollo, built from a note id and update
 * details. Apollo reads the query text and fixed id from this class and writes the variables as
 * JSON. It also takes the adapter that turns the response into SelfMutationData3 and the root
 * field with its selections. Variable names written in serializeVariables match those declared in
 * the document.
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import app.graphql.RootMutationType
import app.graphql.UpdateHiddenNoteDetails
import app.graphql.adapter.SelfMutationAdapter6
import app.graphql.selections3.ProfileNoteSelections
import app.graphql2.TypeAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters

class UpdateProfileNoteMutation(
    val id: String,
    val details: UpdateHiddenNoteDetails
) : Mutation<SelfMutationData3> {
    /**
     * Returns a fixed operation id string that identifies this operation alongside the text in
     * document().
     */
    override fun id(): String {
        return "98ce23a28ea031e692e900ea74a42a1398cfc4093ac51d96c8663ddb1681b249"
    }

    override fun document(): String {
        // Looks up the note by $id and branches on typename. Error types return a message, while a
        // ProfileNoteMutation runs update with $details and returns a word-count error or the
        // note's fields via fragments.
        return "mutation updateProfileNote(\$id: ID!, \$details: UpdateHiddenNoteDetails!) { selfMutation { __typename note(id: \$id) { __typename ... on NoteDeletedError { message } ... on NoteNotFoundError { message } ... on AccessForbiddenError { message } ... on ProfileNoteMutation { update(details: \$details) { __typename ... on ExceedMaxWordCountError { message } ... on ProfileNote { ...ProfileNoteFields } } } } } }  fragment NamePartsUserFields on GeneralUser { __typename username firstName lastName }  fragment OrganizationUserResultFields on OrganizationUserResult { __typename ... on Node { id } ... on OrganizationMember { ...NamePartsUserFields role } ... on PublicUser { ...NamePartsUserFields } }  fragment ProfileNoteFields on ProfileNote { __typename id note createdBy { __typename ...OrganizationUserResultFields } editedBy { __typename ...OrganizationUserResultFields } access createdAt updatedAt }"
    }

    override fun name(): String {
        return "updateProfileNote"
    }

    override fun adapter(): Adapter<SelfMutationData3> {
        // Response parsing goes through SelfMutationAdapter6, wrapped by obj(false) as an
        // unbuffered object adapter.
        return SelfMutationAdapter6.obj(false)
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes id first, then details, using the key names the document declares as $id and
        // $details.
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("details")
        // Serializes details through the object adapter taken from
        // TypeAdapter.noteAccessOptionsInput.
        Adapters.obj(TypeAdapter.noteAccessOptionsInput, false).toJson(writer, customScalarAdapters, details)
    }

    override fun rootField(): FieldNode {
        val type = RootMutationType.type
        // Builds the root field named "data" on the root mutation type, with no alias, conditions
        // or arguments, and selections taken from ProfileNoteSelections.root.
        return FieldNode.Builder("data", type).alias(null).condition(emptyList()).arguments(emptyList()).selections(ProfileNoteSelections.root).build()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is UpdateProfileNoteMutation) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        // Two mutations are equal when they carry the same id and equal details, regardless of
        // instance.
        return this.details == other.details
    }

    override fun hashCode(): Int {
        return (id.hashCode() * 31) + details.hashCode()
    }

    override fun toString(): String {
        return "UpdateProfileNoteMutation(id=" + id + ", details=" + details + ")"
    }
}
