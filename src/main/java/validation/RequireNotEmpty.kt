package validation

/** [value] itself; throws [IllegalArgumentException] when it is empty. */
fun requireNotEmpty(value: String): String {
    require(value.isNotEmpty()) { "Value cannot be empty" }
    return value
}
