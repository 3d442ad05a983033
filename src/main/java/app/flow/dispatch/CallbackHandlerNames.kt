package app.flow.dispatch

import kotlinx.coroutines.flow.MutableStateFlow

// The members CallbackHandler calls under the names its branches use.

/**
 * Sets the flow's value (the state flow's updateState under its minified name): a null [expected]
 * sets [value] whatever the current one; otherwise only while the value equals [expected].
 */
internal fun <T> MutableStateFlow<T>.l(expected: T?, value: T): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected, value)
    }

/** The dropdown of a form's spinner row (an app.databinding.DropdownFieldBinding's dropdown), as the selection callback names it. */
internal val androidx.databinding.ViewDataBinding.tvSpinner: com.google.android.material.textfield.MaterialAutoCompleteTextView
    get() = (this as app.databinding.DropdownFieldBinding).mDropdown

/** The message escalation's loading flag, which the view model keeps in a MutableLiveData. */
internal val com.melvedor.drarolio.ui.home.escalation.message.EscalateMessageVM.mutableLoading: androidx.lifecycle.MutableLiveData<Boolean>
    get() = loading as androidx.lifecycle.MutableLiveData<Boolean>

/** Shows the active escalations of a list the callback receives untyped (its elements are ActiveEscalation). */
@Suppress("UNCHECKED_CAST")
internal fun m8.ActorItemAdapter.submitList(escalations: List<*>) = submitList(escalations as List<escalation.ActiveEscalation>)
