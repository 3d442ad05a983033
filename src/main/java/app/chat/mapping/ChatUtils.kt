package app.chat.mapping

import androidx.databinding.BaseObservable
import binding.createItemBinding
import kotlin.properties.ReadWriteProperty

/**
 * Bindable properties of list and form items: setting a different value notifies the owner's
 * binding of the field id (a BR id), then calls the change callback with the old and new values.
 */
object ChatUtils {

    @JvmStatic
    fun <T> createItemBinding(
        owner: BaseObservable,
        initialValue: T,
        fieldId: Int,
        onChanged: (oldValue: T, newValue: T) -> Any?,
    ): ReadWriteProperty<Any?, T> = owner.createItemBinding(initialValue, fieldId) { old, new -> onChanged(old, new) }

    @JvmStatic
    fun <T> createItemBinding(owner: BaseObservable, initialValue: T, fieldId: Int): ReadWriteProperty<Any?, T> =
        owner.createItemBinding(initialValue, fieldId)
}
