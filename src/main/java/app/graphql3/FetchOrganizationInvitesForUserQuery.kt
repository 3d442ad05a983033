/*
 * Apollo query that reads the me object's name fields and its invites. Each invite is expanded
 * through InviteFragment into the invited user, address, organization with its admins, inviter,
 * status, action history and timestamps. The query takes no variables and holds no state, so any
 * two instances are interchangeable, and equals and hashCode compare only the class.
 * MeFieldAdapter parses the reply over the MeInvitesSelections tree.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.MeFieldAdapter
import app.graphql.selections5.MeInvitesSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FetchOrganizationInvitesForUserQuery : Query<MeData>{
    override
    fun rootField() =
        CompiledField.Builder("data", QueryType.type).selections(MeInvitesSelections.root).build()

    override
    fun adapter(): Adapter<MeData> = MeFieldAdapter.obj(false)

    override
    /**
     * status is aliased as inviteStatus, so the parsed response carries it under the key
     * inviteStatus.
     */
    fun document(): String = "query FetchOrganizationInvitesForUser { me { __typename id username firstname lastname invites { __typename ...InviteFragment } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment AddressFragment on Address { __typename id address type access label }  fragment OrganizationFields on Organization { __typename id name image termsOfServiceUrl privacyPolicyUrl }  fragment InviteFragment on UserInvite { __typename id user { __typename ...NamePartsUserFields } address { __typename ...AddressFragment } organization { __typename ...OrganizationFields admins { __typename ...NamePartsUserFields } } invitedBy { __typename ...NamePartsUserFields } inviteStatus: status history { __typename action createdAt } isAdminApprovalRequired createdAt updatedAt }"

    override
    fun id(): String = "9dc0763ebe69b4084eabab701ce65fde4f11035afbf7169258381272e64517f7"

    /**
     * Hashes by class so that every instance falls in the same bucket, which keeps it consistent
     * with equals.
     */
    override
    fun hashCode() = this::class.hashCode()

    /**
     * Any two instances of this class are equal because the query carries no fields; null or any
     * other class is not equal.
     */
    override
    fun equals(other: Any?) = other != null &&
        other::class == this::class

    override
    fun name(): String = "FetchOrganizationInvitesForUser"

    override
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query takes no variables.
    }

}
