/*
 * Apollo Query.Data wrapper holding a single SelfQuery, so equality and hashing delegate to it and
 * toString prints it inside Data(...).
 */
package app.graphql.model
import com.apollographql.apollo3.api.Query

public class SelfQueryData(
  public val selfQuery: SelfQuery,
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelfQueryData) return false

    if (selfQuery != other.selfQuery) return false

    return true
  }

  override fun hashCode(): Int = selfQuery.hashCode()

  override fun toString(): String = "Data(selfQuery=$selfQuery)"
}
