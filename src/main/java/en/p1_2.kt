package en

import com.melvedor.drarolio.vm.ObservableViewModel
import observable.ObservableProperty

/** Bindable view-model properties built field id first, as the consult dialog declares them. */
object p1_2 {

    /** A property of [owner] starting at [initialValue] that notifies [fieldId] on change. */
    fun <T> l(
        fieldId: Int,
        owner: ObservableViewModel,
        initialValue: T,
        onChanged: ((oldValue: T, newValue: T) -> Unit)?,
    ): ObservableProperty<T> = ObservableProperty(initialValue, owner, fieldId, onChanged)
}
