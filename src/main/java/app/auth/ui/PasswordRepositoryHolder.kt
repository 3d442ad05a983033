/*
 * Holds an AuthRepository given at construction as a read-only property, with no behavior of its
 * own.
 */
package app.auth.ui

import com.melvedor.drarolio.auth.data.AuthRepository

class PasswordRepositoryHolder(val repository: AuthRepository) {
}
