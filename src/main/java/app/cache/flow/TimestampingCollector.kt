/*
 * A collector stage that stamps each response with cache metadata and then passes it to the
 * downstream collector.
 */
package app.cache.flow

import app.apollo.Response
import app.mapping.CacheInfo
import kotlinx.coroutines.flow.FlowCollector

class TimestampingCollector(
    val downstream: FlowCollector<Response<*>?>,
    val maxAgeMillis: Long
) : FlowCollector<Response<*>> {
    override suspend fun emit(response: Response<*>) {
        val newResponse = response.let {
            val builder = it.newBuilder()
            val timestamp = System.currentTimeMillis()
            // Attaches a CacheInfo that carries maxAgeMillis and the wall-clock time of this emit.
            // Its other arguments are fixed zeros, false and nulls.
            builder.addExecutionContext(
                CacheInfo(0L, 0L, maxAgeMillis, timestamp, false, null, null)
            )
            builder.build()
        }
        downstream.emit(newResponse)
    }
}
