package com.melvedor.drarolio.ui.applock

import com.melvedor.drarolio.common.types.OrganizationId
import kotlinx.coroutines.flow.take

internal class PinLockOrganizationsRoutine(private val helper: PinLockHelper, private val organizationId: OrganizationId?) {
    suspend fun run() {
        val mFExemptOrganizations = this.helper.organizationService.activeOrganizations()
        // Only the first emission of the active organizations goes to PinLockOrganizationCollector
        // for this organizationId, so the pin screen is asked for at most once.
        mFExemptOrganizations.take(1).collect(
            PinLockOrganizationCollector(helper, organizationId),
        )
    }
}
