/*
 * Turns an upstream response collector into a Flow of nullable responses that does nothing until
 * it is collected.
 */
package app.cache.flow

import app.apollo.CustomScalarAdapters
import app.apollo.FetchOptions
import app.apollo.Response
import app.hilt.fragment2.ViewModelFlowCollector
import app.transform.ConvertOptions
import com.apollographql.apollo3.cache.normalized.internal.d_2
import com.apollographql.apollo3.cache.normalized.internal.e_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadFromNetworkFlow(
    val upstream: ViewModelFlowCollector<Response<*>?>,
    val cacheContext: ConvertOptions,
    val fetchOptions: FetchOptions,
    val resultHolder: Ref.ObjectRef<Response<*>>,
    val cacheStore: e_2,
    val cacheHeaders: CustomScalarAdapters,
) : Flow<Response<*>?> {

    override suspend fun collect(
        collector: FlowCollector<Response<*>?>
    ) {
        // Each collect wraps the downstream collector in a new d_2, together with the cache
        // context, fetch options, shared result holder, cache store and headers. This means every
        // collection runs upstream again with its own wrapper.
        upstream.collect(
            d_2(
                collector,
                cacheContext,
                fetchOptions,
                resultHolder,
                cacheStore,
                cacheHeaders,
            )
        )
    }
}
