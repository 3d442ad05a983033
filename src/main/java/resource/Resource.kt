package resource

/** The state of a load: still loading (with any data already at hand), loaded with its data, or failed. */
sealed class Resource<out T> {
    abstract val data: T?

    data class Loading<out T>(override val data: T? = null) : Resource<T>()

    data class Success<out T>(override val data: T?) : Resource<T>()

    data object Error : Resource<Nothing>() {
        override val data: Nothing? get() = null
    }
}
