package app.pagingsource

// Names that files of the first commit import from app.pagingsource for classes that stand elsewhere.
typealias AppendPageKey<Key> = androidx.paging.PagingSource.LoadParams.Append<Key>
typealias InvalidPageResult<Key, Value> = androidx.paging.PagingSource.LoadResult.Invalid<Key, Value>
typealias PageKey<Key> = androidx.paging.PagingSource.LoadParams<Key>
typealias PageResult<Key, Value> = androidx.paging.PagingSource.LoadResult.Page<Key, Value>
typealias PrependPageKey<Key> = androidx.paging.PagingSource.LoadParams.Prepend<Key>
typealias RefreshPageKey<Key> = androidx.paging.PagingSource.LoadParams.Refresh<Key>
