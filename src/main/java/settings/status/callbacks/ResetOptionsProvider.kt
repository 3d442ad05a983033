/*
 * Supplies values for the unavailability-period dialog. Mode 0 builds an AddressBaseSelections
 * from the dialog's executors and view model. Any other mode reads the reset options from the
 * dialog's arguments and returns them as a read-only list.
 */
package settings.status.callbacks

import com.melvedor.drarolio.ui.settings.status.dialog.SelectUnavailabilityPeriodDF
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import app.api.model.AddressBaseSelections

class ResetOptionsProvider(
    private val dialog: SelectUnavailabilityPeriodDF,
    private val mode: Int,
) : Function0<Any?> {

    /**
     * The return type is Any?, so each caller must cast to what its mode returns.
     */
    override fun invoke(): Any? {
        return when (mode) {
            0 -> AddressBaseSelections(dialog.appExecutors, dialog.viewModel)
            else -> (dialog.requireArguments()
                .getSerializable("melvedor:bunle-key:reset-options") as ArrayList<WorkStatusResetOption>).toList()
        }
    }
}
