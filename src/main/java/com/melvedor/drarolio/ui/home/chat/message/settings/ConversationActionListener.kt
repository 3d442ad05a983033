/*
 * Runs the fragment's view-model action chosen by the id given at construction. Only the
 * avatar-upload branch reads the argument passed to invoke: a finished WorkInfo there carries the
 * uploaded attachment id.
 */
package com.melvedor.drarolio.ui.home.chat.message.settings

import android.widget.Toast
import androidx.work.WorkInfo
import com.melvedor.drarolio.R
import extensions.showToast

/**
 * Ids 0..2 handle the mute, un-mute and leave dialogs; any other id handles
 * the [WorkInfo] of the avatar upload.
 */
class ConversationActionListener(
    private val fragment: FenreDorFragment,
    private val actionId: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (actionId) {
            LEAVE_DIALOG -> {
                fragment.viewModel.apply {
                    leaveConversation()
                }
            }

            MUTE_DIALOG -> {
                fragment.viewModel.apply {
                    muteConversation()
                }
            }

            UN_MUTE_DIALOG -> {
                fragment.viewModel.apply {
                    unMuteConversation()
                }
            }

            else -> {
                // The cast expects null or a WorkInfo; any other non-null value throws
                // ClassCastException.
                val workInfo = value as WorkInfo?
                if (workInfo != null) workInfo.let { info ->
                    fragment.logger.e("Update Avatar WorkInfo: $workInfo")
                    // Running or enqueued updates are ignored; only a finished state (succeeded,
                    // failed or cancelled) is acted on.
                    if (info.state.isFinished) {
                        val attachmentId =
                            info.outputData.getInt(
                                "melvedor:upload-worker:key-attachment-id",
                                -1
                            )
                        // -1 is the default when the output data lacks the key, for example a
                        // failed upload with no output, and that case shows the failure toast.
                        if (attachmentId != -1) {
                            fragment.viewModel.apply {
                                setConversationAvatar(attachmentId)
                            }
                        } else fragment.showToast(
                            R.string.failed_to_upload_attachment,
                            Toast.LENGTH_LONG
                        )
                    }
                }
            }
        }
    }

    /**
     * These values must match the ids the caller passes as actionId, otherwise the call falls
     * through to the WorkInfo branch.
     */
    private companion object {
        const val LEAVE_DIALOG = 2
        const val MUTE_DIALOG = 0
        const val UN_MUTE_DIALOG = 1
    }
}
