/*
 * Lists three ways a request can use cached data, network data or both.
 */
package com.melvedor.drarolio.domain

enum class RequestPolicy {
    CACHE_FIRST,
    CACHE_THEN_NETWORK,
    NETWORK_ONLY
}
