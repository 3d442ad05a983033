package bindable

import binding.BindableProperty
import com.melvedor.drarolio.vm.ObservableViewModel

/**
 * A bindable property of [owner] starting at [initialValue]: a new value notifies the bindings of
 * [fieldId] (a BR id), then runs [onChange] with the old and the new value.
 */
fun <T> observable(fieldId: Int, owner: ObservableViewModel, initialValue: T, onChange: (T, T) -> Unit): BindableProperty<T> =
    BindableProperty(initialValue, owner, fieldId, onChange)
