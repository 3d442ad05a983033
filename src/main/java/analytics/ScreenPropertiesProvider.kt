package analytics

/** A screen that reports properties of its own with its screen view. */
interface ScreenPropertiesProvider {
    fun screenProperties(): Map<String, Any?>?
}
