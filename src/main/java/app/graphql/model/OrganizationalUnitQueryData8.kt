/*
 * Apollo Query.Data root whose organizationalUnitQuery object is declared non-null, never absent.
 */
package app.graphql.model
import com.apollographql.apollo3.api.Query

public data class OrganizationalUnitQueryData8(
  public val organizationalUnitQuery: OrganizationalUnitQuery9,
) : Query.Data
