package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.OrganizationalUnitInput
import app.graphql.RootQueryType
import app.graphql.selections3.OrganizationMemberSelections
import app.graphql2.TypeAdapter

/**
 * Notes are selected on both member kinds. Each note's createdBy and editedBy may resolve to an
 * OrganizationMember or a PublicUser.
 */
data class ProfileNotesForUserQuery(
    val orgUnit: OrganizationalUnitInput,
    val userId: String,
) : com.apollographql.apollo3.api.Query<OrganizationalUnitQuery6> {
    override fun id(): String =
        "1cca84631cb91acf6e9cfb2034e21cdc1120a6aafce04d71d55917ccdd58fd3a"

    /**
     * This lowercase name must equal the operation name inside the document string.
     */
    override fun name(): String =
        "profileNotesForUser"

    // Operation document
    override fun document(): String =
        "query profileNotesForUser(\$orgUnit: OrganizationalUnitInput!, \$userId: ID!) { organizationalUnitQuery { __typename organizationalUnit(organizationalUnit: \$orgUnit) { __typename ... on OrganizationalUnitNotFoundError { message } ... on Organization { id member(id: \$userId) { __typename ... on Error { message } ... on UserNotFoundError { message } ... on UserNotMemberOfOrganization { message } ... on Node { id } ... on OrganizationMember { notes { __typename ...ProfileNoteFields } } ... on FullOrganizationMember { notes { __typename ...ProfileNoteFields } } } } } } }  fragment NamePartsUserFields on GeneralUser { __typename username firstName lastName }  fragment OrganizationUserResultFields on OrganizationUserResult { __typename ... on Node { id } ... on OrganizationMember { ...NamePartsUserFields role } ... on PublicUser { ...NamePartsUserFields } }  fragment ProfileNoteFields on ProfileNote { __typename id note createdBy { __typename ...OrganizationUserResultFields } editedBy { __typename ...OrganizationUserResultFields } access createdAt updatedAt }"

    // Adapter for the response data
    override fun adapter(): com.apollographql.apollo3.api.Adapter<app.graphql.model.ProfileNotesForUserQuery.Data> =
        app.graphql.adapter.ProfileNotesForUserQueryAdapter.Data.obj(false)

    // Writes the operation variables
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Unit {
        // The keys must match \$orgUnit and \$userId. Unlike fetchUserWithId, this query has no
        // includeCPF variable.
        writer.name("orgUnit")
        TypeAdapter.unitInput.obj(false).toJson(writer, customScalarAdapters, this.orgUnit)
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, this.userId)
    }

    // Root field with its selections
    override fun rootField(): com.apollographql.apollo3.api.CompiledField<OrganizationalUnitQuery6> {
        // The selections come from OrganizationMemberSelections, not the QuerySelections object
        // used by fetchUserWithId.
        val selections = OrganizationMemberSelections.organizationalUnitQuery
        return com.apollographql.apollo3.api.CompiledField<OrganizationalUnitQuery6>("data", RootQueryType.type, null, emptyList(), emptyList(), selections)
    }


}
