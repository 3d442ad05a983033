package app.ui.onboarding

import app.databinding.edtAddress
import app.util.focusInput
import com.andexert.library.RippleView
import com.google.android.material.textfield.TextInputEditText
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationDF

// The library-internal kinds of this merged task stand unchanged in TaskRunnerInternals.kt beside it.
/**
 * A posted task; [type] selects which piece of work runs on [target].
 */
class TaskRunner(
    val target: Any?,
    val type: Int
) : Runnable {


    /**
     * Each value of type expects a specific target class, and a mismatch fails with
     * ClassCastException. Any type outside 0..28 is treated as a RippleView.
     */
    override fun run() {
        when (this.type) {
            2 -> {
                val editText: TextInputEditText = (this.target as InviteUserToOrganizationDF).binding.edtAddress
                focusInput(editText)
            }
            else -> (this.target as RippleView).invalidate()
        }
    }
}
