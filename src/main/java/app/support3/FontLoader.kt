package app.support3

/** The typeface cache that loads a font by file name from the assets "fonts/" folder. */
typealias FontLoader = com.melvedor.drarolio.utils.FontCache
