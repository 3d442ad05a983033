package platform

/**
 * Marks a slot that holds no value yet, so that "not set" can be told apart from a stored null.
 */
class EmptyValue private constructor() {
    override fun toString(): String = "EmptyValue"

    companion object {
        @JvmField
        val instance = EmptyValue()
    }
}
