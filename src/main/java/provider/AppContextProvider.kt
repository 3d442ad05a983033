package provider

/**
 * The application context holder, under the name the formatter initializers read it by.
 */
typealias AppContextProvider = util.AppContextHolder
