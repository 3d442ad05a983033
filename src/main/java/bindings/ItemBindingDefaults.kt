package bindings

import androidx.databinding.BaseObservable
import kotlin.properties.ReadWriteProperty
import binding.createItemBinding as observableItem

/**
 * Bindable property of a list item, in the call shape that passes the change callback and a
 * defaults mask explicitly: setting a different value notifies the binding of [brId] (a BR id),
 * then [onChanged] with the old and new values when one is given. [defaultsMask] names the
 * arguments the call site left at their defaults; a null [onChanged] already means "no callback",
 * so the mask changes nothing here.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> BaseObservable.createItemBinding(
    initialValue: T,
    brId: Int,
    onChanged: ((oldValue: T, newValue: T) -> Unit)?,
    defaultsMask: Int,
): ReadWriteProperty<Any?, T> =
    observableItem(initialValue, brId) { oldValue, newValue -> onChanged?.invoke(oldValue, newValue) }
