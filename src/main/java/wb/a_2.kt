package wb

/**
 * The javax.inject.Provider under its obfuscated name: hands out an instance on each get().
 */
typealias a_2<T> = javax.inject.Provider<T>
