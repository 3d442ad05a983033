package androidx.paging

/** The paged list adapter, which diffs pages of PagingData off the main thread. */
typealias u_2<T, VH> = PagingDataAdapter<T, VH>
