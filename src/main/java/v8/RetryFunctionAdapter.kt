/*
 * Wraps ItemListAdapter.retry as an Action, and both index branches behave the same. Equality and
 * hashing go through a function reference to retry bound to the adapter, so two wrappers of the
 * same adapter compare equal whatever their index.
 */
package v8

import app.ui.base.Action
import itemlist.ItemListAdapter
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class RetryFunctionAdapter(
    private val adapter: ItemListAdapter,
    private val index: Int
) : Action, FunctionAdapter {

    override fun perform() = when(index){
        0 -> adapter.retry()
        else -> adapter.retry()
    }

    override fun equals(other: Any?) = when(index) {
        0 -> {
            // Any Action that is also a FunctionAdapter with an equal delegate counts as equal,
            // not only another RetryFunctionAdapter.
            other is Action && other is FunctionAdapter && functionDelegate == other.functionDelegate
        }
        else -> {
            other is Action && other is FunctionAdapter && functionDelegate == other.functionDelegate
        }
    }

    override fun getFunctionDelegate(): Function<*> = when(index) {
        // Arity 0, the bound adapter and the JVM signature retry()V describe a no-argument retry,
        // and a new reference is built on each call, so equality depends on the reference
        // comparing by value.
        0 -> FunctionReferenceImpl(0, adapter, ItemListAdapter::class.java, "retry", "retry()V", 0)
        else -> FunctionReferenceImpl(0, adapter, ItemListAdapter::class.java, "retry", "retry()V", 0)
    }

    override fun hashCode() = when(index) {
        0 -> functionDelegate.hashCode()
        else -> functionDelegate.hashCode()
    }

}
