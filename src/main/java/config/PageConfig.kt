package config

/** Paging's configuration of a paged list (page size, prefetch distance, placeholders, sizes). */
typealias PageConfig = androidx.paging.PagingConfig
