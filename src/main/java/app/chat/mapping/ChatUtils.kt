package app.chat.mapping

import androidx.databinding.BaseObservable
import binding.createItemBinding
import kotlin.properties.ReadWriteProperty

/**
 * Bindable properties of observable list and form items.
 */
object ChatUtils {

    /**
     * Property of [owner] starting at [initialValue]: setting a different value notifies the
     * binding of [fieldId] (a BR id), then [onChanged] with the old and new values.
     */
    fun <T> createItemBinding(
        owner: BaseObservable,
        initialValue: T,
        fieldId: Int,
        onChanged: (oldValue: T, newValue: T) -> Unit = { _, _ -> },
    ): ReadWriteProperty<Any?, T> = owner.createItemBinding(initialValue, fieldId, onChanged)
}
