/*
 * Logs the given work status, null included, through the error-level logger.
 */
package com.melvedor.drarolio.ui

import com.melvedor.drarolio.users.models.WorkStatus

suspend fun MainViewModel.logSelfStatus(
  status: WorkStatus?,
) {
  logger.e("Self Status: $status")
}
