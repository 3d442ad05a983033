package app.auth.ui

/** Changes the signed-in user's password through the held repository. */
suspend fun PasswordRepositoryHolder.changePassword(oldPassword: String, newPassword: String) =
    repository.changePassword(oldPassword, newPassword)
