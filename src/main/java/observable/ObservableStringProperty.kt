package observable

import com.melvedor.drarolio.BR
import com.melvedor.drarolio.vm.ObservableViewModel
import binding.BindableProperty
import binding.ObservableStringProperty as BindingObservableStringProperty

/**
 * The bindable view-model property of [binding.ObservableStringProperty], under the name the
 * view models of this package import.
 */
fun <T> ObservableStringProperty(
    initialValue: T,
    owner: ObservableViewModel,
    fieldId: Int = BR._all,
    onChange: ((T) -> Unit)? = null,
): BindableProperty<T> = BindingObservableStringProperty(initialValue, owner, fieldId, onChange)
