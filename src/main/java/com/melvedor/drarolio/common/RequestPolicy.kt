package com.melvedor.drarolio.common

enum class RequestPolicy {
    CACHE_FIRST,
    CACHE_THEN_NETWORK,
    NETWORK_ONLY,

    /** Shows what is cached and fetches again from the server. */
    REFRESH,

    /** Fetches from the server, whose answer replaces the cache whole. */
    FORCE,

    /** Fetches from the server when what is cached is new (nothing yet) or stale. */
    IF_NEW_OR_STALE,
    ;

    companion object {
        /**
         * Whether to fetch from the server, given what the cache holds ([databaseValue], null when
         * nothing is cached) and whether reading the cache failed ([remoteErrorThrown]): always for
         * the network and refreshing policies, otherwise only when the cache has nothing to give.
         */
        fun shouldFetchFromRemote(
            databaseValue: Any?,
            requestPolicy: RequestPolicy,
            remoteErrorThrown: Boolean = false,
        ): Boolean =
            when (requestPolicy) {
                CACHE_FIRST, IF_NEW_OR_STALE -> databaseValue == null || remoteErrorThrown
                CACHE_THEN_NETWORK, NETWORK_ONLY, REFRESH, FORCE -> true
            }

        /** Whether the server's answer replaces the cache: cached rows it no longer returns are dropped. */
        fun isForcedEndpoint(requestPolicy: RequestPolicy): Boolean =
            requestPolicy == FORCE || requestPolicy == NETWORK_ONLY
    }
}
