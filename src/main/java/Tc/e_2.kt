package Tc

/**
 * Dagger's provides-null check under the name first-commit files call it by: [h] hands the value
 * to checks.NotNullCheck, which throws when a provided value is null.
 */
object e_2 {
    @JvmStatic
    fun <T> h(value: T): T = checks.NotNullCheck.verify(value)
}
