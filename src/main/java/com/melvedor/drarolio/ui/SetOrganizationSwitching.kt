/*
 * Copies the organization-switching loading flag straight into _changeStatusPortraitLevel.
 */
package com.melvedor.drarolio.ui

fun MainViewModel.setOrganizationSwitching(loading: Boolean) {
  _changeStatusPortraitLevel.value = loading
}
