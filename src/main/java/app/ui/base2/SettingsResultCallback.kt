/*
 * Handles activity results for the settings screen, with kind choosing how. Kind 0 shows a message
 * on RESULT_OK. Kind 1 emits a status request and a shared event when the result's boolean extra
 * is true. Any other kind switches to the organization id returned in the result.
 */
package app.ui.base2

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.messages.showMessage
import com.melvedor.drarolio.ui.switchOrganizationById
import com.melvedor.drarolio.ui.settings.SettingsFragment

class SettingsResultCallback(private val fragment: SettingsFragment, private val kind: Int): ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> if(result.resultCode == RESULT_OK) fragment.showMessage(2132018413, 1)
            1 -> {
                val data = result.data
                if(result.resultCode == RESULT_OK && data != null) {
                    // A missing extra reads as false, so nothing is emitted.
                    val hasChatted = data.getBooleanExtra("melvedor:request-key:action", false)
                    if(hasChatted) {
                        fragment.mainViewModel().statusRequests.tryEmit(2131362183)
                        fragment.mainViewModel().sharedEvents.tryEmit(Unit)

                    }
                }
            }
            else -> {
                val data = result.data
                if(result.resultCode == RESULT_OK && data != null) {
                    val joinedOrganizationId = data.getIntExtra("melvedor:result-key:joined-organization-id", -1)
                    // The default -1 stands for a missing extra, so only a returned id triggers a
                    // switch. An id of 42 switches, while an absent extra does nothing.
                    if(joinedOrganizationId != -1) {
                        fragment.mainViewModel().switchOrganizationById(joinedOrganizationId)
                    }
                }
            }
        }
    }
}
