package fonts

/** The app's asset typeface cache, imported under this package. */
typealias FontCache = com.melvedor.drarolio.utils.FontCache
