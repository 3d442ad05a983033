/*
 * A (View) -> Unit click handler that finishes installing a downloaded update, launching a
 * coroutine in the helper activity's scope because completeUpdate suspends; the view is ignored.
 */
package com.melvedor.drarolio.ui.common

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.ktx.AppUpdateResult
import kotlinx.coroutines.launch

class UpdateDownloadedClickListener(
    private val helper : InAppUpdateHelper,
    private val installCompleter : AppUpdateResult.Downloaded
) : (View) -> Unit {
    override fun invoke(view : View) {
        helper.parentActivity.lifecycleScope.launch {
            installCompleter.completeUpdate()
        }
    }
}
