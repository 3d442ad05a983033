/*
 * Handles activity results for the conversation settings screen. The kind given at construction
 * decides how the result is read: as an ActivityResult carrying the selected contacts, or as a
 * picked image Uri. Either one is then handed to the fragment's view model.
 */
package com.melvedor.drarolio.ui.home.chat.message.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.featureflags.FeatureFlagClient
import app.api.errors.MediaHelper

/**
 * Kind 0 handles the contact selection result; any other kind handles the picked avatar [Uri].
 */
class ConversationResultListener(
    private val fragment: FenreDorFragment,
    private val resultKind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (resultKind) {
            ACTIVITY_RESULT -> {
                val activityResult = result as ActivityResult
                val data: Intent? = activityResult.data
                // Cancelled results, and results without data, are dropped without touching the
                // view model.
                if (activityResult.resultCode == Activity.RESULT_OK && data != null) {
                    (fragment.ffs as FeatureFlagClient).flush()
                    // A missing extra yields null, which addMembers turns into an empty list.
                    data.getStringArrayListExtra(
                        "melvedor:intent-result-key:selected-contacts"
                    ).addMembers()
                }
            }

            else -> {
                // A null Uri only logs an error; the cast throws for any value that is not a Uri.
                val selectedUri = result as Uri?
                selectedUri?.selectedConversationImage()
                    ?: fragment.logger.e("No media selected")
            }
        }
    }

    private fun List<String>?.addMembers() {
        fragment.viewModel.apply {
            addMembers(this@addMembers ?: emptyList())
        }
    }

    private fun Uri.selectedConversationImage() {
        // Uri has a fragment of its own (the part after '#'), so the screen is named explicitly.
        val context = this@ConversationResultListener.fragment.requireContext()
        this@ConversationResultListener.fragment.viewModel.apply {
            uploadConversationAvatar(MediaHelper.queryMedia(context, this@selectedConversationImage))
        }
    }

    private companion object {
        const val ACTIVITY_RESULT = 0
    }
}
