/*
 * Reacts to flow emissions for the add/edit note dialog, choosing its behaviour by the mode fixed
 * at construction. Modes 0 and 1 report a created or an updated note as a fragment result under
 * the same request key and then dismiss the dialog, without reading the emitted value. Any other
 * mode treats the value as an access type and syncs the dialog's public and private options to it.
 */
package app.flow2

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.melvedor.drarolio.common.models.AccessType
import com.melvedor.drarolio.ui.profile.AddEditNoteDF
import kotlinx.coroutines.flow.FlowCollector

internal class AddEditNoteCallback(
    private val dialogFragment: AddEditNoteDF,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val result = bundleOf(
                    "melvedor:result-key:note-created" to true,
                )
                dialogFragment.setFragmentResult("melvedor:request-key:add-edit-note", result)
                dialogFragment.dismiss()
            }

            1 -> {
                val result2 = bundleOf(
                    "melvedor:result-key:note-updated" to true,
                )
                dialogFragment.setFragmentResult("melvedor:request-key:add-edit-note", result2)
                dialogFragment.dismiss()
            }

            else -> {
                // Throws ClassCastException if a value that is not an AccessType arrives in this
                // mode.
                val tag = value as AccessType
                when (tag) {
                    AccessType.PUBLIC -> {
                        dialogFragment.privateOption.isChecked = false
                        dialogFragment.publicOption.isChecked = true
                    }

                    AccessType.PRIVATE -> {
                        dialogFragment.publicOption.isChecked = false
                        dialogFragment.privateOption.isChecked = true
                    }

                    // Archive leaves both options as they were.
                    AccessType.ARCHIVE -> {}
                }
            }
        }
    }
}
