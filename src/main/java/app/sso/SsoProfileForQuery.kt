/*
 * Apollo query that looks up an SSO profile by an identifier, which the server receives as the
 * email argument. serializeVariables writes the identifier, and document supplies the minimized
 * query text. rootField describes the compiled selections under the root data field, and adapter
 * parses the response into SsoProfileForUserData.
 */
package app.sso

import com.apollographql.apollo3.api.Adapter

import api.graphql.adapter.SsoProfileForUserAdapter
import app.api.graphql.SsoProfileSelections
import app.graphql.types.QueryType as AddFieldsBase
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class SsoProfileForQuery(
  public val identifier: String,
) : Query<SsoProfileForUserData> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Writes only the identifier variable, under the name the document declares as $identifier;
   * renaming one without the other breaks the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("identifier")
    StringAdapter.toJson(writer, customScalarAdapters, identifier)
  }

  /**
   * Wraps SsoProfileForUserAdapter as a non-buffered object adapter for the response.
   */
  override fun adapter(): Adapter<SsoProfileForUserData> = SsoProfileForUserAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", AddFieldsBase.type)
      .selections(SsoProfileSelections.ssoProfileQuery)
      .build()

  override fun document(): String = QUERY_STRING

  /**
   * ssoProfileForUser is nullable, so a response with no matching profile still parses.
   */
  public data class Data(
    public val ssoProfileForUser: SsoProfileForUser?,
  ) : Query.Data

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
