/*
 * For a Right result, sets inviteHeaderState to whether fewer than 25 invites returned (24 gives
 * true, 25 false); Left changes nothing.
 */
package com.melvedor.drarolio.ui

import results.Either

fun MainViewModel.updateInviteHeader(result: Either<*, *>) {
  if (result is Either.Right) {
    val invitesList = result.value as List<*>
    inviteHeaderState.value = invitesList.size < 25
  }
}
