/*
 * Resets _changeStatusPortraitLevel to false when loading users fails.
 */
package com.melvedor.drarolio.ui

fun MainViewModel.onLoadUsersError() {
  _changeStatusPortraitLevel.value = false
}
