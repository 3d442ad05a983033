package com.melvedor.drarolio.utils.extensions

/** This map as a JSON object string (as [toJsonString]); the GraphQL variables the remote data sources send. */
fun Map<*, *>.toJsonString(): String = toJsonString(this)
