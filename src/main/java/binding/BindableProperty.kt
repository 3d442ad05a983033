package binding

import com.melvedor.drarolio.BR
import com.melvedor.drarolio.vm.ObservableViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Bindable property of a view model: setting a different value notifies the bindings of [fieldId]
 * (a BR id; all of the owner's properties when none is given) through [owner], then runs
 * [onChange] with the new value.
 */
class BindableProperty<T>(
    initialValue: T,
    private val owner: ObservableViewModel,
    private val fieldId: Int = BR._all,
    private val onChange: (T) -> Unit = {},
) : ReadWriteProperty<Any?, T> {
    private var value: T = initialValue
    private var onReplace: ((T, T) -> Unit)? = null

    /** The form whose [onChange] gets the value replaced as well as the new one (old value first). */
    constructor(
        initialValue: T,
        owner: ObservableViewModel,
        fieldId: Int = BR._all,
        onChange: (T, T) -> Unit,
    ) : this(initialValue, owner, fieldId) {
        onReplace = onChange
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (this.value == value) return
        val oldValue = this.value
        this.value = value
        owner.notifyPropertyChanged(fieldId)
        onChange(value)
        onReplace?.invoke(oldValue, value)
    }
}
