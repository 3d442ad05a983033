package app.fonts

/** The font resource loader (app.resources.ResourceLoader), under the package the tooltip code imports. */
typealias FontLoader = app.resources.ResourceLoader
