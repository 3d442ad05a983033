package app.support3

/** The app's typeface cache (fonts/ assets, each loaded once). */
typealias FontManager = com.melvedor.drarolio.utils.FontCache
