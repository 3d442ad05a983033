package app.graphql.model

import app.graphql.MemberDetails
import app.graphql.RootMutationType
import app.graphql.adapter.SelfMutationDataAdapter
import app.graphql.selections3.UpdateProfileSelections
import app.graphql2.TypeAdapter
import x1.c

data class UpdateSelfProfileMutation(val details: MemberDetails) : x1.J_2 {
  /**
   * Must match the operation name in the document returned by c().
   */
  override fun name(): String = "updateSelfProfile"

  override fun a(): x1.l_2 = x1.l_2(
      "data",
      RootMutationType.type,
      null,
      emptyList(),
      emptyList(),
      UpdateProfileSelections.root,
  )

  /**
   * Fixed constant, not computed from c(); editing the query text leaves it unchanged.
   */
  override fun id(): String = "9628fc2f206947d9d279a96f51ba701b9c9876ab96183d6f9769afcd3e47c498"

  override fun c(): String = "mutation updateSelfProfile(\$details: MemberDetails!) { selfMutation { __typename updateProfile(details: \$details) { __typename ... on Error { message } ... on UserNotFoundError { message } ... on AccessForbiddenError { message } ... on CannotModifyDirSyncManagedFields { message } ... on FullOrganizationMember { id ...NamePartsUserFields role } } } }  fragment NamePartsUserFields on GeneralUser { __typename username firstName lastName }"

  override fun b(): Bd.f_2 = SelfMutationDataAdapter.c(false)

  override fun d(writer: B1.f_2, customScalarAdapters: x1.u_2): Unit {
    // The "details" key must match the $details variable declared in c().
    writer.u0("details")
    TypeAdapter.nameRoleInput.c(false).A(writer, customScalarAdapters, details)
  }
}
