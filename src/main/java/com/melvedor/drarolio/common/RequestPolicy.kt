package com.melvedor.drarolio.common

enum class RequestPolicy {
    CACHE_FIRST,
    CACHE_THEN_NETWORK,
    NETWORK_ONLY,
}
