package app.data.model

/**
 * Lightweight user model holding the id, the name parts and the avatar.
 * Two instances are equal when their ids are equal.
 */
open class UserIdentity(
    open val id: String,
    open val username: String,
    open val firstName: String,
    open val lastName: String,
    open val avatarUrl: String?,
) {
    /**
     * Only id decides equality. Names and avatar are ignored.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is UserIdentity && other.id == this.id)

    /**
     * Hashes id alone to stay consistent with equals.
     */
    override fun hashCode(): Int = id.hashCode()
}
