package app.di2

import android.os.Bundle
import com.melvedor.drarolio.ui.home.escalation.status.EscalationStatusVM

/**
 * Assisted factory that EscalationStatusDialogFragment gets injected: it makes the fragment's
 * EscalationStatusVM from the fragment arguments.
 */
fun interface PublicUserSelections {
    fun create(arguments: Bundle): EscalationStatusVM
}
