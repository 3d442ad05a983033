package app.auth.ui

import app.repository.AuthRepository

/**
 * Only carries the AuthRepository passed in and adds no behaviour of its own.
 */
class PasswordRepositoryHolder(val repository: AuthRepository) {
}
