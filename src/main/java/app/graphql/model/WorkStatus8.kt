/*
 * Describes a work status: nullable status, expiry Instant, message and alternate contact, plus a
 * resetFields list that is never null but may be empty.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue

public data class WorkStatus8(
  public val __typename: kotlin.String,
  public val status: WorkStatusValue?,
  public val expiryDate: kotlinx.datetime.Instant?,
  public val message: kotlin.String?,
  public val alternateContact: AlternateContactFields?,
  public val resetFields: kotlin.collections.List<com.melvedor.drarolio.api.v2.auth.type.UserStatusField>,
)
