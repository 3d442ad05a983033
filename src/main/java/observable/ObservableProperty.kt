package observable

import com.melvedor.drarolio.vm.ObservableViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Bindable property of a view model: setting a different value notifies the owner's binding of
 * [fieldId] (a BR id), then calls [onChanged], if any, with the old and new values.
 */
class ObservableProperty<T>(
    initialValue: T,
    private val owner: ObservableViewModel,
    private val fieldId: Int,
    private val onChanged: ((oldValue: T, newValue: T) -> Unit)?,
) : ReadWriteProperty<Any?, T> {

    private var value: T = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val old = this.value
        if (old == value) return
        this.value = value
        owner.notifyPropertyChanged(fieldId)
        onChanged?.invoke(old, value)
    }
}
