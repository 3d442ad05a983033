package l9

/** Kotlin's null-safe equality check (Intrinsics.areEqual) under its minified name. */
object a_2 {

    /** True when both are null or [first] equals [second]. */
    @JvmStatic
    fun d(first: Any?, second: Any?): Boolean = if (first == null) second == null else first == second
}
