/*
 * Reacts to values from UnReadMessageTemplateDetailsActivity's flows; kind picks the reaction.
 * Kind 0 reads a navigation destination and sets the title, buttons and remove menu item for the
 * details, edit and send screens. Kind 1 reads a send status and sets the bottom buttons, or hides
 * the button row for statuses it does not handle. Any other kind opens an attachment Uri and shows
 * a message when that fails. Kinds 0 and 1 both change the same two buttons, so the later value
 * decides what is shown.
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
import com.melvedor.drarolio.ui.templatemessage.UnReadMessageTemplateDetailsActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class UnReadMessageTemplateDetailsCollector(
    val activity: UnReadMessageTemplateDetailsActivity,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = DestinationChangedEvent(activity.navController, value as NavDestination, null)
                // For destinations not listed here, the title and buttons keep their previous
                // state.
                when (event.destination.id) {
                    R.id.message_template_details_fragment -> {
                        activity.binding2.setTitle(activity.getString(R.string.ReadMessageTempDetails_PageTitle))
                        activity.binding2.btnLeft.isVisible = false
                        activity.binding2.btnRight.apply {
                            isVisible = true
                            text = activity.getString(R.string.UnReadMessageTempDetails_PrimaryButtonText)
                        }
                    }

                    // Only the title changes. Coming from the send screen, for example, both
                    // buttons stay visible with their save-draft and send texts.
                    R.id.edit_message_template_fragment -> activity.binding2.setTitle(activity.getString(R.string.ReadMessageTempDetails_PageTitleEdit))
                    R.id.send_message_template_fragment -> {
                        activity.binding2.setTitle(activity.getString(R.string.UnReadMessageTempDetails_PageTitleSend))
                        activity.binding2.btnLeft.apply {
                            isVisible = true
                            text = activity.getString(R.string.SaveAsDraft_Button)
                        }
                        activity.binding2.btnRight.apply {
                            isVisible = true
                            text = activity.getString(R.string.UnReadMessageTempDetails_SendButton)
                        }
                    }
                }
                // Set after the destination check, so the remove item is visible only on the
                // details screen and hidden everywhere else.
                activity.binding2.toolbarLayout.toolbar.menu.findItem(R.id.menu_item_remove).isVisible = event.destination.id == R.id.message_template_details_fragment
            }

            1 -> {
                // The three constants are compared by equality, while MediaSupport matches by
                // type, so any status of that type keeps the current row.
                when (value as SendStatus) {
                    SendStatusConstants.SENT -> {
                        activity.binding2.btnLeft.isVisible = false
                        activity.binding2.btnRight.apply {
                            isVisible = true
                            text = activity.getString(R.string.DraftDetails_ViewButton)
                        }
                    }

                    SendStatusConstants.DRAFT -> {
                        activity.binding2.btnLeft.apply {
                            isVisible = true
                            text = activity.getString(R.string.DraftDetails_EditButton)
                        }
                        activity.binding2.btnRight.apply {
                            isVisible = true
                            text = activity.getString(R.string.DraftDetails_SendButton)
                        }
                    }

                    SendStatusConstants.SCHEDULED -> {
                        activity.binding2.btnLeft.isVisible = false
                        activity.binding2.btnRight.apply {
                            isVisible = true
                            text = activity.getString(R.string.Cancel_ActionButton)
                        }
                    }

                    // A step on the received template (respond, reply, acknowledge, view the
                    // response) keeps the button row that takes the user on.
                    is MediaSupport -> Unit

                    else -> {
                        // Hides the whole button row, not just the buttons, for every status not
                        // matched above.
                        activity.binding2.btnContainer.isVisible = false
                        // Read after the line above, so the divider is always hidden together with
                        // the row.
                        activity.binding2.dividerTop.isVisible = activity.binding2.btnContainer.isVisible
                    }
                }
            }

            else -> {
                val attachmentUri = value as Uri
                val result = try {
                    // A Uri without a file scheme makes toFile throw, and this becomes a failure
                    // result like any other error thrown while opening.
                    Result.success(openFile(activity, attachmentUri.toFile()))
                } catch (e: CancellationException) {
                    // Rethrown so that coroutine cancellation is not shown to the user as a failed
                    // open.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // A thrown error is logged and then shown to the user. An openFile result of false
                // shows the same message without logging.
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
