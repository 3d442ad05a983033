/*
 * Sends one invite code string and reads back the OrganizationFields of the organization that the
 * server returns. The runtime writes the code variable, sends the document and parses the user
 * wrapper reply into UserQueryData with CurrentUserWrapperAdapter.
 */
package app.graphql3

import app.graphql.adapters.CurrentUserWrapperAdapter
import app.graphql.selections5.OrganizationSelections2
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Joins an organization for the current user by an invite code
 */
data class WelnoRoByInviteCodeMutation(
    val inviteCode: String,
) : Mutation<UserQueryData> {
  override fun id(): String = "124703244c7ba82a1697c3cf1fb8b2d5d5d258e336df316c968ad12a62f5fe69"

  override fun name(): String = "WelnoRoByInviteCode"

  override fun document(): String =
      "mutation WelnoRoByInviteCode(${'$'}code: String!) { user { __typename welnoRoWithInviteCode(code: ${'$'}code) { __typename ...OrganizationFields } } }  fragment OrganizationFields on Organization { __typename id name image termsOfServiceUrl privacyPolicyUrl }"

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
      .selections(OrganizationSelections2.organizationFragment)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The property is named inviteCode but the JSON key is code, because the document declares the
    // variable as $code. Writing the key as inviteCode would leave $code without a value.
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, inviteCode)
  }

  override fun adapter(): Adapter<UserQueryData> = CurrentUserWrapperAdapter.obj()
}
