/*
 * Pairs the __typename of a response object with the NamePartsUserFields read from that object. It
 * gives value equality over both, a 31-based hash and a text form.
 */
package app.graphql.fragment

class Admin(

  val `typename`: String,

  val `namePartsUserFields`: NamePartsUserFields,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Admin) return false

    if (this.`typename` != other.`typename`) return false
    if (this.`namePartsUserFields` != other.`namePartsUserFields`) return false

    return true
  }

  /**
   * Two Admin values with equal fields always hash alike, since both parts feed the hash.
   */
  override fun hashCode(): Int {
    var result = `typename`.hashCode()
    result = result * 31 + `namePartsUserFields`.hashCode()
    return result
  }

  override fun toString(): String {
    return "Admin(" +
        "__typename="+ `typename` + ", " + "namePartsUserFields="+ `namePartsUserFields` + ")"
  }
}
