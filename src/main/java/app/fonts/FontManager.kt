package app.fonts

/** The app's typeface cache (fonts/ assets, each loaded once). */
typealias FontManager = com.melvedor.drarolio.utils.FontCache
