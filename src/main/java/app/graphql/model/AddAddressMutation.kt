/*
 * Describes the AddAddress GraphQL mutation. It takes a challenge id and address details, supplies
 * the operation text, id and name, and writes the two variables to JSON. The response is parsed by
 * SelfMutationAdapter7 into SelfMutationData5. The variable names that serializeVariables writes
 * must match those declared in the document string.
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.AddressDetails
import app.graphql.RootMutationType
import app.graphql.adapter.SelfMutationAdapter7
import app.graphql2.TypeAdapter.Companion.labeledAccessInput as AddressDetailsAdapter
import app.graphql.selections3.AddressSelections
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CustomScalarAdapters

data class AddAddressMutation(
  val challengeId: String,
  val details: AddressDetails,
) : com.apollographql.apollo3.api.Mutation<SelfMutationData5> {
  /**
   * obj(false) wraps the response adapter as an object adapter that reads the JSON without
   * buffering it first.
   */
  override fun adapter() = SelfMutationAdapter7.obj(false)

  /**
   * Builds a root field named data, of the mutation root type, with no condition or arguments. It
   * attaches the selfMutation selection set that parsing follows.
   */
  override fun rootField(): l_2 {
    val rootType = RootMutationType.type
    val type = RootMutationType.type
    val emptyArgs = emptyList<Nothing>()
    val addressSelections = AddressSelections.addressSelections
    val selfMutationSelections = AddressSelections.selfMutationSelections
    return l_2.Builder("data", type).alias(null).condition(emptyArgs).arguments(emptyArgs).selections(selfMutationSelections).build()
  }

  override fun id(): String = "b96ae33934bdafab62581e30ffd7422ca20e11b32558f8b3051ddbb2a8ebdce6"

  /**
   * addAddress returns a union: an Address expands AddressFields, a DomainBoundAddress adds
   * organization and domain, and each error type carries only message.
   */
  override fun document(): String = "mutation AddAddress(\$challengeId: String!, \$details: AddressDetails!) { selfMutation { __typename addAddress(challengeId: \$challengeId, details: \$details) { __typename ... on Address { ...AddressFields } ... on DomainBoundAddress { organization { __typename id name } domain } ... on Error { message } ... on InvalidAddressLabel { message } ... on AddressInUse { message } ... on DuplicateAddresses { message } ... on ChallengeFailed { message } ... on ChallengeNotCompleted { message } ... on ChallengeNotFound { message } } } }  fragment AddressFields on Address { __typename id address type label access }"

  override fun name(): String = "AddAddress"

  override fun serializeVariables(jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // Each value follows its name: challengeId uses the plain string adapter, and details uses the
    // AddressDetails object adapter.
    jsonWriter.name("challengeId")
    StringAdapter.toJson(jsonWriter, customScalarAdapters,
        challengeId)
    jsonWriter.name("details")
    AddressDetailsAdapter.obj(false).toJson(jsonWriter, customScalarAdapters, details)
  }
}
