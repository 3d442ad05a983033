package w0

// Names that files of the first commit import from w0 for classes that stand elsewhere.
typealias M_2<Key> = androidx.paging.PagingSource.LoadParams.Refresh<Key>
typealias O_2<Key> = androidx.paging.PagingSource.LoadParams.Prepend<Key>
typealias P_2<Key> = androidx.paging.PagingSource.LoadParams.Append<Key>
typealias Q_2<Key> = androidx.paging.PagingSource.LoadParams<Key>
typealias S_2<Key, Value> = androidx.paging.PagingSource.LoadResult.Error<Key, Value>
typealias U_2<Key, Value> = androidx.paging.PagingSource.LoadResult.Page<Key, Value>
typealias W_2<Key, Value> = androidx.paging.PagingState<Key, Value>
typealias d_2 = androidx.paging.CombinedLoadStates
typealias m_2 = androidx.paging.LoadState.NotLoading
