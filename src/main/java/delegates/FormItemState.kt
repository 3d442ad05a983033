package delegates

import androidx.databinding.BaseObservable
import binding.createItemBinding
import kotlin.properties.ReadWriteProperty

/**
 * Bindable state of a form item: setting a different value notifies the binding of [brId] (a BR
 * id), then [handler] with the old and new values.
 */
fun <T> BaseObservable.formItemState(
    initialValue: T,
    brId: Int,
    handler: (oldValue: T, newValue: T) -> Any? = { _, _ -> },
): ReadWriteProperty<Any?, T> = createItemBinding(initialValue, brId) { oldValue, newValue -> handler(oldValue, newValue) }
