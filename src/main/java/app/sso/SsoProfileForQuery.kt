package app.sso

import api.graphql.adapter.SsoProfileForUserAdapter
import app.api.graphql.SsoProfileSelections
import app.api.graphql.type.AddFieldsBase
import x1.Q_2
import x1.S_2
import x1.c_2
import x1.l_2
import x1.u_2

/**
 * The identifier is sent as $identifier, which the query passes to ssoProfileForUser as the email
 * argument.
 */
public data class SsoProfileForQuery(
  public val identifier: String,
) : S_2<SsoProfileForQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
    // This name must match the $identifier variable in QUERY_STRING, or the server receives no
    // value for it.
    writer.u0("identifier")
    c_2.a.A(writer, customScalarAdapters, identifier)
  }

  override fun b(): Bd.f_2<Data> = c_2.c(SsoProfileForUserAdapter, false)

  override fun a(): l_2 = l_2(
    "data",
    AddFieldsBase.type,
    null,
    emptyList(),
    emptyList(),
    SsoProfileSelections.ssoProfileQuery,
  )

  override fun c(): String = QUERY_STRING

  /**
   * The profile is nullable, so callers must handle a response with no profile.
   */
  public data class Data(
    public val ssoProfileForUser: SsoProfileForUser?,
  ) : Q_2

  public companion object {
    public const val OPERATION_ID: String =
        "4df6b145219664582a357bdceeffe3796610e30be61cfb492da8931e9f80808f"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query ssoProfileFor($identifier: String!) {
     *   ssoProfileForUser(email: $identifier) {
     *     __typename
     *     id
     *     auth0Id
     *     domain
     *     ssoVendor
     *     organization {
     *       __typename
     *       id
     *     }
     *   }
     * }
     */
    public const val QUERY_STRING: String =
        "query ssoProfileFor(\$identifier: String\u0021) { ssoProfileForUser(email: \$identifier) { __typename id auth0Id domain ssoVendor organization { __typename id } } }"

    public const val OPERATION_NAME: String = "ssoProfileFor"
  }
}
