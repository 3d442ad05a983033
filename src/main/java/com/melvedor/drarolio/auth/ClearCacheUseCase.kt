/*
 * Clears cached session state on the given dispatcher: drops pooled connections of both HTTP
 * clients, empties the Apollo normalized store, then the repository's cache.
 */
package com.melvedor.drarolio.auth

import com.apollographql.apollo3.cache.normalized.ApolloStore
import com.melvedor.drarolio.auth.data.AuthRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import result.Result

class ClearCacheUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val repository: AuthRepository,
    private val authClient: OkHttpClient,
    private val socketClient: OkHttpClient,
    private val apolloCache: ApolloStore,
) {
    operator fun invoke() = flow {
        // Runs only on collection and emits one Result; a step that throws skips the steps after
        // it.
        emit(
            Result.catching {

                authClient.connectionPool.evictAll()
                socketClient.connectionPool.evictAll()

                apolloCache.clearAll()

                repository.clearCache()
            },
        )
    }.flowOn(dispatcher)
}
