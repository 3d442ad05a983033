package com.melvedor.drarolio.common.db

import kotlin.Long
import kotlin.String

/**
 * A row of organization_cache (SQLDelight's row class for the table): an organization as cached
 * for one user. admins and domains hold JSON arrays of strings.
 */
public data class Organization_cache(
  public val id: Long,
  public val user_id: String,
  public val name: String,
  public val avatar_url: String?,
  public val admins: String,
  public val domains: String,
  public val tos_url: String?,
  public val timezone: String?,
  public val privacy_policy_url: String?,
)
