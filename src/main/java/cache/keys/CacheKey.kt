package cache.keys

class CacheKey(val key: String, val value: String?) {
    // The value only takes part in equality when both sides carry a non-blank one.
    override fun equals(other: Any?): Boolean {
        if (other is CacheKey) {
            if (value == null || value.isBlank() ||
                other.value == null || other.value.isBlank()
            ) {
                return key == other.key
            }
            return value == other.value && key == other.key
        }
        return false
    }

    /**
     * Hash uses only key, matching equals: any two equal keys share the key, whatever their
     * values.
     */
    override fun hashCode(): Int {
        return key.hashCode()
    }
}
