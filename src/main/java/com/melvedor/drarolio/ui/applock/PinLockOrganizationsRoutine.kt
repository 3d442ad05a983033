package com.melvedor.drarolio.ui.applock

import com.melvedor.drarolio.common.types.OrganizationId
import app.auth.query.SwitchedFlow

internal class PinLockOrganizationsRoutine(private val helper: PinLockHelper, private val organizationId: OrganizationId?) {
    suspend fun run() {
        val mFExemptOrganizations = this.helper.organizationService.activeOrganizations()
        // Each emission of the active organizations goes to PinLockOrganizationCollector for this
        // organizationId.
        SwitchedFlow(mFExemptOrganizations, 9).collect(
            PinLockOrganizationCollector(helper, organizationId),
        )
    }
}
