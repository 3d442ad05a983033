/*
 * Carries an UpdateProfileResult error whose toString prints a longer name than the Kotlin class.
 */
package app.graphql.model

data class CannotModifyDirSyncFieldsError(
    val typename: String,
    val message: String,
) : UpdateProfileResult {
    override fun toString(): String =
        "CannotModifyDirSyncManagedFieldsErrorUpdateProfile(__typename=$typename, message=$message)"
}
