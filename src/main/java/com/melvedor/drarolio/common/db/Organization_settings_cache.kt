package com.melvedor.drarolio.common.db

import kotlin.Boolean
import kotlin.Int
import kotlin.Long
import kotlin.String

/**
 * A row of organization_settings_cache (SQLDelight's row class for the table): an organization's
 * settings as cached for one user.
 */
public data class Organization_settings_cache(
  public val id: Int,
  public val user_id: String,
  public val name: String,
  public val image_url: String?,
  public val mf_exempt_period_in_seconds: Long,
  public val allow_unmasking: Boolean,
)
