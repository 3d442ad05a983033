/*
 * Pairs the __typename of a response object with the AddressFragment read from that object. It
 * compares, hashes and prints both values.
 */
package app.graphql.fragment

class Address3(

  val `typename`: String,

  val `addressFragment`: AddressFragment,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Address3) return false

    if (this.`typename` != other.`typename`) return false
    if (this.`addressFragment` != other.`addressFragment`) return false

    return true
  }

  /**
   * The hash is the typename hash * 31 plus the fragment's hash, so it follows
   * AddressFragment.hashCode.
   */
  override fun hashCode(): Int {
    var result = `typename`.hashCode()
    result = result * 31 + `addressFragment`.hashCode()
    return result
  }

  override fun toString(): String {
    return "Address(" +
        "__typename="+ `typename` + ", " + "addressFragment="+ `addressFragment` + ")"
  }
}
