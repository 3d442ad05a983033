/*
 * Pairs the __typename of a response object with the AttachmentFields read from that object. It
 * gives value equality over both, a 31-based hash and a text form.
 */
package app.graphql.fragment

class Attachment2(

  val `typename`: String,

  val `attachmentFields`: AttachmentFields,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Attachment2) return false

    if (this.`typename` != other.`typename`) return false
    if (this.`attachmentFields` != other.`attachmentFields`) return false

    return true
  }

  /**
   * Two Attachment2 values with equal fields always hash alike, since both parts feed the hash.
   */
  override fun hashCode(): Int {
    var result = `typename`.hashCode()
    result = result * 31 + `attachmentFields`.hashCode()
    return result
  }

  override fun toString(): String {
    return "Attachment(" +
        "__typename="+ `typename` + ", " + "attachmentFields="+ `attachmentFields` + ")"
  }
}
