package app.model

/**
 * Marker for the parameters of a paged query (what to load and its PagingConfig); implementers
 * print themselves as "Params(...)".
 */
interface PagingParams
