package spec

/**
 * Receiver that FunctionDispatcher fills with its key: [put] and [add] register the key under one
 * spec, [addAll] under two.
 */
interface SpecBuilder {
    fun put(key: String?, spec: Specs)

    fun add(key: String?, spec: Specs)

    fun addAll(key: String?, first: Specs, second: Specs)
}
