/*
 * Represents an access-forbidden error returned as an UpdateProfileResult, holding its GraphQL
 * typename and message. Two instances are equal when both strings match.
 */
package app.graphql.model

class AccessForbiddenError(
    val typename: String,
    val message: String
) : UpdateProfileResult {
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is AccessForbiddenError) {
            return false
        }
        if (this.typename != other.typename) {
            return false
        }
        return this.message == other.message
    }

    override fun hashCode(): Int {
        return (typename.hashCode() * 31) + message.hashCode()
    }

    override fun toString(): String {
        // The printed label is not the class name, so logs show
        // AccessForbiddenErrorErrorUpdateProfile rather than AccessForbiddenError.
        return "AccessForbiddenErrorErrorUpdateProfile(__typename=$typename, message=$message)"
    }
}
