/*
 * Apollo mutation that creates a user account from a challenge id, credentials, signup details and
 * an optional invite code. Apollo calls serializeVariables to write the variables and sends them
 * with document(), id() and name(). It parses the response through adapter() into CreateUserData,
 * whose createUser field holds one CreateUserResult variant. rootField() describes the same
 * selection set to Apollo.
 */
package app.sso

import api.graphql.adapter.CreateUserDataAdapter
import app.api.graphql.CreateUserMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import renleVia.SsoVendorAdapter
import types.AccountName
import app.graphql.types.MutationType

@Suppress("NAME_SHADOWING")
data class CreateAccountMutation(
    val challengeId: String,
    val username: String,
    val password: String,
    val userDetails: AccountName,
    val inviteCode: Optional<String?> = Optional.Absent,
) : Mutation<CreateUserData> {
    /**
     * The root is a field named data of the mutation type. Its sub-selections come from
     * createUserSelections and should list the same fields as document().
     */
    override fun rootField(): CompiledField {
        val compiledName = MutationType.type
        return CompiledField.Builder(
            name = "data",
            type = compiledName,
        )
            .selections(selections = CreateUserMutationSelections.createUserSelections)
            .build()
    }

    /**
     * false.obj() wraps the data adapter as an object adapter without buffering.
     */
    override fun adapter(): Adapter<CreateUserData> =
        CreateUserDataAdapter.obj(false)

    /**
     * For every result type the query asks for __typename. Error variants also return their
     * message, and InputValidationError adds its details. SelfUser returns its id plus the
     * NamePartsPublicUserFragment fields: username, firstName and lastName.
     */
    override fun document(): String = "mutation createAccount(\$challengeId: String!, \$username: String!, \$password: String!, \$userDetails: SignupUserDetails!, \$inviteCode: String) { createUser(challengeId: \$challengeId, username: \$username, password: \$password, userDetails: \$userDetails, inviteCode: \$inviteCode) { __typename ... on Error { message } ... on InputValidationError { message details { __typename path message } } ... on VulnerablePassword { message } ... on AddressInUse { message } ... on UsernameInUse { message } ... on ChallengeNotFound { message } ... on ChallengeFailed { message } ... on ChallengeNotCompleted { message } ... on InvalidInviteCode { message } ... on SelfUser { id ...NamePartsPublicUserFragment } } }  fragment NamePartsPublicUserFragment on GeneralUser { __typename username firstName lastName }"

    /**
     * Writes the four required variables in a fixed order. userDetails goes through the profile
     * adapter as an unbuffered object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("challengeId")
        StringAdapter.toJson(writer, customScalarAdapters, this.challengeId)
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, this.username)
        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, this.password)
        writer.name("userDetails")
        SsoVendorAdapter.PROFILE.obj(false).toJson(writer, customScalarAdapters, this.userDetails)
        val inviteCode = this.inviteCode
        // An absent invite code is left out of the variables entirely
        if (inviteCode is Optional.Present) {
            writer.name("inviteCode")
            // A Present(null) value writes an explicit null. So inviteCode =
            // Optional.present(null) sends "inviteCode": null, while the default Absent sends no
            // key at all.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, inviteCode)
        }
    }

    /**
     * Fixed operation id that Apollo sends with the request alongside name().
     */
    override fun id(): String = "acb9d873cd5f0b64bbdf10f37e6b2a903102135d29225e335c8ea33c1124f917"

    override fun name(): String = "createAccount"
}
