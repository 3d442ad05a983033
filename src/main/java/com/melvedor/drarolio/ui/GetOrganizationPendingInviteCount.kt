/*
 * Publishes the pending invite count to mutableStatus, treating a failed lookup as an empty list,
 * so 0.
 */
package com.melvedor.drarolio.ui

import app.core.result.EitherLeft
import app.core.result.EitherRight

suspend fun MainViewModel.getOrganizationPendingInviteCount() {
  val invites = when (val result = getPendingInvite()) {
      is EitherLeft -> emptyList()
      is EitherRight -> result.value
  }

  val count = invites.size
  mutableStatus.value = count
}
