package binding

import androidx.databinding.BaseObservable
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Bindable property of a list item: setting a different value notifies the binding of [brId]
 * (a BR id), then [onChanged] with the old and new values.
 */
fun <T> BaseObservable.createItemBinding(
    initialValue: T,
    brId: Int,
    onChanged: (oldValue: T, newValue: T) -> Unit,
): ReadWriteProperty<Any?, T> = object : ObservableProperty<T>(initialValue) {
    override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean = oldValue != newValue

    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        notifyPropertyChanged(brId)
        onChanged(oldValue, newValue)
    }
}

fun <T> BaseObservable.createItemBinding(initialValue: T, brId: Int, onChanged: () -> Unit): ReadWriteProperty<Any?, T> =
    createItemBinding(initialValue, brId) { _, _ -> onChanged() }

fun <T> BaseObservable.createItemBinding(initialValue: T, brId: Int): ReadWriteProperty<Any?, T> =
    createItemBinding(initialValue, brId) { _, _ -> }

/**
 * Bindable property: setting a different value notifies the binding of [brId] (a BR id), then
 * [onChanged] with the new value.
 */
fun <T> BaseObservable.bindable(initialValue: T, brId: Int, onChanged: (newValue: T) -> Unit): ReadWriteProperty<Any?, T> =
    createItemBinding(initialValue, brId) { _, newValue -> onChanged(newValue) }

fun <T> BaseObservable.bindable(
    initialValue: T,
    brId: Int,
    onChanged: (oldValue: T, newValue: T) -> Unit,
): ReadWriteProperty<Any?, T> = createItemBinding(initialValue, brId, onChanged)

fun <T> BaseObservable.bindable(initialValue: T, brId: Int): ReadWriteProperty<Any?, T> =
    createItemBinding(initialValue, brId)

/**
 * Bindable property of a form field: setting a different value notifies the binding of [brId],
 * then runs [onChange].
 */
fun <T> BaseObservable.property(initialValue: T, brId: Int, onChange: () -> Unit = {}): ReadWriteProperty<Any?, T> =
    createItemBinding(initialValue, brId, onChange)
