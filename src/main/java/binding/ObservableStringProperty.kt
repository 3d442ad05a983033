package binding

import com.melvedor.drarolio.BR
import com.melvedor.drarolio.vm.ObservableViewModel

/**
 * Bindable property of a view model, of any value type despite its name: setting a different
 * value notifies the bindings of [fieldId] (all of the owner's properties when none is given),
 * then runs [onChange], if any, with the new value.
 */
fun <T> ObservableStringProperty(
    initialValue: T,
    owner: ObservableViewModel,
    fieldId: Int = BR._all,
    onChange: ((T) -> Unit)? = null,
): BindableProperty<T> = BindableProperty(initialValue, owner, fieldId) { onChange?.invoke(it) }
