package app.ui.onboarding

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

// The library-internal roles merged into ActionCollector (a data-binding state-flow listener, a suspending
// relay and a data store re-read, read through library members under obfuscated names), split from it; they stand
// here unchanged.
/**
 * Kind-dispatching collector. The kind selects which action the target runs on each emission.
 */
@Suppress("UNCHECKED_CAST")
public class ActionCollectorInternals(
  val target: Any,
  val kind: Int,
) : FlowCollector<Any?> {
  /**
   * Each branch casts both value and target to the types that its kind expects. A kind paired with
   * the wrong target or value fails with ClassCastException on the first emission. Any kind above
   * 28 falls through to the review-request branch.
   */
  override suspend fun emit(value: Any?) {
      when (kind) {
      24 -> {
      // Passes the emission on to the bound layout, or unregisters once the binding is gone
      val stateFlowListener = target as androidx.databinding.a_2
      val listener = stateFlowListener.l
      val binder = listener.get()
      if (binder == null) {
          listener.a()
      }
      if (binder != null) {
          val weakListener = stateFlowListener.l
          binder.v(weakListener.b, 0, weakListener.c)
      }
      }
      26 -> {
      // The callee either returns a result directly or returns COROUTINE_SUSPENDED and resumes the
      // continuation later. The continuation is not intercepted, so resumption runs on whichever
      // thread resumes it.
      suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
          (target as fd.j).m.g(continuation, value)
      }
      }
      27 -> {
      val dataStore = target as androidx.datastore.core.d_2
      // Re-reads the data unless the cached state is already final
      if (dataStore.g.y() !is a0.g_2) {
          suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
              androidx.datastore.core.d_2.c(dataStore, true, continuation)
          }
      }
      }
      }
  }
}
