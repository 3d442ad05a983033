/*
 * Holds the values read for one level entry in a GraphQL response: type name, id, name, level,
 * current attempt and an optional next-attempt time. It gives value equality, a matching hash and
 * a readable text form. ActivatedLevelFieldsAdapter builds it and writes it back out.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment

class ActivatedLevelFields(

  val `typename`: String,

  val `id`: String,

  val `name`: String,

  val `level`: Int,

  val `currentAttempt`: Int,

  val `nextAttemptAt`: String?,
) : Fragment.Data {

  /**
   * Two instances are equal only when all six fields match. != calls equals, so two null
   * nextAttemptAt values count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActivatedLevelFields) return false

    if (this.`typename` != other.`typename`) return false
    if (this.`id` != other.`id`) return false
    if (this.`name` != other.`name`) return false
    if (this.`level` != other.`level`) return false
    if (this.`currentAttempt` != other.`currentAttempt`) return false
    if (this.`nextAttemptAt` != other.`nextAttemptAt`) return false

    return true
  }

  /**
   * Folds each field in declaration order as result * 31 + hash, so equal objects give equal
   * hashes. A null nextAttemptAt adds 0, and Int overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = `typename`.hashCode()
    result = result * 31 + `id`.hashCode()
    result = result * 31 + `name`.hashCode()
    result = result * 31 + `level`.hashCode()
    result = result * 31 + `currentAttempt`.hashCode()
    result = result * 31 + (`nextAttemptAt`?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ActivatedLevelFields(" +
        "__typename="+ `typename` + ", " + "id="+ `id` + ", " + "name="+ `name` + ", " +
        "level="+ `level` + ", " + "currentAttempt="+ `currentAttempt` + ", " + "nextAttemptAt="+
        `nextAttemptAt` + ")"
  }
}
