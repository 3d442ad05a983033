/*
 * A cache key compared and hashed only by its string. The prefix form joins prefix, a colon, then
 * the values with no separator, so ("a", ["b","c"]) gives "a:bc".
 */
package apollo.cache

class CacheKey(val key: String) {
  constructor(prefix: String, values: List<String>) : this(buildString {
    append(prefix)
    append(":")

    for (v in values) {
      append(v)
    }
  })

  override fun toString(): String {
    return "CacheKey($key)"
  }

  override fun equals(other: Any?) = key == (other as? CacheKey)?.key

  override fun hashCode() = key.hashCode()

  companion object {
    val queryRoot = CacheKey("QUERY_ROOT")
    val referencePattern = "ApolloCacheReference\\{(.*)\\}".toRegex()
  }
}
