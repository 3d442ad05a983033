/*
 * Fetches the profile notes kept on one member of an organizational unit, with each note's text,
 * author, last editor, access level and timestamps. The reply nests Data, then
 * OrganizationalUnitQuery, then one case of the sealed OrganizationalUnit. Its Organization case
 * holds a Member. Errors for the unit or the member arrive as cases with a message instead of
 * exceptions. serializeVariables writes both variables, the adapter builds Data, and rootField
 * supplies the matching selections.
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.OrganizationalUnitInput
import app.graphql.RootQueryType
import app.graphql.selections3.OrganizationMemberSelections
import app.graphql2.TypeAdapter

data class ProfileNotesForUserQuery(
    val orgUnit: OrganizationalUnitInput,
    val userId: String,
) : com.apollographql.apollo3.api.Query<ProfileNotesForUserQuery.Data> {
    override fun id(): String =
        "1cca84631cb91acf6e9cfb2034e21cdc1120a6aafce04d71d55917ccdd58fd3a"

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
        writer.name("orgUnit")
        // orgUnit is written as a nested object through unitInput to fill the non-null $orgUnit.
        TypeAdapter.unitInput.obj(false).toJson(writer, customScalarAdapters, this.orgUnit)
        writer.name("userId")
        // userId is an ID in the document but is sent as a JSON string, so StringAdapter writes
        // it.
        StringAdapter.toJson(writer, customScalarAdapters, this.userId)
    }

    // Root field with its selections
    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        // These selections mirror document(), so the union cases below follow the same branches
        // the document selects.
        val selections = OrganizationMemberSelections.organizationalUnitQuery
        return com.apollographql.apollo3.api.CompiledField.Builder("data", RootQueryType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(selections).build()
    }

    /** The response: the organizational unit asked for, as the document selects it. */
    data class Data(val organizationalUnitQuery: OrganizationalUnitQuery) : com.apollographql.apollo3.api.Query.Data

    /**
     * __typename is kept because the document selects it, and it tells which unit case the reply
     * held.
     */
    data class OrganizationalUnitQuery(val __typename: String, val organizationalUnit: OrganizationalUnit)

    /** The unit union: the Organization with the member, the not-found error, or another typename. */
    sealed interface OrganizationalUnit { val __typename: String }

    /**
     * Organization case: id and member come from the Organization branch, the only branch that
     * selects member.
     */
    data class Organization(override val __typename: String, val id: String, val member: Member) : OrganizationalUnit

    /**
     * Chosen when the unit is an OrganizationalUnitNotFoundError, the only unit error whose
     * message the document selects.
     */
    data class OrganizationalUnitNotFoundError(override val __typename: String, val message: String) : OrganizationalUnit

    /**
     * Covers any other typename, keeping only __typename since the document selects nothing else
     * for such a unit.
     */
    data class OtherOrganizationalUnit(override val __typename: String) : OrganizationalUnit

    /**
     * The member union: an error carries its message, a node its id, and an OrganizationMember or
     * FullOrganizationMember its notes (ProfileNoteFields; an entry may be null).
     */
    data class Member(val __typename: String, val message: String?, val id: String?, val notes: List<NoteDetails?>?)
}
