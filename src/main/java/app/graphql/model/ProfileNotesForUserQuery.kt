package app.graphql.model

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
) : x1.S_2<OrganizationalUnitQuery6> {
    override fun id(): String =
        "1cca84631cb91acf6e9cfb2034e21cdc1120a6aafce04d71d55917ccdd58fd3a"

    /**
     * This lowercase name must equal the operation name inside the document string.
     */
    override fun name(): String =
        "profileNotesForUser"

    // Operation document
    override fun c(): String =
        "query profileNotesForUser(\$orgUnit: OrganizationalUnitInput!, \$userId: ID!) { organizationalUnitQuery { __typename organizationalUnit(organizationalUnit: \$orgUnit) { __typename ... on OrganizationalUnitNotFoundError { message } ... on Organization { id member(id: \$userId) { __typename ... on Error { message } ... on UserNotFoundError { message } ... on UserNotMemberOfOrganization { message } ... on Node { id } ... on OrganizationMember { notes { __typename ...ProfileNoteFields } } ... on FullOrganizationMember { notes { __typename ...ProfileNoteFields } } } } } } }  fragment NamePartsUserFields on GeneralUser { __typename username firstName lastName }  fragment OrganizationUserResultFields on OrganizationUserResult { __typename ... on Node { id } ... on OrganizationMember { ...NamePartsUserFields role } ... on PublicUser { ...NamePartsUserFields } }  fragment ProfileNoteFields on ProfileNote { __typename id note createdBy { __typename ...OrganizationUserResultFields } editedBy { __typename ...OrganizationUserResultFields } access createdAt updatedAt }"

    // Adapter for the response data
    override fun b(): Bd.f_2<app.graphql.model.ProfileNotesForUserQuery.Data> =
        x1.c_2.c(app.graphql.adapter.ProfileNotesForUserQueryAdapter.Data, false)

    // Writes the operation variables
    override fun d(writer: B1.f_2, customScalarAdapters: x1.u_2): Unit {
        // The keys must match \$orgUnit and \$userId. Unlike fetchUserWithId, this query has no
        // includeCPF variable.
        writer.u0("orgUnit")
        x1.c_2.c(TypeAdapter.unitInput, false).A(writer, customScalarAdapters, this.orgUnit)
        writer.u0("userId")
        x1.c_2.a.A(writer, customScalarAdapters, this.userId)
    }

    // Root field with its selections
    override fun a(): x1.l_2<OrganizationalUnitQuery6> {
        // The selections come from OrganizationMemberSelections, not the QuerySelections object
        // used by fetchUserWithId.
        val selections = OrganizationMemberSelections.organizationalUnitQuery
        return x1.l_2<OrganizationalUnitQuery6>("data", RootQueryType.type, null, emptyList(), emptyList(), selections)
    }


}
