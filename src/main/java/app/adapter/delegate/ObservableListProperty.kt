/*
 * Holds a value and reacts when it is reassigned, with the integer type choosing the reaction.
 * Codes 0 to 7 treat old and new values as lists, diff them through ItemDiffCallback with the same
 * code, and dispatch the result to the matching adapter. Codes 8 and 9 forward the new value to a
 * form field's listeners. Before any of this, beforeChange can veto an assignment: code 9 ignores
 * an unchanged index and code 10 refuses writes to locked options.
 */
package app.adapter.delegate

import androidx.recyclerview.widget.DiffUtil
import app.form.MediaListField
import app.form.SpinnerField
import com.melvedor.drarolio.media.Media
import app.flow2.AddressAdapter2
import app.flow2.CallOptionAdapter
import mivalio.CheckboxListAdapter
import chat.bubble.MessageAdapter
import chat.bubble.MessageListAdapter
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import logging.AppLog
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl

/**
 * Observable delegate shared by several adapters and fields; [type] selects what is notified when the value changes.
 */
class ObservableListProperty<T>(
    val type: Int,
    value: T,
    val adapter: Any
) : ObservableProperty<T>(value) {

    /**
     * Runs after the stored value has been replaced, so an adapter reading the delegate during
     * dispatch already sees newValue.
     */
    override fun afterChange(
        property: KProperty<*>,
        oldValue: T,
        newValue: T
    ) {
        when(type) {
            2 -> {
                // calculateDiff runs synchronously on the calling thread, so the assignment does
                // not return until the whole diff and dispatch are done.
                val diff = DiffUtil.calculateDiff(ItemDiffCallback(oldValue as List<Any?>, newValue as List<Any?>, type))
                (adapter as CheckableSiteAdapter).let { diff.dispatchUpdatesTo(it) }
            }
            1 -> {
                val diff = DiffUtil.calculateDiff(ItemDiffCallback(oldValue as List<Any?>, newValue as List<Any?>, type))
                (adapter as TextItemAdapter).let { diff.dispatchUpdatesTo(it) }
            }
            0 -> {
                val diff = DiffUtil.calculateDiff(ItemDiffCallback(oldValue as List<Any?>, newValue as List<Any?>, type))
                (adapter as ItemListAdapter).let { diff.dispatchUpdatesTo(it) }
            }
            3 -> {
                val diff = DiffUtil.calculateDiff(ItemDiffCallback(oldValue as List<Any?>, newValue as List<Any?>, type))
                (adapter as CallOptionAdapter).let { diff.dispatchUpdatesTo(it) }
            }
            4 -> {
                val diff = DiffUtil.calculateDiff(ItemDiffCallback(oldValue as List<Any?>, newValue as List<Any?>, type))
                (adapter as AddressAdapter2).let { diff.dispatchUpdatesTo(it) }
            }
            5 -> {
                val diff = DiffUtil.calculateDiff(ItemDiffCallback(oldValue as List<Any?>, newValue as List<Any?>, type))
                (adapter as CheckboxListAdapter).let { diff.dispatchUpdatesTo(it) }
            }
            6 -> {
                val diff = DiffUtil.calculateDiff(ItemDiffCallback(oldValue as List<Any?>, newValue as List<Any?>, type))
                (adapter as MessageAdapter).let { diff.dispatchUpdatesTo(it) }
            }
            7 -> {
                val diff = DiffUtil.calculateDiff(ItemDiffCallback(oldValue as List<Any?>, newValue as List<Any?>, type))
                (adapter as MessageListAdapter).let { diff.dispatchUpdatesTo(it) }
            }
            8 -> {
                // Here the adapter argument is a form field rather than a RecyclerView adapter.
                // Its callback receives the new media list, and onChange is then invoked with an
                // empty string.
                val field = adapter as MediaListField
                field.callback?.invoke(newValue as List<Media>)
                field.onChange?.invoke("")
            }
            9 -> {
                val field = adapter as SpinnerField
                // beforeChange has already dropped reassignments of the same index, so reaching
                // this line means the selection changed. For example, going from 2 to 3 logs index
                // 3 and calls onChange(3).
                AppLog.d("Selected: at index ${newValue as Int}")
                field.onChange?.invoke(newValue)
            }
            else -> super.afterChange(property, oldValue, newValue)
        }
    }

    override fun beforeChange(
        property: KProperty<*>,
        oldValue: T,
        newValue: T
    ): Boolean {
        // Returning false keeps the old value and skips afterChange entirely. Codes without a
        // branch defer to the default, which accepts every change.
        return when (type) {
            10 -> {
                // Throws IllegalStateException while the options object is locked, leaving the old
                // value in place. Otherwise the write proceeds.
                check(!(adapter as DescriptorRendererOptionsImpl).isLocked) { "Cannot modify readonly DescriptorRendererOptions" }
                true
            }
            9 -> oldValue as Int != newValue as Int
            else -> super.beforeChange(property, oldValue, newValue)
        }
    }
}
