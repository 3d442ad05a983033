/*
 * Wraps ContactsPagingAdapter.retry as an Action. perform calls retry on the bound adapter.
 * getFunctionDelegate builds a function reference to that same method, and equals and hashCode
 * both compare by that reference. The index is stored but never read.
 */
package app.contacts.listeners

import app.ui.base.Action
import app.contacts.ContactsPagingAdapter
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

// Action bound to the adapter's retry(); equality follows the referenced function.
class RetryFunctionAdapter(
    private val target: ContactsPagingAdapter,
    private val index: Int,
) : Action, FunctionAdapter {
    override fun perform() {
        target.retry()
    }

    override fun getFunctionDelegate(): Function<*> {
        // Each call creates a new reference, so equality depends on the reference comparing the
        // receiver and the signature rather than the object's identity.
        return FunctionReferenceImpl(0, target, ContactsPagingAdapter::class.java, "retry", "retry()V", 0)
    }

    /**
     * Any other Action that is a FunctionAdapter with an equal delegate counts as equal, even if
     * it is a different class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Action &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
