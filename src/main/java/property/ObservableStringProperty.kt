package property

import binding.BindableProperty
import com.melvedor.drarolio.vm.ObservableViewModel

/**
 * Bindable view-model property whose [onChange] gets the previous and the new value (as
 * escalation.PropertyChangeHandler takes them) each time a different value is set.
 */
fun <T> ObservableStringProperty(
    initialValue: T,
    owner: ObservableViewModel,
    fieldId: Int,
    onChange: (T, T) -> Any?,
): BindableProperty<T> {
    var previous = initialValue
    return BindableProperty(initialValue, owner, fieldId) { value ->
        val old = previous
        previous = value
        onChange(old, value)
    }
}
