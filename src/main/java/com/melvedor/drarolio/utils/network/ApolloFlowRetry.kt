package com.melvedor.drarolio.utils.network

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlin.jvm.internal.Ref

/**
 * Flow form of executeWithRetry: the upstream call is collected again after connection failures,
 * waiting 1000, 2000 and 4000 ms, so at most four tries in all; any other failure, or the last
 * one, reaches the collector. Each collection starts again from the first delay.
 */
fun <D : Operation.Data> Flow<ApolloResponse<D>>.withRetry(): Flow<ApolloResponse<D>> {
    val upstream = this
    return flow {
        val delay = Ref.LongRef().apply { element = 1000L }
        emitAll(upstream.retryWhen { cause, attempt -> shouldRetryAfterDelay(cause, attempt, delay) })
    }
}
