/*
 * Carries an optional regex and exposes it as the Code value through getCode. Equality and hashing
 * cover the type name and the regex.
 */
package app.graphql.model

import app.api.fragment.Code

data class ValidationRules16(
    val __typename: String,
    val regex: String?
) : Code {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ValidationRules16) return false
    if (!(__typename == other.__typename)) return false
    if (!(regex == other.regex)) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // When regex is null, the hash is 31 times the type name's hash plus 0.
    result = 31 * result + (regex?.hashCode() ?: 0)
    return result
  }

  override fun getCode(): String? = regex

  override fun toString(): String =
      "ValidationRules(__typename=$__typename, regex=$regex)"
}
