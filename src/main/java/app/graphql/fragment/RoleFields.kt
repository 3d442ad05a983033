/*
 * Immutable Fragment.Data value for a role; pagerNumber and createdAt are the only nullable
 * fields, and the rest must be present.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class RoleFields(
  public val __typename: String,
  public val id: Int,
  public val name: String,
  public val pagerNumber: String?,
  public val startTime: String,
  public val endTime: String,
  public val duration: Int,
  public val order: Int,
  public val createdAt: String?,
) : Fragment.Data
