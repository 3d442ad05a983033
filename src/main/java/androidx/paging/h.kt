package androidx.paging

/** Transforms each loaded item: PagingData.map (PagingDataTransforms) under the short name the list mappers call. */
fun <T : Any, R : Any> PagingData<T>.h(transform: suspend (T) -> R): PagingData<R> = map(transform)

/** The items the adapter holds now: PagingDataAdapter.snapshot() under the short name the receipt senders call. */
fun <T : Any> PagingDataAdapter<T, *>.h(): ItemSnapshotList<T> = snapshot()

/** The loaded items of the snapshot, placeholders left out: ItemSnapshotList.items. */
val <T : Any> ItemSnapshotList<T>.l: List<T> get() = items
