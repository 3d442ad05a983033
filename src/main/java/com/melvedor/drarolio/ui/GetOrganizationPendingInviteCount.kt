package com.melvedor.drarolio.ui

import results.Either

suspend fun MainViewModel.getOrganizationPendingInviteCount() {
  // A failed lookup counts as zero pending invites, not an error.
  val invites = when (val result = getPendingInvite.execute()) {
      is Either.Left -> emptyList()
      is Either.Right -> result.value
  }

  val count = invites.size
  mutableStatus.value = count
}
