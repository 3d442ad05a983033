package app.model

/** Paged query parameters under the name the message paging params use. */
typealias ProfileVisibilityGridHolder = PagingParams
