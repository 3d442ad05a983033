package resources

/** A string resource with its format arguments is [com.melvedor.drarolio.common.TextResource]. */
typealias TextResource = com.melvedor.drarolio.common.TextResource
