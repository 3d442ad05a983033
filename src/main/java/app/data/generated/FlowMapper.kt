package app.data.generated

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.g_2
import kotlinx.coroutines.flow.i_2

// Mode 0 and the default mode map through FlowMappingCollector; mode 1 hands a shared counter to the upstream collector.
class FlowMapper(
  private val upstream: Flow<Any?>,
  private val index: Int,
  private val mode: Int,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Mode 1 requires an i_2 upstream and other non-zero modes a FlowMapper; otherwise the cast
    // fails when collection starts.
    when (mode) {
      0 -> {
        upstream.collect(FlowMappingCollector(collector, index, 0))
      }

      1 -> {
        // A new counter is created for each collect call, so separate collections never share a
        // count.
        val ref = Ref.IntRef()
        (upstream as i_2<*>).collect(g_2(ref, index, collector))
      }

      else -> {
        (upstream as FlowMapper).collect(FlowMappingCollector(collector, index, 1))
      }

    }
  }
}
