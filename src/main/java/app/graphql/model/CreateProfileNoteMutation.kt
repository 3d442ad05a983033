/*
 * Describes the createProfileNote GraphQL mutation for Apollo: the operation text, its single
 * details variable, the compiled field tree and the adapter that parses the response. Apollo calls
 * serializeVariables to write the request and the adapter to read the reply.
 */
package app.graphql.model

import app.graphql.CreateHiddenNoteDetails
import app.graphql.RootMutationType
import app.graphql.adapter.SelfMutationAdapter2
import app.graphql.selections3.ProfileNoteMutations
import app.graphql2.TypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateProfileNoteMutation(val details: CreateHiddenNoteDetails) :
    Mutation<app.graphql.model.Data> {

    /**
     * The root field is named data, typed as the root mutation type, and its child selections come
     * from ProfileNoteMutations.__root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = RootMutationType.type
    )
        .selections(selections = ProfileNoteMutations.__root)
        .build()

    /**
     * obj(false) wraps the response adapter as an object adapter without buffering.
     */
    override fun adapter(): Adapter<app.graphql.model.Data> = SelfMutationAdapter2.obj(false)

    /**
     * createNote returns either one of two error types with a message or a ProfileNote, and every
     * fragment it spreads is defined after the operation.
     */
    override fun document(): String =
        "mutation createProfileNote(\$details: CreateHiddenNoteDetails!) { selfMutation { __typename createNote(details: \$details) { __typename ... on ExceedMaxNoteCountError { message } ... on ExceedMaxWordCountError { message } ... on ProfileNote { ...ProfileNoteFields } } } }  fragment NamePartsUserFields on GeneralUser { __typename username firstName lastName }  fragment OrganizationUserResultFields on OrganizationUserResult { __typename ... on Node { id } ... on OrganizationMember { ...NamePartsUserFields role } ... on PublicUser { ...NamePartsUserFields } }  fragment ProfileNoteFields on ProfileNote { __typename id note createdBy { __typename ...OrganizationUserResultFields } editedBy { __typename ...OrganizationUserResultFields } access createdAt updatedAt }"

    /**
     * The name written here must match the $details variable in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("details")
        TypeAdapter.noteAccessInput.obj(false).toJson(writer, customScalarAdapters, details)
    }

    /**
     * Operation id that Apollo can send to identify this mutation.
     */
    override fun id(): String = "dbbc38fcb9967898cb19223378dbf87ad3fa9d908eefe2bf067cd98cc052131c"

    override fun name(): String = "createProfileNote"

    /**
     * selfMutation is nullable, so a reply without it still parses.
     */
    data class Data(val selfMutation: SelfMutation?) : Mutation.Data
}
