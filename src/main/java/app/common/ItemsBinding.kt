package app.common

import androidx.databinding.BaseObservable
import binding.createItemBinding
import kotlin.properties.ReadWriteProperty

/**
 * Bindable property of a list item: setting a different value notifies the binding of [fieldId]
 * (a BR id), then runs [onChanged].
 */
fun <T> BaseObservable.itemsBinding(initialValue: T, fieldId: Int, onChanged: () -> Unit): ReadWriteProperty<Any?, T> =
    createItemBinding(initialValue, fieldId, onChanged)
