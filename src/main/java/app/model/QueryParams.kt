package app.model

/** Paged query parameters under the name the data-layer params use. */
typealias QueryParams = PagingParams
