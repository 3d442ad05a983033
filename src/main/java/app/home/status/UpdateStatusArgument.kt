/*
 * Reads one of two values from a bottom sheet's argument bundle when invoked: kind 0 returns the
 * reset options as a fresh ArrayList, and any other kind returns the target WorkStatus.
 */
package app.home.status

import com.melvedor.drarolio.ui.home.UpdateStatusPreferenceBottomSheetDF
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import java.util.ArrayList

class UpdateStatusArgument(
    val dialog: UpdateStatusPreferenceBottomSheetDF,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // The keys match the ones UpdateStatusBusyClickHandler writes, and requireArguments throws
        // when the sheet has no bundle.
        when (kind) {
            0 ->
                return ArrayList<WorkStatusResetOption>(
                    dialog.requireArguments().getSerializable("melvedor:bunle-key:reset-options")
                            as ArrayList<WorkStatusResetOption>
                )

            else ->
                return dialog.requireArguments().getSerializable("melvedor:bunle-key:status-to-update-to")
                    as WorkStatus
        }
    }
}
