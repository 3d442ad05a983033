package app.dispatch4

/** Guava's callback of a listenable future's result (onSuccess/onFailure). */
typealias ResultCallback<V> = com.google.common.util.concurrent.FutureCallback<V>

/** Guava's future whose completion listeners can be added. */
typealias PendingResult<V> = com.google.common.util.concurrent.ListenableFuture<V>
