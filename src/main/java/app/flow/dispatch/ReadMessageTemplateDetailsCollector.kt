/*
 * Reacts to values from ReadMessageTemplateDetailsActivity's flows; kind picks the reaction. Kind
 * 0 reads the value as a navigation destination and sets the toolbar title and right button for
 * the edit and send screens. Any other kind reads the value as an attachment Uri, tries to open
 * it, and tells the user when that fails.
 */
package app.flow.dispatch

import android.net.Uri
import androidx.core.view.isVisible
import app.support3.openFile
import androidx.core.net.toFile
import util.CursorUtil
import app.flow.mapping.DestinationChangedEvent
import androidx.navigation.NavDestination
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.templatemessage.ReadMessageTemplateDetailsActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class ReadMessageTemplateDetailsCollector(
    val activity: ReadMessageTemplateDetailsActivity,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Only the destination id of this event is read below.
                val event = DestinationChangedEvent(activity.navController, value as NavDestination, null)
                // For any destination other than these two, the title and right button keep their
                // previous state.
                when (event.destination.id) {
                    R.id.edit_message_template_fragment -> {
                        activity.binding2.setTitle(activity.getString(R.string.ReadMessageTempDetails_PageTitleEdit))
                        activity.binding2.btnRight.apply {
                            isVisible = true
                            text = activity.getString(R.string.ReadMessageTempDetails_PrimaryButtonText)
                        }
                    }

                    R.id.send_message_template_fragment -> {
                        activity.binding2.setTitle(activity.getString(R.string.ReadMessageTempDetails_PageTitleSend))
                        activity.binding2.btnRight.apply {
                            isVisible = true
                            text = activity.getString(R.string.RequestDetails_EditPrimaryBtn)
                        }
                    }
                }
                // Runs after the destination check, so the left button and the remove item are
                // hidden on every destination.
                activity.binding2.btnLeft.isVisible = false
                activity.binding2.toolbarLayout.toolbar.menu.findItem(R.id.menu_item_remove).isVisible = false
            }

            else -> {
                val attachmentUri = value as Uri
                val result = try {
                    // toFile accepts only file-scheme Uris and throws for others; that exception,
                    // like any other thrown while opening, becomes a failure result.
                    Result.success(openFile(activity, attachmentUri.toFile()))
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops instead of the
                    // cancellation being reported as an open error.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // A thrown error is logged and shown. An openFile result of false shows the same
                // message but logs nothing.
                result.onFailure {
                    activity.logger.logError(it)
                    CursorUtil.showMessage(activity,
                        "Unable to open file"
                    )
                }.onSuccess { success ->
                    if (!success) {
                        CursorUtil.showMessage(activity,
                            "Unable to open file"
                        )
                    }
                }
            }
        }
    }
}
