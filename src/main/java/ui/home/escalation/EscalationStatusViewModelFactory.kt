/*
 * Builds an `EscalationStatusVM` for the status dialog fragment. It reads the escalation id and
 * origin from the fragment's arguments and takes its dependencies from the fragment's component
 * graph. `modelClass` is ignored, so every call returns an `EscalationStatusVM` cast to T, and
 * each call creates fresh use-case objects. `requireArguments()` throws if the fragment has no
 * arguments.
 */
package ui.home.escalation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melvedor.drarolio.escalation.EscalationUseCases
import com.melvedor.drarolio.ui.home.escalation.status.EscalationStatusDialogFragment
import com.melvedor.drarolio.ui.home.escalation.status.EscalationStatusOrigin
import com.melvedor.drarolio.ui.home.escalation.status.EscalationStatusVM

public class EscalationStatusViewModelFactory(
  private val fragment: EscalationStatusDialogFragment,
) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  public override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // `getInt` returns 0 when the key is absent, so a missing id is not caught here.
    val escalationId = fragment.requireArguments().getInt("melvedor:bundle:escalation-id")
    // A missing origin stops creation with `IllegalArgumentException` instead of producing a view
    // model without one.
    val origin = fragment.requireArguments().getParcelable<EscalationStatusOrigin>("melvedor:bundle:view-status-origin") ?: run {
      throw IllegalArgumentException("EscalationStatusOrigin must be provided")
    }

    val component = fragment.viewModelFactory.component
    val singletonComponent = component.retainedComponent.singletonComponent
    // The two use cases share the same repository and logger provider and differ only in their
    // last argument. They are passed in start-then-end order.
    val startEscalation = EscalationUseCases(singletonComponent.escalationRepositoryProvider.get(), singletonComponent.loggerProvider.get(), 1)
    val endEscalation = EscalationUseCases(singletonComponent.escalationRepositoryProvider.get(), singletonComponent.loggerProvider.get(), 0)
    // This cast is unchecked, which the suppression on `create` allows.
    return EscalationStatusVM(escalationId, origin, startEscalation, endEscalation, component.appComponent.preferenceStoreProvider.get()) as T
  }
}
