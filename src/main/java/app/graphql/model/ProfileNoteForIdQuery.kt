/*
 * Describes the query that loads one profile note by ID through selfQuery. Apollo writes the id
 * variable with serializeVariables, sends document(), and decodes the reply into SelfQueryData2
 * through adapter(). rootField() exposes the same selections, taken from NoteSelections.
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.RootQueryType
import app.graphql.adapter.SelfQueryAdapter2
import app.graphql.selections3.NoteSelections
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CustomScalarAdapters

data class ProfileNoteForIdQuery(
    val id: String
) : Query<SelfQueryData2> {
    override fun id(): String = "9c1124fa9377f55f0cab2ffda5601867bf2ff1605ceb89d94a5ab0e2a494354c"

    /**
     * Reads selfQuery.note for the id. The result is NoteDeletedError or NoteNotFoundError with a
     * message, or a ProfileNote expanded through ProfileNoteFields, whose creator and editor can
     * be organization members or public users.
     */
    override fun document(): String = "query profileNoteForId(\$id: ID!) { selfQuery { __typename id note(id: \$id) { __typename ... on NoteDeletedError { message } ... on NoteNotFoundError { message } ... on ProfileNote { ...ProfileNoteFields } } } }  fragment NamePartsUserFields on GeneralUser { __typename username firstName lastName }  fragment OrganizationUserResultFields on OrganizationUserResult { __typename ... on Node { id } ... on OrganizationMember { ...NamePartsUserFields role } ... on PublicUser { ...NamePartsUserFields } }  fragment ProfileNoteFields on ProfileNote { __typename id note createdBy { __typename ...OrganizationUserResultFields } editedBy { __typename ...OrganizationUserResultFields } access createdAt updatedAt }"
    override fun name(): String = "profileNoteForId"

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        // The ID! variable travels as a JSON string, so StringAdapter writes it.
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<SelfQueryData2> = SelfQueryAdapter2.obj(false)

    override fun rootField(): l_2 {
        return l_2.Builder("data", RootQueryType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(NoteSelections.profileNoteForId).build()
    }
}
