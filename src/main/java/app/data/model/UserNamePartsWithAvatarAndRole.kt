/*
 * Adds a job title to UserIdentity while keeping equality and hashing tied to the id alone.
 */
package app.data.model

data class UserNamePartsWithAvatarAndRole(override val id: String, override val username: String,
                                          override val firstName: String, override val lastName: String,
                                          override val avatarUrl: String?,
                                          val jobTitle: String?
)  : UserIdentity(id, username, firstName, lastName, avatarUrl) {
    /**
     * Replaces the data class equality over all fields: only another instance of this class with
     * the same id is equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is UserNamePartsWithAvatarAndRole && other.id == id)

    override fun hashCode(): Int = id.hashCode()
}
