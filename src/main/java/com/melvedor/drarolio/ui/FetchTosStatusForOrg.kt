/*
 * Checks an organization's terms-of-service status and emits the org id on escalationRequests when
 * that status is false.
 */
package com.melvedor.drarolio.ui

import app.params.OrgIdParams

suspend fun MainViewModel.fetchTosStatusForOrg(orgId: Int) {
  val tosStatus =
    fetchOrganizationTosStatus.execute(
      OrgIdParams(orgId)
    )

  if (tosStatus.not()) {
    escalationRequests.emit(orgId)
  }
}
