package spec

/**
 * The specs a key is registered under by FunctionDispatcher; it names only [basic].
 */
enum class Specs {
    basic
}
