/*
 * Decides from one organizations result whether to launch PIN verification or tell the helper's
 * listener that no PIN is needed. A successful result checks the given organization id against the
 * MFExemptOrganization ids. A failed result falls back to the app lock's own check. Both paths
 * launch HCPinLockActivity with type 4 through the helper's verifyPinResultLauncher, and the
 * listener is only called when present.
 */
package com.melvedor.drarolio.ui.applock

import android.content.Intent
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.organizations.models.MFExemptOrganization
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.api.model.ApiError
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2

internal class PinLockOrganizationCollector(
    private val helper: PinLockHelper,
    private val organizationId: OrganizationId?,
) : FlowCollector<Any?> {

    /**
     * A right value is cast to List<MFExemptOrganization> without any element check.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun checkLockForOrganization(result: Result2<*, *>) {
        when (result) {
            is EitherRight<*> -> {
                val mFExemptOrganizations: List<MFExemptOrganization> = result.value as List<MFExemptOrganization>
                val shouldLockScreen: Boolean = withContext(this.helper.coroutineScope) {
                    ExemptShouldLockScreenCheck(helper).run()
                }
                var isVerifyRequired: Boolean? = false
                // With no organization id, isVerifyRequired stays false, so the lock check alone
                // decides.
                if (this.organizationId != null) {
                    val exemptId: Int = this.organizationId.value
                    isVerifyRequired = mFExemptOrganizations.map(MFExemptOrganization::id).contains(exemptId)
                }
                // Example: with exempt ids [3, 7], organization 7 gives true, so no screen opens
                // and onPinNotRequired runs; organization 5 gives false and opens verification if
                // the lock wants it.
                if (isVerifyRequired == false && shouldLockScreen) {
                    val intent: Intent = Intent(
                        this.helper.activity,
                        HCPinLockActivity::class.java,
                    )
                    intent.putExtra("type", 4)
                    this.helper.verifyPinResultLauncher.launch(intent)
                } else {
                    this.helper.listener?.onPinNotRequired()
                }
            }
            is EitherLeft<*> -> {
                val apiError: ApiError = result.value as ApiError
                // On a failed load the ApiError is not inspected; only the lock check decides.
                val shouldLockScreen: Boolean = withContext(this.helper.coroutineScope) {
                    ShouldLockScreenCheck(helper).run()
                }
                if (shouldLockScreen) {
                    val intent: Intent = Intent(
                        this.helper.activity,
                        HCPinLockActivity::class.java,
                    )
                    intent.putExtra("type", 4)
                    this.helper.verifyPinResultLauncher.launch(intent)
                } else {
                    this.helper.listener?.onPinNotRequired()
                }
            }
        }
    }

    override suspend fun emit(value: Any?) {
        checkLockForOrganization(value as Result2<*, *>)
    }
}
